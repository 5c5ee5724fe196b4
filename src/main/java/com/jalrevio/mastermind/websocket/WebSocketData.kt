/*
 * Payload of a socket response, parsed from incoming JSON; the helper also builds its synthetic
 * end and error results from it.
 */
package com.jalrevio.mastermind.websocket

data class WebSocketData(
    var code: String = "200",
    var templateId: String = "0",
    var questionType: String = "",
    var questionId: String = "",
    var context: String = "",
    var expirationTime: String? = "",
    var goldCoin: Double? = 0.0,
    var haveCount: Int? = 0,
    var isVip: String? = "",
    var vipType: String? = "",
)
