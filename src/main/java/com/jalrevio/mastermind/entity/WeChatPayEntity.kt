/*
 * Models a WeChat Pay order reply. Data holds the signed order fields, and `package` is backquoted
 * because it is a Kotlin keyword.
 */
package com.jalrevio.mastermind.entity

data class WeChatPayEntity(
    val data: Data,
    val msg: String,
    val code: Int
) {
    data class Data(
        val `package`: String,
        val appid: String,
        val noncestr: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
    )
}
