/*
 * Shows a list of question beans, writing each item's question into the row's tv_question text.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevio.mastermind.bean.ChatHeadQuestionBean

/**
 * toMutableList copies the given list, so later changes to dataList do not reach the adapter.
 */
class QuickQuestionAdapter(layoutResId: Int, dataList: List<ChatHeadQuestionBean.QuestionBean>) :
    BaseQuickAdapter<ChatHeadQuestionBean.QuestionBean, BaseViewHolder>(layoutResId, dataList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ChatHeadQuestionBean.QuestionBean) {
        holder.setText(R.id.tv_question, item.question)
    }
}
