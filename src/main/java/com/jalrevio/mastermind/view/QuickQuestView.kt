/*
 * A header-and-list panel for quick questions. The constructor reads XML attributes into the
 * background, image, title, description and show-more fields, then inflates the layout once.
 * setData copies the header fields onto their views and fills a vertical RecyclerView with the
 * given questions. Tapping a row passes the matching question to the callback, so setCallBack must
 * run before the first tap.
 */
package com.jalrevio.mastermind.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.bean.ChatHeadQuestionBean
import unnamed.QuickQuestionAdapter
import unnamed.ResultCallback
import unnamed.ViewQuickQuestBinding

class QuickQuestView : FrameLayout {
    private lateinit var binding: ViewQuickQuestBinding
    var mTopBackGround = R.drawable.bg_quest_title   // 标题背景
    var mTitleResId = R.mipmap.ic_question_title      // 标题图片
    var mTitle = ""          // 标题文本
    var mDesc = ""           // 标题描述
    var mShowMore = false    // 是否展示更多
    private lateinit var callback: ResultCallback<ChatHeadQuestionBean.QuestionBean, Any>


    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuickQuestView)
        // Only attributes actually set in XML are visited, so any that are left out keep the
        // defaults declared on the fields above.
        for (i in 0 until typedArray.indexCount) {
            when (typedArray.getIndex(i)) {
                R.styleable.QuickQuestView_desc -> mDesc = "${typedArray.getString(R.styleable.QuickQuestView_desc)}"
                R.styleable.QuickQuestView_show_more -> mShowMore = typedArray.getBoolean(R.styleable.QuickQuestView_show_more, false)
                R.styleable.QuickQuestView_title -> mTitle = "${typedArray.getString(R.styleable.QuickQuestView_title)}"
                R.styleable.QuickQuestView_title_res -> mTitleResId = typedArray.getResourceId(R.styleable.QuickQuestView_title_res, R.mipmap.ic_question_title)
                R.styleable.QuickQuestView_top_back_ground -> mTopBackGround = typedArray.getResourceId(R.styleable.QuickQuestView_top_back_ground, R.drawable.bg_quest_title)
                else -> {}
            }
        }
        // The typed array can be recycled before inflation because every value it holds has
        // already been copied into fields.
        typedArray.recycle()
        initView()
    }

    fun initView() {
        binding = ViewQuickQuestBinding.inflate(LayoutInflater.from(context))
        // Clearing existing children first leaves the inflated root as the only child of this
        // frame.
        removeAllViews()
        addView(binding.root)
    }

    fun setCallBack(callBack: ResultCallback<ChatHeadQuestionBean.QuestionBean, Any>) {
        this.callback = callBack
    }

    /**
     * Header fields are applied here, not in the constructor, so changes made to them after
     * construction appear on the next call.
     */
    fun setData(dataList: List<ChatHeadQuestionBean.QuestionBean>) {
        binding.llTitle.setBackgroundResource(mTopBackGround)
        binding.tvTitle.text = mTitle
        binding.ivTitle.setImageResource(mTitleResId)
        binding.tvDesc.text = mDesc

        binding.rvQuestion.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = QuickQuestionAdapter(R.layout.item_quick_question, dataList)
        // position indexes the same dataList given to the adapter, so a clicked row maps directly
        // to its bean.
        adapter.setOnItemClickListener { _, _, position ->
            callback.onResult(dataList[position])
        }
        binding.rvQuestion.adapter = adapter
    }
}
