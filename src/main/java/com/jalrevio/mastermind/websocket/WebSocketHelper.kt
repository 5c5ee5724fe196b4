/*
 * Relays one shared socket connection to the whole app: start hands this object and the user's
 * token to the socket manager, which then reports connection events and text back through the
 * IReceiveMessage callbacks. Incoming messages other than the heartbeat reply are parsed into
 * WebSocketResBean and passed to every registered listener. A failed connection, a close and an
 * unparseable message each produce a synthetic result instead. Sending requires a logged-in user
 * and first requests a connect when the socket is not open.
 */
package com.jalrevio.mastermind.websocket

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.jalrevio.mastermind.constants.WebSocketConstants
import unnamed.JsonUtils
import unnamed.ResultCallback
import unnamed.UserManager
import unnamed.WebSocketManager

object WebSocketHelper : IReceiveMessage {

    /**
     * Listeners in registration order; each one receives every result dispatched by onMessage,
     * onConnectFailed and onClose.
     */
    var listenerList: MutableList<ResultCallback<WebSocketResBean, String>> = ArrayList()

    //初始化
    fun start() {
        // Does nothing when there is no token.
        UserManager.getUserInfo().run {
            token?.let {
                WebSocketManager.obtainInstance()?.start(this@WebSocketHelper, it)
            }
        }
    }

    //连接
    fun connect() {
        WebSocketManager.obtainInstance()?.connect()
    }

    //是否已连接
    fun isConnect(): Boolean {
        // Returns false both when the manager gives no instance and when the socket is not open.
        return WebSocketManager.obtainInstance()?.isOpen() ?: false
    }

    //关闭
    fun close() {
        WebSocketManager.obtainInstance()?.disconnect()
    }

    //注册监听
    fun registerListener(listener: ResultCallback<WebSocketResBean, String>) {
        // A duplicate registration is ignored, so one listener is not called twice for the same
        // result.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    //移除监听
    fun removeListener(listener: ResultCallback<WebSocketResBean, String>) {
        listenerList.remove(listener)
    }

    //发送消息
    fun sendMessage(msgMap: Map<String, Any?>) {
        if (!UserManager.isLogin()) {
            ToastUtils.showShort("请先登录")
            return
        }
        if (WebSocketManager.obtainInstance()?.isOpen() != true) {
            // Only requests a connect; the state is not checked again before the message below is
            // sent.
            connect()
        }
        Log.e("lxxx", "sendMessage ---> ${JsonUtils.toJson(msgMap)}")
        WebSocketManager.obtainInstance()?.sendMessage(JsonUtils.toJson(msgMap))
    }

    fun sendMessage(question: String, typeChat: String) {
        if (!UserManager.isLogin()) {
            ToastUtils.showShort("请先登录")
            return
        }
        if (WebSocketManager.obtainInstance()?.isOpen() != true) {
            connect()
        }
        // typeChat fills the send bean's templateId field, because the bean's constructor is
        // positional: question, templateId, userId.
        val userId = UserManager.getUserId()
        WebSocketManager.obtainInstance()?.sendMessage(
            JsonUtils.toJson(
                WebSocketSendBean(question, typeChat, userId)
            )
        )
    }

    /**
     * 网络请求结束回调
     */
    private fun callBackEnd() {
        // Synthetic end result: code "200", questionType "2", and empty context and ids, which
        // listeners receive as a completed reply with no content.
        for (listener in listenerList) {
            listener.onResult(
                WebSocketResBean(
                    wsTpye = "aichat", data = WebSocketData(
                        code = "200",
                        templateId = "",
                        questionId = "",
                        questionType = "2",
                        context = "",
                        isVip = "",
                        vipType = "",
                        expirationTime = "",
                        goldCoin = 0.0,
                        haveCount = 0,
                    )
                )
            )
        }
    }

    override fun onConnectSuccess() {
        Log.e("lxxx", "onConnectSuccess")
    }

    override fun onConnectFailed() {
        Log.e("lxxx", "onConnectFailed --- ")
        // A failed connection and a close both notify listeners through callBackEnd.
        callBackEnd()
    }

    override fun onClose() {
        Log.e("lxxx", "onClose --- ")
        callBackEnd()
    }

    override fun onMessage(message: String) {
        Log.e("lxxx", "onMessage --- $message")
        try {
            // The heartbeat reply is consumed here and never reaches listeners.
            if (message == WebSocketConstants.SOCKET_HEART_RES) {
                return
            } else {
                val webSocketResBean =
                    JsonUtils.fromJson(message, WebSocketResBean::class.java)
                for (listener in listenerList) {
                    listener.onResult(webSocketResBean)
                }
            }
        } catch (e: Exception) {
            // Reached when parsing fails or when a listener throws during dispatch. Every listener
            // then gets code "500" with ids "-1000", so some listeners may receive both a parsed
            // result and this error.
            for (listener in listenerList) {
                listener.onResult(
                    WebSocketResBean(
                        wsTpye = "aichat", data = WebSocketData(
                            code = "500",
                            templateId = "-1000",
                            questionId = "-1000",
                            questionType = "-1000",
                            context = "",
                            isVip = "",
                            vipType = "",
                            expirationTime = "",
                            goldCoin = 0.0,
                            haveCount = 0,
                        )
                    )
                )
            }
            e.printStackTrace()
        }
    }
}
