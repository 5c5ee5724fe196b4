/*
 * Binds VIP plan items to list rows: the name, the current price, the per-day and original prices,
 * a recommendation badge, and a selected or unselected background.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevio.mastermind.bean.VipBean

class VipListAdapter(layoutResId: Int, val dataList: MutableList<VipBean>) :
    BaseQuickAdapter<VipBean, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(holder: BaseViewHolder, item: VipBean) {
        holder.setText(R.id.desc, item.name)
            .setText(R.id.real_price, item.nowPrice)
            .setText(R.id.day_price, "${item.dayPrice}元/天")
            .setText(R.id.old_price, "¥${item.price}")
            .setVisible(R.id.default_recommend, item.isMaxSelected)
        // Strikes through the original price. It is set on every bind because holders are reused.
        holder.getView<AppCompatTextView>(R.id.old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Both branches set the background because a recycled row may still carry the other state.
        if (item.selected) {
            holder.getView<View>(R.id.item_entity).setBackgroundResource(R.drawable.bg_vip_check)
        } else {
            holder.getView<View>(R.id.item_entity)
                .setBackgroundResource(R.drawable.bg_vip_uncheck)
        }
    }
}
