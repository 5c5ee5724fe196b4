package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevio.mastermind.entity.ChatHisEntity

/**
 * Customer-service messages: the user's own on the right, replies on the left.
 */
class ChatMessageAdapter : BaseQuickAdapter<ChatHisEntity, BaseViewHolder>(R.layout.item_kefu_msg) {

    override fun convert(holder: BaseViewHolder, item: ChatHisEntity) {
        holder.setText(R.id.tv_own, item.content)
            .setText(R.id.tv_reply, item.content)
            .setGone(R.id.tv_own, !item.isOwner)
            .setGone(R.id.tv_reply, item.isOwner)
    }
}
