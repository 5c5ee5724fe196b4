/*
 * Wraps optional DataBean version data with a response code and message, all nullable.
 */
package com.jalrevio.mastermind.entity

data class SensitiveInfoEntity(
    var msg: String? = null,
    var code: Int? = null,
    var data: DataBean? = null
)
