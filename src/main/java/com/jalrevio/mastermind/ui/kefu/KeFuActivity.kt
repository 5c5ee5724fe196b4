/*
 * Customer-service chat screen: a vertical list of messages whose header is an input form with a
 * character counter, a clear button and a send button. Sending posts the trimmed question as JSON,
 * and on success reloads the full history. The reloaded history replaces the adapter's data.
 * onCreate fixes the call order because the lateinit fields depend on each other: topBinding must
 * exist before the list adds it as header, and mAdapter must exist before any load callback writes
 * into it. Both network calls only show a toast on error and leave the screen as it is.
 */
package com.jalrevio.mastermind.ui.kefu

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jalrevio.mastermind.bean.EmptyBean
import com.jalrevio.mastermind.bean.KeFuMsgListBean
import com.jalrevio.mastermind.constants.TemplateConstants
import com.jalrevio.mastermind.entity.ChatHisEntity
import unnamed.ActivityKefuBinding
import unnamed.ApiException
import unnamed.ChatMessageAdapter
import unnamed.HttpCallback
import unnamed.HttpManager
import unnamed.JsonUtils
import unnamed.KefuTopBinding
import unnamed.StatusBarUtils
import unnamed.TimeUtils
import okhttp3.MediaType
import okhttp3.RequestBody

class KeFuActivity : AppCompatActivity() {

    // 定义view binding变量
    lateinit var binding: ActivityKefuBinding
    /**
     * Set in initRecyclerView; reading it earlier throws UninitializedPropertyAccessException,
     * which is why loadMessages runs last in onCreate.
     */
    lateinit var mAdapter: ChatMessageAdapter
    /**
     * Holds the input form that is added to the list as its header instead of being placed in the
     * activity layout.
     */
    lateinit var topBinding: KefuTopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化view binding
        binding = ActivityKefuBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // 设置状态栏
        StatusBarUtils.setTranslucentForView(this, 0, binding.toolbar)
        StatusBarUtils.setLightMode(this)

        // 初始化页面元素
        initBackButton()
        // initTopView has to come before initRecyclerView, because the latter passes
        // topBinding.root to addHeaderView and would otherwise read an unset lateinit.
        initTopView()
        initRecyclerView()
        // Initial fetch of the history; its success callback fills the adapter created on the line
        // above.
        loadMessages()
    }

    /**
     * 初始化RecyclerView
     */
    fun initRecyclerView() {
        binding.rvMessages.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mAdapter = ChatMessageAdapter()
        binding.rvMessages.adapter = mAdapter
        // As a header, the question form scrolls together with the messages instead of staying
        // fixed on screen.
        mAdapter.addHeaderView(topBinding.root)
    }

    /**
     * 初始化顶部视图
     */
    fun initTopView() {
        // Inflated with no parent, because the adapter takes ownership of this view as its header.
        topBinding = KefuTopBinding.inflate(LayoutInflater.from(this))

        // 设置输入框文本变化监听
        topBinding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The counter shows the raw length, whitespace included; typing "hi " shows 3/100,
                // and a null editable counts as 0.
                val count = editable?.length ?: 0
                topBinding.tvCount.text = "$count/100"
            }
        })

        // 清空按钮点击事件
        topBinding.btnClear.setOnClickListener { clearInput(it) }

        // 发送按钮点击事件
        topBinding.btnSend.setOnClickListener { sendMessage(it) }
    }

    /**
     * 初始化返回按钮
     */
    fun initBackButton() {
        binding.btnBack.setOnClickListener { onCloseClick(it) }
    }

    /**
     * 关闭按钮点击事件
     */
    @Suppress("UNUSED_PARAMETER")
    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * 清空输入框
     */
    @Suppress("UNUSED_PARAMETER")
    fun clearInput(view: View) {
        // Setting empty text also fires afterTextChanged, so the counter drops back to 0/100.
        topBinding.etQuestion.setText("")
    }

    /**
     * 发送消息
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendMessage(view: View) {
        // Only a fully empty field is rejected here; surrounding whitespace is stripped later,
        // when the body is built.
        if (topBinding.etQuestion.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入您的问题")
            return
        }

        // 构建请求参数
        val json = LinkedHashMap<String, String>().apply {
            // The value is trimmed first, so "  hello " is sent as "hello", giving a body like
            // {"msg":"hello"}.
            put("msg", topBinding.etQuestion.text?.trim().toString())
        }

        // 发送消息请求
        HttpManager.post("api/message/sendMsg")
            .body(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(json)))
            .execute(object : HttpCallback<EmptyBean>() {
                // The field is not cleared on either path, so after a failure the user can send
                // the same text again.
                override fun onError(e: ApiException?) {
                    val msg = e?.message ?: "请求失败"
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(t: EmptyBean) {
                    ToastUtils.showShort("发送成功")
                    // A successful send triggers a full reload, so the new message only appears
                    // once the server returns it in the list.
                    loadMessages() // 发送成功后刷新消息列表
                }
            })
    }

    /**
     * 加载历史消息
     */
    fun loadMessages() {
        // 构建请求参数
        val json = LinkedHashMap<String, String>().apply {
            // Asks for page 1 with a page size of 9999, so one response holds the whole history as
            // long as it has no more than 9999 entries.
            put("pageNum", "1")
            put("pageSize", "9999")
        }

        // 获取消息列表
        HttpManager.post("api/message/selectMsgListByUserId")
            .body(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(json)))
            .execute(object : HttpCallback<KeFuMsgListBean>() {
                override fun onError(e: ApiException?) {
                    val msg = e?.message ?: "请求失败"
                    ToastUtils.showShort(msg)
                }

                // Each server item becomes one ChatHisEntity; replyFlag 0 marks the user's own
                // message (isOwner true), and any other value, for example 1, is shown as a reply.
                // isSucSend is true because every entry came back from the server.
                override fun onSuccess(t: KeFuMsgListBean) {
                    // 转换消息数据
                    val chatMessages = t.list.map { item ->
                        ChatHisEntity().apply {
                            this.questionId = item.id.toString()
                            this.questionType = TemplateConstants.CHAT_TYPE_KE_FU
                            this.content = item.msgContent
                            this.isSucSend = true
                            this.isOwner = item.replyFlag == 0
                            this.time = TimeUtils.parseTime(item.createTime)
                        }
                    }

                    // 更新适配器数据
                    mAdapter.data.clear()
                    mAdapter.addData(chatMessages)
                    mAdapter.notifyDataSetChanged()
                }
            })
    }
}
