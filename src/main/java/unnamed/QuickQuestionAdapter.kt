package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevio.mastermind.bean.ChatHeadQuestionBean

class QuickQuestionAdapter(layoutResId: Int, dataList: List<ChatHeadQuestionBean.QuestionBea>) :
    BaseQuickAdapter<ChatHeadQuestionBean.QuestionBea, BaseViewHolder>(layoutResId, dataList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ChatHeadQuestionBean.QuestionBea) {
        holder.setText(R.id.tv_question, item.question)
    }
}
