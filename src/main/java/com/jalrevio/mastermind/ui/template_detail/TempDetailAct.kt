/*
 * Runs the chat screen for one template. It reads a TemplateBean from the intent and shows saved
 * chat rows of that template's type. It sends the template's parameter values plus the typed
 * question over the shared WebSocket. While a reply is in flight, canSend stays false and the send
 * button is disabled, until onChatResponseStopped or stopMessage restores both. Rows can be read
 * aloud by the speech synthesizer; its listener and the operator click clear the playing flag on
 * all rows whenever playback stops or switches. onCreate must build the top view first, because
 * setSendEnabled and onResendMessage use templateDetailTopView.
 */
package com.jalrevio.mastermind.ui.template_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.base.BaseChatAct
import com.jalrevio.mastermind.bean.TemplateBean
import com.jalrevio.mastermind.greendao.gen.ChatHisEntityDao
import com.jalrevio.mastermind.view.TemplateDetailTopView
import com.jalrevio.mastermind.websocket.WebSocketHelper
import unnamed.ActivityTempDetailBinding
import unnamed.DbManager
import unnamed.JsonUtils
import unnamed.KeyboardHelper
import unnamed.StatusBarUtils

class TempDetailAct : BaseChatAct() {

    companion object {
        /**
         * The bean goes under the "bean" extra that onCreate reads back. Without it the screen
         * shows a toast and finishes.
         */
        fun start(context: Context, bean: TemplateBean) {
            val intent = Intent(context, TempDetailAct::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    private lateinit var templateDetailTopView: TemplateDetailTopView
    private lateinit var binding: ActivityTempDetailBinding
    private val logTag = "TempDetailAct"
    /**
     * True while no question is in flight. The top view's send callback uses it to choose between
     * sending and stopping.
     */
    private var canSend = true
    private var template: TemplateBean? = null

    private var synthesizer: SpeechSynthesizer? = null
    private var textToSpeak: String? = null
    private val voiceName = "xiaoqi"
    /**
     * These hold the last percentages from the synthesizer listener, so that each log line can
     * report both values.
     */
    private var bufferProgress = 0
    private var playProgress = 0

    private val initListener = InitListener { onInitResult(it) }

    private val synthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            ToastUtils.showShort("开始播放")
        }

        override fun onSpeakPaused() {
            ToastUtils.showShort("暂停播放")
        }

        override fun onSpeakResumed() {
            ToastUtils.showShort("继续播放")
        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {
            bufferProgress = percent
            Log.d(
                logTag,
                String.format("缓冲进度为%d%%，播放进度为%d%%", bufferProgress, playProgress)
            )
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            playProgress = percent
            Log.d(
                logTag,
                String.format("缓冲进度为%d%%，播放进度为%d%%", bufferProgress, playProgress)
            )
        }

        override fun onCompleted(error: SpeechError?) {
            if (error == null) {
                ToastUtils.showShort("播放完成")
            } else {
                ToastUtils.showShort(error.getPlainDescription(true))
            }
            // Every row's playing flag is cleared on success and on error alike, so no operator
            // icon stays in the playing state.
            chatAdapter?.data?.forEach {
                it.playing = false
                chatAdapter?.notifyDataSetChanged()
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
    }

    /**
     * On success, stale playing flags are reset. On a failure code only a toast appears, and the
     * synthesizer reference created in initSynthesizer is kept.
     */
    private fun onInitResult(code: Int) {
        Log.d(logTag, "InitListener init() code = $code")
        if (code != ErrorCode.SUCCESS) {
            ToastUtils.showShort("初始化失败,错误码：$code")
        } else {
            chatAdapter?.data?.forEach {
                it.playing = false
            }
            chatAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTempDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        StatusBarUtils.setTranslucentForView(this, 0, binding.titleBar)
        binding.marqueeBar.marqueeText.isSelected = true
        // A missing bean returns before any setup runs. Because of this, the template!! in
        // initTopView is only reached with a non-null template.
        template = intent?.getParcelableExtra("bean")
        if (template == null) {
            ToastUtils.showShort("数据异常")
            finish()
            return
        }
        Log.e("lxxx", JsonUtils.toJson(template))
        initTopView()
        initSynthesizer()
        bindListeners()
        loadHistory()
        startWebSocket()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Speech is stopped and the engine destroyed before the reference is cleared. Afterwards
        // startSpeaking only shows its failure toast.
        synthesizer?.stopSpeaking()
        synthesizer?.destroy()
        synthesizer = null
    }

    override fun onDataCountChanged(count: Int) {

    }

    override fun onHaveCountChanged(count: Int) {

    }

    private fun loadHistory() {
        // With storage permission, this loads rows whose QuestionType equals the template type, or
        // "2" when the type is null, newest id first. Without it, permission is requested. A grant
        // re-enters this method; a denial shows a toast and closes the screen.
        if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            chatAdapter?.setList(
                DbManager.getInstance().getDaoSession().getChatHisEntityDao().queryBuilder()
                    .where(ChatHisEntityDao.Properties.QuestionType.eq(template?.type ?: "2"))
                    .orderDesc(ChatHisEntityDao.Properties.Id).list()
            )
            chatAdapter?.notifyDataSetChanged()
        } else {
            PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    loadHistory()
                }

                override fun onDenied() {
                    ToastUtils.showLong("没有读写权限\n拒绝且不再提示后，请在设置-权限设置\n开启“读写设备上照片及文件”权限")
                    finish()
                }
            }).request()
        }
    }

    /**
     * Only R.id.iv_operator is returned, the same id that onInnerChildClick handles.
     */
    override fun getOperatorIds(): List<Int> {
        return mutableListOf(R.id.iv_operator)
    }

    private fun initSynthesizer() {
        synthesizer = SpeechSynthesizer.createSynthesizer(this, initListener)
    }

    override fun getMode(): String {
        return templateMode
    }

    override fun onChatRuleBreakFound() {
        stopMessage()
    }

    /**
     * Called when a reply ends. It re-enables sending and hides the loading indicator.
     */
    override fun onChatResponseStopped() {
        canSend = true
        templateDetailTopView.setSendBtn(true)
        dismissLoading()
    }

    override fun setSendEnabled(enabled: Boolean) {
        templateDetailTopView.setSendBtn(enabled)
    }

    /**
     * When the socket is down, this connects and posts MSG_WEBSOCKET_RESEND after 500 ms instead
     * of sending now. When connected, it builds an ordered map: templateId first, then each
     * param's tagName to finalValue, then question. For example, one param city=X gives
     * {templateId, city, question}. A param whose tagName is "question" is overwritten by the
     * typed question but keeps its earlier position.
     */
    override fun onResendMessage() {
        if (!WebSocketHelper.isConnect()) {
            WebSocketHelper.connect()
            chatHandler.sendEmptyMessageDelayed(MSG_WEBSOCKET_RESEND, 500)
        } else {
            template?.let {
                val paramMap = LinkedHashMap<String, Any?>()
                paramMap["templateId"] = it.type
                it.paramBeanList.forEach { param ->
                    paramMap[param.tagName] = param.finalValue
                }
                // The question is read before clearInput empties the field.
                paramMap["question"] = templateDetailTopView.getQuestion()
                templateDetailTopView.clearInput()
                retryCount = 1
                dismissLoading()
                runOnUiThread {
                    sendPendingMessage(paramMap)
                }
            }
        }
    }

    private fun initTopView() {
        templateDetailTopView = TemplateDetailTopView(this).apply {
            // Every branch of the callback returns an empty string. Validation aborts with a
            // toast, leaving canSend true, when the question is null or empty or when any param's
            // finalValue is empty.
            bindTemplate(template!!) { question: String? ->
                if (canSend) {
                    if (question.isNullOrEmpty()) {
                        ToastUtils.showShort("请输入你的问题")
                        return@bindTemplate ""
                    }
                    template?.paramBeanList?.firstOrNull { "" == it.finalValue }?.let {
                        ToastUtils.showShort("请完善${it.tagTip}信息")
                        return@bindTemplate ""
                    }
                    // Steps run in this order: stop playback, disable send, mark the question in
                    // flight, hide the keyboard, append the user's row, show loading, then send.
                    stopSpeaking()
                    setSendEnabled(false)
                    canSend = false
                    KeyboardHelper.hide(this@TempDetailAct)
                    appendChatEntity(
                        "",
                        question,
                        fromSelf = true,
                        showOperators = false,
                        questionType = template?.type ?: ""
                    )
                    showLoading()
                    onResendMessage()
                } else {
                    // While a reply is in flight, pressing the same button stops it instead.
                    stopMessage()
                }
                ""
            }
        }
        binding.topContainer.addView(templateDetailTopView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = chatAdapter
    }

    private fun bindListeners() {
        binding.tvTitle.text = template?.title ?: ""
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivClear.setOnClickListener { onClearClicked(it) }
    }

    /**
     * This re-enables sending and closes the socket. It then saves the current question's rows and
     * schedules a reconnect.
     */
    private fun stopMessage() {
        canSend = true
        setSendEnabled(true)
        WebSocketHelper.close()
        stopResponseWithToast("消息停止")
        // Only rows of the current questionId get their operator shown and are saved, reversed as
        // saveChatHistory does, so that loadHistory's newest-first read gives back this order.
        val nowData = chatAdapter?.data?.filter { it.questionId == currentQuestionId }
        nowData?.forEach {
            it.showOperator = true
        }
        chatAdapter?.notifyDataSetChanged()
        DbManager.getInstance().getDaoSession().getChatHisEntityDao()
            .insertInTx(nowData?.filter { it.id == null }?.reversed())
        // The socket closed above is reopened through the handler 500 ms later.
        chatHandler.sendEmptyMessageDelayed(MSG_WEBSOCKET_RECONNECT, 500)
    }

    override fun onInnerChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.iv_operator -> {
                // Tapping the row that is playing stops speech. Tapping any other row stops
                // speech, clears every flag, marks this row, and speaks its content.
                chatAdapter?.data?.get(position)?.let {
                    if (it.playing) {
                        it.playing = false
                        chatAdapter?.notifyDataSetChanged()
                        synthesizer?.stopSpeaking()
                    } else {
                        synthesizer?.stopSpeaking()
                        chatAdapter?.data?.forEach { entity ->
                            entity.playing = false
                        }
                        it.playing = true
                        chatAdapter?.notifyDataSetChanged()
                        textToSpeak = it.content
                        startSpeaking()
                    }
                }
            }
        }
    }

    /**
     * Parameters are reapplied before each startSpeaking. The engine is set to cloud with the
     * fixed voiceName, speed, pitch and volume at 50, and pcm audio saved to msc/tts.pcm under
     * external storage.
     */
    private fun applySynthesizerParams() {
        synthesizer?.setParameter("params", null)
        synthesizer?.setParameter("engine_type", "cloud")
        synthesizer?.setParameter("voice_name", voiceName)
        synthesizer?.setParameter("speed", "50")
        synthesizer?.setParameter("pitch", "50")
        synthesizer?.setParameter("volume", "50")
        synthesizer?.setParameter("stream_type", "3")
        synthesizer?.setParameter("request_audio_focus", "true")
        synthesizer?.setParameter("audio_format", "pcm")
        synthesizer?.setParameter(
            "tts_audio_path",
            "${Environment.getExternalStorageDirectory()}/msc/tts.pcm"
        )
    }

    /**
     * A null synthesizer, such as after onDestroy, only shows a toast. A non-SUCCESS code returned
     * by startSpeaking is also reported only as a toast.
     */
    private fun startSpeaking() {
        if (null == synthesizer) {
            ToastUtils.showShort("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化")
            return
        }
        applySynthesizerParams()
        val code = synthesizer?.startSpeaking(textToSpeak, synthesizerListener)
        if (code != ErrorCode.SUCCESS) {
            ToastUtils.showShort("语音合成失败,错误码: $code")
        }
    }


    /**
     * Called before a question is sent, so playback stops and no row stays flagged playing.
     */
    private fun stopSpeaking() {
        synthesizer?.stopSpeaking()
        chatAdapter?.data?.forEach {
            it.playing = false
        }
        chatAdapter?.notifyDataSetChanged()
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * Delegates to clearChatHistory.
     */
    private fun onClearClicked(view: View?) {
        clearChatHistory()
    }

    /**
     * Reached from onResendMessage on the UI thread, after the parameter map is complete.
     */
    private fun sendPendingMessage(map: Map<String, Any?>) {
        WebSocketHelper.sendMessage(map)
    }
}
