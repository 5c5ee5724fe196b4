/*
 * Incoming socket message: a type tag and its payload data.
 */
package com.jalrevio.mastermind.websocket

data class WebSocketResBean(
    var wsTpye: String,//消息类型
    var data: WebSocketData,//交互信息
)
