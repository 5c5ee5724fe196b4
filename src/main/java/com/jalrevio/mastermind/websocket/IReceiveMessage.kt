/*
 * Callbacks a socket connection reports to: connect outcome, close and each text message.
 */
package com.jalrevio.mastermind.websocket

interface IReceiveMessage {
    fun onConnectSuccess()
    fun onConnectFailed()
    fun onClose()
    fun onMessage(message: String)
}
