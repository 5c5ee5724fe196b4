/*
 * Holds a version, its download URL and MD5; each may be null.
 */
package com.jalrevio.mastermind.entity

data class DataBean(
    var md5: String? = null,
    var downloadUrl: String? = null,
    var version: String? = null
)
