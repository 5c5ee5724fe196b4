/*
 * Single shared manager for one OkHttp WebSocket connection. start builds the client and the
 * request from baseUrl plus a token, stores the message listener and calls connect. The listener
 * returned by createListener keeps webSocket and connected up to date, forwards decoded messages
 * and lifecycle events, starts the heartbeat on handler after a successful open, and calls
 * reconnect after failures. Every close, failure and disconnect path clears the handler's queued
 * callbacks, which stops the heartbeat.
 */
package unnamed

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.jalrevio.mastermind.constants.WebSocketConstants
import com.jalrevio.mastermind.websocket.IReceiveMessage
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketManager {
    companion object {
        private var instance: WebSocketManager? = null

        /**
         * Double-checked creation under the class lock, so concurrent first calls still build only
         * one instance.
         */
        fun obtainInstance(): WebSocketManager? {
            if (instance == null) {
                synchronized(WebSocketManager::class.java) {
                    if (instance == null) {
                        instance = WebSocketManager()
                    }
                }
            }
            return instance
        }
    }

    private var client: OkHttpClient? = null
    /**
     * Set only by start. connect before start does nothing, because the safe call on a null client
     * skips evaluating its arguments, request included.
     */
    private lateinit var request: Request
    private var listener: IReceiveMessage? = null
    /**
     * Set only in onOpen, not when newWebSocket returns, so isOpen stays false until the handshake
     * callback arrives.
     */
    private var webSocket: WebSocket? = null
    // 连接标记
    private var connected: Boolean = false
    // 重连次数

    private var reconnectCount: Int = 0
    // 最后一次心跳包时间
    private var lastHeartTime: Long = 0
    // 心跳包的维持，保持连接不断开
    private var handler: Handler? = Handler()
    // Base URL
    var baseUrl: String = "wss://www.host.example/ws/"

    /**
     * 创建socket监听器
     */
    fun createListener(): WebSocketListener {
        // A fresh listener is made per connect, but all of them write the same manager fields.
        return object : WebSocketListener() {
            override fun onClosing(webSocket: WebSocket?, code: Int, reason: String?) {
                super.onClosing(webSocket, code, reason)
                // disconnect runs while connected is still true, so an open socket is cancelled
                // and closed before the state is cleared.
                disconnect()
                connected = false
                // 去除心跳防止一直重连
                handler?.removeCallbacksAndMessages(null)

                listener?.onClose()
            }

            /**
             * Clears the socket reference and the heartbeat, then notifies the listener a second
             * time if onClosing already did.
             */
            override fun onClosed(webSocket: WebSocket?, code: Int, reason: String?) {
                super.onClosed(webSocket, code, reason)
                this@WebSocketManager.webSocket = null
                connected = false
                handler?.removeCallbacksAndMessages(null)
                listener?.onClose()
            }

            override fun onFailure(webSocket: WebSocket?, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                if(response!=null) LogUtils.d("WebSocket 连接失败：" + response.message())
                LogUtils.d("WebSocket 连接失败异常原因："+t.message)
                connected = false
                this@WebSocketManager.webSocket?.let {
                    it.cancel()
                    this@WebSocketManager.webSocket = null
                }
                handler?.removeCallbacksAndMessages(null); // 去除心跳防止一直重连
                listener?.onConnectFailed()
                // A failure with no message, or with the exact message "Socket closed", is not
                // retried. Any other failure goes through reconnect.
                if (!TextUtils.isEmpty(t.message) && t.message!= "Socket closed" ) {
                    reconnect()
                }

            }
            override fun onMessage(webSocket: WebSocket?, bytes: ByteString) {
                // Binary frames are read as UTF-8 text and decoded the same way as text frames
                // before being forwarded.
                val message = MessageCodec.decode(bytes.utf8())
                super.onMessage(webSocket, bytes)
                listener?.onMessage(message)
            }

            override fun onMessage(webSocket: WebSocket?, text: String?) {
                val message = MessageCodec.decode(text)
                super.onMessage(webSocket, message)
                listener?.onMessage(message)
            }

            override fun onOpen(webSocket: WebSocket?, response: Response) {
                super.onOpen(webSocket, response)
                LogUtils.d("WebSocket 打开:$response")
                this@WebSocketManager.webSocket = webSocket
                // Only HTTP 101 counts as connected. Any other code triggers reconnect instead of
                // starting the heartbeat.
                connected = response.code() == 101
                if (!connected) {
                    reconnect()
                } else {
                    LogUtils.d("WebSocket 连接成功")
                    // A successful open resets the retry budget, so later failures get the full
                    // set of attempts again.
                    reconnectCount = 0

                    listener?.onConnectSuccess()

                    // 延时发送心跳
                    handler?.postDelayed(heartbeatTask, 20000)
                }
            }
        }
    }

    // Heartbeat task
    private val heartbeatTask = object : Runnable {
        override fun run() {
            // lastHeartTime starts at 0, so the first run always sends. After that a send happens
            // only when at least 20000 ms have passed since the previous one.
            if (System.currentTimeMillis() - lastHeartTime >= 20000) {
                lastHeartTime = System.currentTimeMillis()
                // 客户端向服务端发送心跳
                val sendHeart = sendMessage(WebSocketConstants.SOCKET_HEART)
                LogUtils.d("心跳是否发送成功$sendHeart")
            }
            // Reposts itself on every run, so the loop continues until some path removes the
            // handler's callbacks.
            handler?.postDelayed(this, 20000)
        }
    }

    /**
     * 初始化
     */
    fun start(messageListener: IReceiveMessage?, token: String) {
        // 创建 OkHttpClient 对象，各项超时时间均为 60 秒
        client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        // 构造连接的 URL
        val url = "$baseUrl$token"
        Log.e("lxxx", baseUrl)

        // 创建 WebSocket 请求对象
        request = Request.Builder()
            .url(url)
            .build()

        // 设置消息监听器
        listener = messageListener

        // 连接地址
        connect()
    }

    /**
     * 连接
     */
    fun connect() {
        // Skips a new socket when one is already open. A connection that is still handshaking is
        // not detected, so a second socket can be requested.
        if (isOpen()) {
            LogUtils.d("WebSocket 已经连接！")
            return
        }

        client?.newWebSocket(request, createListener())
    }

    /**
     * 连接状态
     */
    fun isOpen(): Boolean {
        // Both are needed: webSocket alone may belong to a failed handshake, and connected alone
        // may be left over from a stale state.
        return webSocket != null && connected
    }

    /**
     * 重连
     */
    fun reconnect() {
        // The count is checked before it is incremented, so values 0 through 5 each allow an
        // attempt. That gives six attempts before giving up, unless a successful open resets the
        // count.
        if (reconnectCount > 5) {
            LogUtils.d("reconnect over 5,please check url or network")
            return
        }
        Log.e("lxxx", "reconnect")
        try {
            // Blocks the calling thread for 5 s before connecting. When called from a listener
            // callback, that is the socket's callback thread.
            Thread.sleep(5000)
            connect()
            // Counted after connect returns, and connect only requests the socket. A later failure
            // arrives through onFailure.
            reconnectCount++
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(text: String?): Boolean {
        // The text is encoded even when the socket is closed. The result is then false without any
        // send attempt.
        val message = MessageCodec.encode(text)
        return if (isOpen()) {
            webSocket?.send(message) ?: false
        } else {
            false
        }
    }

    /**
     * 关闭连接
     */
    fun disconnect() {
        // Only an open socket is cancelled and closed. Otherwise only the heartbeat is removed.
        if (isOpen()) {
            webSocket?.apply {
                cancel()
                close(1000, "客户端主动关闭连接")
                // Inside apply, webSocket still resolves to the manager's field, so this clears
                // the stored reference.
                webSocket = null
            }
        }
        // 去除心跳
        handler?.removeCallbacksAndMessages(null)
    }

}
