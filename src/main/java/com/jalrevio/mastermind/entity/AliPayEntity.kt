/*
 * Models a payment response with a code, a message and a nested body string.
 */
package com.jalrevio.mastermind.entity

data class AliPayEntity(
    val data: Data,
    val msg: String,
    val code: Int
) {
    data class Data(
        val body: String
    )
}
