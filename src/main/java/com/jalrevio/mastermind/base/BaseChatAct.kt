/*
 * Abstract chat screen that turns streamed WebSocket replies into a typewriter effect in a shared
 * adapter list. A receipt ("0") adds an empty reply entry and starts a Timer. Incoming chunks are
 * buffered in currentChatResultList, and each tick appends the chunk at currentWriteIndex to the
 * reply. Once the buffer is drained and the end marker ("2") has cleared isSendingMessage, the
 * tick resets the buffer, shows the item operators, saves the question's entries and notifies the
 * subclass. CHAT mode appends entries at the end; other modes keep the newest question at index 0
 * and its reply at index 1. Subclasses supply the mode, extra click ids and the callbacks.
 */
package com.jalrevio.mastermind.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.constants.SPConstants
import com.jalrevio.mastermind.constants.TemplateConstants
import com.jalrevio.mastermind.entity.ChatHisEntity
import com.jalrevio.mastermind.greendao.gen.ChatHisEntityDao
import com.jalrevio.mastermind.ui.vip.VipActivity
import com.jalrevio.mastermind.websocket.WebSocketData
import com.jalrevio.mastermind.websocket.WebSocketHelper
import com.jalrevio.mastermind.websocket.WebSocketResBean
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.ChatAdapter
import unnamed.ClipboardHelper
import unnamed.ConfirmDialog
import unnamed.DbManager
import unnamed.JsonUtils
import unnamed.ResultCallback
import unnamed.SensitiveWordChecker
import unnamed.SharedPrefs
import unnamed.UserManager

abstract class BaseChatAct : BaseAct() {
    abstract fun getMode(): String
    val templateMode = "TEMPLATE" // 模板
    val chatMode = "CHAT" // 聊天

    /**
     * Id of the question being answered; it filters incoming chunks and decides which entries get
     * saved.
     */
    var currentQuestionId: String = ""
    private var writeTimer: Timer? = null
    private var writeTimerTask: TimerTask? = null
    /**
     * Write period in ms; the first write comes after writeStartDelay.
     */
    private val writingDelay = 150L
    private val writeStartDelay = 300L
    var chatAdapter: ChatAdapter? = null
        private set
    /**
     * Buffered chunks; currentWriteIndex is the next one to write. Both are reset by
     * finishPreviousChat and when the timer drains.
     */
    var currentChatResultList: MutableList<String> = mutableListOf()
    /**
     * True from a receipt until the end marker or a stop. While it is true, the timer keeps
     * ticking even with an empty buffer.
     */
    var isSendingMessage = false
        private set
    var currentWriteIndex = 0

    abstract fun getOperatorIds(): List<Int>
    abstract fun onHaveCountChanged(count: Int)
    abstract fun onChatResponseStopped()
    abstract fun onDataCountChanged(count: Int)
    abstract fun onResendMessage()
    abstract fun setSendEnabled(enabled: Boolean)
    abstract fun onInnerChildClick(view: View, position: Int)
    abstract fun onChatRuleBreakFound()

    /**
     * 获取当前问题
     * current false 查询上一个，true 查询当前
     */
    fun getCurrentChatEntity(current: Boolean = false): ChatHisEntity? {
        // In CHAT mode current is ignored and the last entry is returned. Otherwise true picks index 0
        // and false picks index 1, or null while the list holds fewer items.
        return if (getMode() == chatMode) {
            chatAdapter?.data?.lastOrNull()
        } else {
            if (current) {
                chatAdapter?.data?.get(0)
            } else {
                chatAdapter?.data?.getOrNull(1)
            }
        }
    }

    /**
     * webSocket监听
     */
    var chatAiListener = ResultCallback<WebSocketResBean, String> {
        // Each socket message is forwarded; the callback's String result is always empty.
        onChatMessage(it)
        ""
    }

    /**
     * 切到主线程处理消息
     */
    open fun onChatMessage(resBean: WebSocketResBean?) {
        // Adapter and view work below must run on the main thread, so the message is posted there.
        runOnUiThread {
            handleChatResponse(resBean)
        }
    }

    /**
     * 处理聊天
     */
    private fun handleChatResponse(resBean: WebSocketResBean?) {
        if (resBean == null) return
        // heart refreshes remaining count and cached user; Unauthorized wipes the stored user and
        // closes; aichat carries the answer stream.
        when (resBean.wsTpye) {
            "heart" -> {
                val data = resBean.data
                // A missing count is reported as 0.
                onHaveCountChanged(data.haveCount ?: 0)
                updateUserInfoFromHeart(data)
            }
            "Unauthorized" -> {
                stopResponseWithToast("登录过期，请重新登录")
                // Storing "{}" makes later user-info parsing yield no token.
                SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO,"{}")
                UserManager.reload()
                finish()
            }
            "aichat" -> {
                val data = resBean.data
                // 200 carries stream events, 400 means the count is used up, and any other code
                // aborts the response.
                when (data.code) {
                    "200" -> {
                        when (data.questionType) {
                            "0" -> {
                                Log.e("lxxx--ChatAiAct", "收到回执")
                                dismissLoading()
                                // Leftover chunks from the previous answer are cleared before new
                                // ones arrive for this question.
                                finishPreviousChat()
                                isSendingMessage = true
                                currentQuestionId = data.questionId
                                // In CHAT mode this returns the last entry, not the question,
                                // because current is ignored there.
                                getCurrentChatEntity(true)?.let {
                                    if (it.questionId.isNullOrEmpty()) {
                                        it.questionId = currentQuestionId
                                    }
                                }
                                // The reply starts empty, not from self, with operators hidden
                                // until writing ends. A blank templateId falls back to the chat
                                // type.
                                appendChatEntity(
                                    data.questionId,
                                    "",
                                    false,
                                    false,
                                    if (TextUtils.isEmpty(data.templateId)) TemplateConstants.CHAT_TYPE_CHAT else data.templateId
                                )
                                Log.e("lxxx", "开启timer")

                                // startTimer cancels any running timer before creating a new one.
                                startTimer()
                            }
                            "2" -> {
                                Log.e("lxxx--ChatAiAct", "消息结束了")
                                // Only the flag is cleared here; the timer stops later, once it
                                // has written every buffered chunk.
                                isSendingMessage = false
                            }
                            else -> {
                                Log.e("lxxx--ChatAiAct", "来消息了 ${data.context}")
                                // Chunks tagged with another question id are dropped.
                                if (currentQuestionId == data.questionId) {
                                    currentChatResultList.add(data.context)
                                }
                            }
                        }
                    }
                    "400" -> {
                        // The default current=false targets the reply entry: index 1 in template mode,
                        // or the last entry in CHAT mode. Before a receipt that entry is a
                        // question, which keeps its text.
                        val lastItem = getCurrentChatEntity()
                        // The owner check keeps the 400 message from being appended to a question
                        // entry.
                        lastItem?.takeIf { !it.isOwner }?.let { it.content += data.context }
                        refreshData()

                        stopResponseWithToast("次数已用完")
                        startActivity(Intent(this, VipActivity::class.java))
                    }
                    else -> {
                        Log.e("lxxx", "异常了")
                        stopResponseWithToast("出错了")
                    }
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        chatAdapter?.notifyDataSetChanged()
        // With no adapter, a count of 1 is reported.
        onDataCountChanged(chatAdapter?.itemCount ?: 1)
    }

    /**
     * 刷新用户信息
     */
    fun updateUserInfoFromHeart(webSocketHeartData: WebSocketData) {
        // Heart values overwrite the cached user object, which is saved as JSON; UserManager is
        // then reloaded so readers see the new values.
        val userInfo = UserManager.getUserInfo()
        userInfo.expirationTime = webSocketHeartData.expirationTime
        userInfo.goldCoin = webSocketHeartData.goldCoin
        userInfo.haveCount = webSocketHeartData.haveCount ?: 0
        userInfo.isVip = webSocketHeartData.isVip
        val userInfoJson = JsonUtils.toJson(userInfo)
        SharedPrefs.getDefault().putStringAsync("user_info",userInfoJson)
        UserManager.reload()
    }

    fun startTimer() {
        stopTimer()
        writeTimer = Timer()
        createTask()
        // The Timer thread fires after 300 ms, then every 150 ms, and each tick posts to the UI
        // thread. For example, with four chunks already buffered they are written at 300, 450, 600
        // and 750 ms; the 900 ms tick finishes the reply if the end marker has arrived.
        writeTimer?.schedule(writeTimerTask, writeStartDelay, writingDelay)
    }

    fun createTask() {
        // 创建新任务
        writeTimerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    Log.e("lxxx-ChatAiAct", "running")
                    if (currentWriteIndex < currentChatResultList.size) {
                        Log.e(
                            "lxxx",
                            "if    mCurrentWriteIndex === $currentWriteIndex  mCurrentChatResultList.size === ${currentChatResultList.size}"
                        )
                        val content = currentChatResultList[currentWriteIndex]
                        // One chunk per tick is appended to the reply entry chosen by
                        // getCurrentChatEntity's default.
                        getCurrentChatEntity()?.let { it.content += content }
                        // 如果有违禁词汇，替换为提示文案
                        if (SensitiveWordChecker.contains(getCurrentChatEntity()?.content)) {
                            getCurrentChatEntity()?.let {
                                it.content = "您输入的问题包含违禁词汇，请规范输入。如果持续输入违禁词汇将对您进行封号处理"
                            }
                            onChatRuleBreakFound()
                        }
                        currentWriteIndex += 1
                        refreshData()
                    } else if (!isSendingMessage) {
                        Log.e(
                            "lxxx",
                            "else   mCurrentWriteIndex === $currentWriteIndex  mCurrentChatResultList.size === ${currentChatResultList.size}"
                        )
                        currentWriteIndex = 0
                        currentChatResultList.clear()
                        stopTimer()
                        getCurrentChatEntity()?.showOperator = true
                        refreshData()

                        // Saving happens only here, after the reply text is complete.
                        saveChatHistory()
                        onChatResponseStopped()
                    }
                }
            }
        }
    }

    /**
     * 清空待写入内容并重置写入位置
     */
    fun finishPreviousChat() {
        // The timer is left running; callers that need it stopped call stopTimer as well.
        currentChatResultList.clear()
        currentWriteIndex = 0
    }

    fun stopTimer() {
        // A cancelled Timer cannot be rescheduled, so it is dropped. A null writeTimer is how
        // clearChatHistory tells that no writing is under way.
        writeTimer?.cancel()
        writeTimer = null
    }

    fun appendChatEntity(
        questionId: String,
        content: String,
        fromSelf: Boolean,
        showOperators: Boolean,
        questionType: String
    ): ChatHisEntity {
        val newEntity = ChatHisEntity()
        newEntity.isOwner = fromSelf
        newEntity.isSucSend = true
        newEntity.content = content
        newEntity.questionType = questionType
        newEntity.showOperator = showOperators
        newEntity.questionId = questionId
        newEntity.time = System.currentTimeMillis()
        // Template example: question Q → [Q]; reply R → [Q, R]; next question Q2 → [Q2, Q, R]; its
        // reply R2 → [Q2, R2, Q, R]. The newest pair stays on top.
        if (getMode() == chatMode) {
            chatAdapter?.data?.add(newEntity)
        } else {
            chatAdapter?.data?.add(if (fromSelf) 0 else 1, newEntity)
        }
        refreshData()
        return newEntity
    }

    /**
     * 删除聊天记录
     */
    fun clearChatHistory() {
        // Both checks are needed because the timer keeps writing after the end marker until the
        // buffer is empty.
        if (!isSendingMessage && writeTimer == null) {
            chatAdapter?.data?.also {
                // Every entry in the list is deleted from the database in one transaction before
                // the list itself is cleared.
                DbManager.getInstance().getDaoSession().getChatHisEntityDao().deleteInTx(it)
                it.clear()
            }
            chatAdapter?.notifyDataSetChanged()
        } else {
            ToastUtils.showShort("正在操作，请稍后操作")
        }
    }

    fun saveChatHistory() {
        // Only entries of the current question are kept. Template lists are newest-first, so those
        // entries are reversed, e.g. [Q2, R2] becomes [R2, Q2]. Entries that already have an id
        // were inserted before and are skipped.
        val dbHistoryList = chatAdapter?.data
            ?.filter { it.questionId == currentQuestionId }
            ?.let {
                if (getMode() != chatMode) {
                    it.reversed()
                } else {
                    it
                }
            }
            ?.filter { it.id == null }
        DbManager.getInstance().getDaoSession().getChatHisEntityDao().insertInTx(dbHistoryList)
    }

    fun stopResponseWithToast(msg: String) {
        // The buffer and flag are cleared and the timer stopped, so no later tick writes or saves.
        // An empty message shows no toast.
        finishPreviousChat()
        isSendingMessage = false
        stopTimer()
        if (msg.isNotEmpty()) {
            ToastUtils.showShort(msg)
        }
        onChatResponseStopped()
    }

    fun startWebSocket() {
        WebSocketHelper.start()
        WebSocketHelper.registerListener(chatAiListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatAdapter = ChatAdapter()
        val operatorIds = getOperatorIds()
        // Copy and delete are handled in this class; the subclass's operator ids go to
        // onInnerChildClick.
        chatAdapter?.addChildClickViewIds(
            R.id.iv_copy,
            R.id.iv_delete,
            *operatorIds.toIntArray()
        )

        chatAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.iv_copy -> {
                        val data = chatAdapter?.data?.get(position)
                        ClipboardHelper.copy(data?.content)
                        ToastUtils.showShort("复制成功")
                    }
                    R.id.iv_delete -> {
                        val confirmDialog = ConfirmDialog.newInstance("是否删除本条记录？")
                        confirmDialog.setConfirmClickListener {
                            val removedItem =
                                chatAdapter?.data?.removeAt(position)
                            DbManager.getInstance().getDaoSession().delete(removedItem)
                            chatAdapter?.notifyDataSetChanged()
                        }
                        confirmDialog.show(
                            supportFragmentManager,
                            ConfirmDialog::class.java.simpleName + "deleteItem"
                        )
                    }
                    else -> {
                        onInnerChildClick(view, position)
                    }
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed before the socket is closed, so no messages reach this destroyed
        // screen.
        WebSocketHelper.removeListener(chatAiListener)
        WebSocketHelper.close()
        stopTimer()
        // If destruction came before the timer saved the current question, its entries are saved
        // here.
        if (currentQuestionId.isNotEmpty()) {
            val savedList = DbManager.getInstance().getDaoSession().getChatHisEntityDao().queryBuilder().where(
                ChatHisEntityDao.Properties.QuestionId.eq(currentQuestionId)
            ).list()
            if (savedList.isNullOrEmpty()) {
                saveChatHistory()
            }
        }
        // Operators are shown on every entry in memory, including a reply that was cut off
        // mid-stream.
        chatAdapter?.data?.forEach {
            it.showOperator = true
        }
    }

    // 消息类型与重试计数
    companion object {
        const val MSG_WEBSOCKET_RECONNECT = 200
        const val MSG_WEBSOCKET_RESEND = 100
        /**
         * This counter lives in the companion, so it is shared by every chat screen, and it is
         * reset only after a send fails.
         */
        var retryCount = 1
    }

    class IncomingHandler(
        private val wrActivity: WeakReference<BaseChatAct>
    ) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The weak reference keeps pending messages from holding a destroyed activity; if it
            // has been collected, the message is ignored.
            wrActivity.get()?.let { activity ->
                when (msg.what) {
                    MSG_WEBSOCKET_RECONNECT -> {
                        WebSocketHelper.connect()
                    }
                    MSG_WEBSOCKET_RESEND -> {
                        // Starting from 1, resends happen at counts 1, 2 and 3, raising the
                        // counter to 4. The fourth message then reports failure and resets it, so
                        // a message is resent at most three times.
                        if (retryCount <= 3) {
                            retryCount++
                            activity.onResendMessage()
                        } else {
                            activity.stopResponseWithToast("消息发送失败")
                            activity.setSendEnabled(true)
                            retryCount = 1
                        }
                    }
                }
            }
        }
    }

    /**
     * The handler is bound to the main looper, so its messages run on the UI thread.
     */
    val chatHandler = IncomingHandler(WeakReference(this))



}
