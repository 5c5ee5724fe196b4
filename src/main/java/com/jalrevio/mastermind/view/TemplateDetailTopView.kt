/*
 * A template editing header that is built in code. bindTemplate stores the template and callback,
 * sets the tip title and hint, and adds one input row or tag-selector row for each template
 * parameter. Those rows write the user's entries back into each parameter's finalValue as they
 * change, while the main question box drives a live character count. On send, the trimmed
 * question, or the template's editText when the box is empty, is stored in the first parameter
 * named "question" and passed to the callback. bindTemplate must run before send, clear or
 * getQuestion, because these read the lateinit template and callback.
 */
package com.jalrevio.mastermind.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.bean.TemplateBean
import com.jalrevio.mastermind.bean.TemplateParamBean
import com.zhy.view.flowlayout.FlowLayout
import unnamed.ItemTemplateInputBinding
import unnamed.ItemTemplateSelectBinding
import unnamed.ItemTemplateTagBinding
import unnamed.ResultCallback
import unnamed.ViewTemplateDetailTopBinding

class TemplateDetailTopView : FrameLayout {
    private lateinit var binding: ViewTemplateDetailTopBinding

    private lateinit var templateBean: TemplateBean

    private lateinit var callBack: ResultCallback<String, Any>

    constructor(context: Context) : super(context) {
        initView()
    }

    fun initView() {
        binding = ViewTemplateDetailTopBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        binding.btnClear.setOnClickListener(::onClearClick)
        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Shows the current length against 100, for example "hello" gives 5/100. The count
                // is only displayed and is not enforced here.
                binding.tvCount.text = "${text?.length ?: 0}/100"
            }
        })
        binding.btnSend.setOnClickListener(::onSendClick)
    }

    fun clearInput() {
        binding.etQuestion.setText("")
        binding.etQuestion.clearFocus()
    }

    /**
     * Uses the same fallback as the send path: the trimmed input, or the template's editText when
     * the box is blank, or otherwise an empty string.
     */
    fun getQuestion(): String {
        var question = binding.etQuestion.text?.trim().toString()
        if (TextUtils.isEmpty(question)) {
            question = if (TextUtils.isEmpty(templateBean.editText)) "" else templateBean.editText
        }
        return question
    }

    // 绑定模板
    fun bindTemplate(template: TemplateBean, callBack: ResultCallback<String, Any>) {
        this.callBack = callBack
        this.templateBean = template
        if (templateBean.tipsTitle.isNotEmpty()) {
            binding.tvTipsTitle.text = templateBean.tipsTitle
        } else {
            // When there is no tip title, the text falls back to a prompt built from the
            // template's title.
            binding.tvTipsTitle.text = "你想写关于什么的${templateBean.title}"
        }
        binding.etQuestion.setHint(templateBean.editTextHint)

        for (paramBean in template.paramBeanList) {
            // A "|" in tagValue marks a list of choices, so "short|long" becomes a two-tag
            // selector. Anything else becomes a prefilled text field.
            if (paramBean.tagValue.contains("|")) {
                addSelectView(paramBean)
            } else {
                addInputView(paramBean)
            }
        }
    }

    private fun onClearClick(view: View) {
        binding.etQuestion.setText("")
        binding.etQuestion.setHint(templateBean.editTextHint)
    }

    private fun onSendClick(view: View) {
        var question = binding.etQuestion.text?.trim().toString()
        if (TextUtils.isEmpty(question)) {
            question = if (TextUtils.isEmpty(templateBean.editText)) "" else templateBean.editText
        }

        val paramList = templateBean.paramBeanList.filter {
            it.tagName == "question"
        }

        // Only the first matching parameter is updated. If none matches, the question is still
        // sent.
        paramList.firstOrNull()?.tagValue = question

        callBack.onResult(question.trim())
    }

    fun addInputView(paramBean: TemplateParamBean) {
        // 非选择标签, 输入框
        val inputViewBinding = ItemTemplateInputBinding.inflate(LayoutInflater.from(context))
        binding.paramContainer.addView(inputViewBinding.root)

        inputViewBinding.tvTip.text = paramBean.tagTip
        // The prefill is set before the watcher is attached, so finalValue changes only after the
        // user edits the text.
        inputViewBinding.etContent.setText(paramBean.tagValue)
        inputViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                paramBean.finalValue = text?.trim()?.toString() ?: ""
            }
        })
    }

    fun addSelectView(paramBean: TemplateParamBean) {
        // 选择标签布局
        val selectViewBinding = ItemTemplateSelectBinding.inflate(LayoutInflater.from(context))
        binding.paramContainer.addView(selectViewBinding.root)
        selectViewBinding.tvTip.text = paramBean.tagTip
        val tagList = paramBean.tagValue.split("|")
        // A null multiSelect counts as single choice, while -1 lifts the selection limit for
        // multi-select.
        if (paramBean.multiSelect == true) {
            selectViewBinding.flowTags.setMaxSelectCount(-1)
        } else {
            selectViewBinding.flowTags.setMaxSelectCount(1)
        }
        selectViewBinding.flowTags.setAdapter(object : TagAdapter<String>(tagList) {
            override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
                val tagBinding = ItemTemplateTagBinding.inflate(LayoutInflater.from(context))
                val tagText = tagList[position]
                tagBinding.tvTag.text = tagText
                return tagBinding.root
            }

            // Selection changes are mirrored into finalValue: selecting a tag adds it and
            // deselecting removes it.
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                paramBean.addFinalValue(tagList[position])
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                paramBean.removeFinalValue(tagList[position])
            }
        })
        // The selector starts with its first tag selected.
        selectViewBinding.flowTags.adapter.setSelectedList(0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * This only swaps the label and background. Clicks still go to onSendClick in both states.
     */
    fun setSendBtn(enable: Boolean) {
        if (enable) {
            binding.btnSend.text = "生成"
            binding.btnSend.setBackgroundResource(R.drawable.bg_btn_sned)
        } else {
            binding.btnSend.text = "停止"
            binding.btnSend.setBackgroundResource(R.drawable.bg_btn_stop)
        }
    }
}
