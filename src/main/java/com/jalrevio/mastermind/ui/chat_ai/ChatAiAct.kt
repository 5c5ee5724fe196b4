/*
 * Shows the free-chat history, sends typed questions over the WebSocket and reacts to the
 * callbacks of BaseChatAct. onCreate loads the stored rows of CHAT_TYPE_CHAT in ascending id order
 * and then opens the socket. send() appends the user's row, disables the send button and hands off
 * to onResendMessage, which either sends the stored question or reconnects and retries through
 * chatHandler. The send button's enabled state doubles as the busy flag: send() clears it, and
 * onChatResponseStopped or setSendEnabled sets it again.
 */
package com.jalrevio.mastermind.ui.chat_ai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jalrevio.mastermind.base.BaseChatAct
import com.jalrevio.mastermind.bean.ChatHeadQuestionBean
import com.jalrevio.mastermind.constants.TemplateConstants
import com.jalrevio.mastermind.greendao.gen.ChatHisEntityDao
import com.jalrevio.mastermind.view.QuickQuestionListView
import com.jalrevio.mastermind.websocket.WebSocketHelper
import unnamed.ActivityChatAiBinding
import unnamed.DbManager
import unnamed.KeyboardHelper
import unnamed.StatusBarUtils

/**
 * Free AI chat (CHAT mode): quick questions as the list header, typed questions streamed over the
 * WebSocket, history of questionType "0" kept in the database.
 */
class ChatAiAct : BaseChatAct() {

    companion object launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatAiAct::class.java))
        }
    }

    private lateinit var binding: ActivityChatAiBinding
    private lateinit var headerView: QuickQuestionListView
    /**
     * Holds the last question typed. onResendMessage sends this field rather than the input box,
     * so a retry after reconnecting resends the same text.
     */
    private var question = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatAiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setTranslucentForView(this, 0, binding.titleBar)
        headerView = QuickQuestionListView(this)
        headerView.setClickCallBack { onQuickQuestion(it) }
        // The quick-question list sits as a header ahead of the chat rows; nothing is added while
        // chatAdapter is null.
        chatAdapter?.addHeaderView(headerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chatAdapter
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener { send() }
        chatAdapter?.setList(
            DbManager.getInstance().getDaoSession().getChatHisEntityDao().queryBuilder()
                .where(ChatHisEntityDao.Properties.QuestionType.eq(TemplateConstants.CHAT_TYPE_CHAT))
                .orderAsc(ChatHisEntityDao.Properties.Id).list()
        )
        scrollToEnd()
        startWebSocket()
    }

    private fun onQuickQuestion(bean: ChatHeadQuestionBean.QuestionBean) {
        // The timer writes into the last row, so nothing may be appended while a reply streams.
        if (!binding.btnSend.isEnabled) {
            ToastUtils.showShort("正在回答中，请稍后")
            return
        }
        // Kept in the history like a streamed answer, so deleting or clearing finds them stored.
        DbManager.getInstance().getDaoSession().getChatHisEntityDao().insertInTx(
            appendChatEntity("", bean.question, true, false, TemplateConstants.CHAT_TYPE_CHAT),
            appendChatEntity("", bean.answer, false, true, TemplateConstants.CHAT_TYPE_CHAT)
        )
    }

    private fun send() {
        // Input made only of whitespace trims to empty, so it only shows the toast.
        val text = binding.etInput.text.toString().trim()
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入你的问题")
            return
        }
        question = text
        binding.etInput.setText("")
        KeyboardHelper.hide(this)
        // The button stays disabled until onChatResponseStopped or setSendEnabled(true) turns it
        // back on.
        binding.btnSend.isEnabled = false
        appendChatEntity("", question, true, false, TemplateConstants.CHAT_TYPE_CHAT)
        onResendMessage()
    }

    private fun scrollToEnd() {
        // Scrolls to the last adapter position; a null chatAdapter makes this a no-op.
        chatAdapter?.let { binding.recyclerView.scrollToPosition(it.itemCount - 1) }
    }

    override fun getMode(): String = chatMode

    override fun getOperatorIds(): List<Int> = emptyList()

    override fun onHaveCountChanged(count: Int) {
        headerView.setHasCount(count)
    }

    override fun onDataCountChanged(count: Int) {
        // Any change in row count, from a quick question or a streamed reply, brings the newest
        // row into view.
        scrollToEnd()
    }

    override fun onResendMessage() {
        if (!WebSocketHelper.isConnect()) {
            // Reconnects; chatHandler's message 100 calls this again after 500 ms.
            WebSocketHelper.connect()
            chatHandler.sendEmptyMessageDelayed(MSG_WEBSOCKET_RESEND, 500)
        } else {
            // retryCount goes back to 1 each time the question actually goes out.
            retryCount = 1
            WebSocketHelper.sendMessage(question, TemplateConstants.CHAT_TYPE_CHAT)
        }
    }

    override fun setSendEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
    }

    override fun onChatRuleBreakFound() {
        WebSocketHelper.close()
        stopResponseWithToast("消息停止")
        // Collects the rows of the question being answered, lets them show their operator
        // controls, and refreshes the list.
        val nowData = chatAdapter?.data?.filter { it.questionId == currentQuestionId }
        nowData?.forEach { it.showOperator = true }
        chatAdapter?.notifyDataSetChanged()
        // Only rows with a null id are inserted, so rows already in the database are not stored
        // twice.
        DbManager.getInstance().getDaoSession().getChatHisEntityDao()
            .insertInTx(nowData?.filter { it.id == null })
        // The socket was closed above, so a reconnect is scheduled for 500 ms later.
        chatHandler.sendEmptyMessageDelayed(MSG_WEBSOCKET_RECONNECT, 500)
    }

    override fun onChatResponseStopped() {
        binding.btnSend.isEnabled = true
        dismissLoading()
    }

    override fun onInnerChildClick(view: View, position: Int) {}
}
