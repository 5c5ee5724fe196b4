/*
 * Outgoing chat request, serialized to JSON by the helper's sendMessage.
 */
package com.jalrevio.mastermind.websocket

data class WebSocketSendBean(
    var question: String,
    var templateId: String,
    var userId: String,
)
