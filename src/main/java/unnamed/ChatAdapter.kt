package unnamed

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevio.mastermind.entity.ChatHisEntity

/**
 * Chat rows: the user's own questions on the right, replies on the left. A reply's copy and delete
 * buttons show once showOperator is set; its speak button too, if the screen registered its id.
 */
class ChatAdapter : BaseQuickAdapter<ChatHisEntity, BaseViewHolder>(R.layout.item_chat_receive) {

    override fun getDefItemViewType(position: Int): Int = if (data[position].isOwner) 1 else 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, if (viewType == 1) R.layout.item_chat_send else R.layout.item_chat_receive)

    override fun convert(holder: BaseViewHolder, item: ChatHisEntity) {
        if (item.isOwner) {
            holder.setText(R.id.tv_content, item.content)
            return
        }
        val show = item.showOperator
        holder.setText(R.id.tv_content, if (item.content.isNullOrEmpty()) "思考中…" else item.content)
            .setGone(R.id.iv_copy, !show)
            .setGone(R.id.iv_delete, !show)
            .setGone(R.id.iv_operator, !show || R.id.iv_operator !in getChildClickViewIds())
            .setText(R.id.iv_operator, if (item.playing) "停止" else "朗读")
    }
}
