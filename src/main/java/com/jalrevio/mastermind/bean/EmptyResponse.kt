/*
 * Holds a response code and message, each with a default value.
 */
package com.jalrevio.mastermind.bean

data class EmptyResponse(
    val code: Int = 0,
    val msg: String = ""
)
