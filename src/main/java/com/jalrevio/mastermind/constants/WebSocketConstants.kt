/*
 * Holds the login tag and the ping/pong heartbeat strings.
 */
package com.jalrevio.mastermind.constants

object WebSocketConstants {
    val LOGIN = "LOGIN"
    /**
     * Declared var, so either heartbeat string can be reassigned at runtime.
     */
    var SOCKET_HEART = "ping"
    var SOCKET_HEART_RES = "pong"
}
