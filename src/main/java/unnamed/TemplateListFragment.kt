/*
 * Shows one fixed list of templates per page in a RecyclerView and opens the tapped template's
 * detail screen. TemplateListFragment builds the list view in code with no layout file, and
 * TemplateListAdapter fills each item_scene row from a TemplateBean. The four subclasses differ
 * only in which TemplateConstants list they pass to the base constructor.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevio.mastermind.bean.TemplateBean
import com.jalrevio.mastermind.constants.TemplateConstants
import com.jalrevio.mastermind.ui.template_detail.TempDetailAct

/**
 * One page of the template library: the templates in a list; a tap opens TempDetailAct.
 */
open class TemplateListFragment(private val dataList: List<TemplateBean>) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerView(inflater.context).apply {
        // LinearLayoutManager built with only a context lays the rows out in one vertical column.
        layoutManager = LinearLayoutManager(context)
        adapter = TemplateListAdapter(dataList).apply {
            // getItem(position) picks the bean at the tapped adapter position, and the row view's
            // context starts the detail activity.
            setOnItemClickListener { _, view, position -> TempDetailAct.start(view.context, getItem(position)) }
        }
    }
}

/**
 * The list is copied into a new mutable list, so the adapter does not change the shared
 * TemplateConstants lists.
 */
class TemplateListAdapter(dataList: List<TemplateBean>) :
    BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_scene, dataList.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: TemplateBean) {
        // Each setter returns the holder, so the three calls chain; resourceId is set as the
        // icon's drawable resource.
        holder.setImageResource(R.id.iv_icon, item.resourceId)
            .setText(R.id.atv_title, item.title)
            .setText(R.id.atv_desc, item.tipsTitle)
    }
}

/**
 * These subclasses have no-argument constructors, which the fragment manager calls to rebuild a
 * page after recreation.
 */
class HotFragment : TemplateListFragment(TemplateConstants.hotDataList)

class WorkFragment : TemplateListFragment(TemplateConstants.workDataList)

class LifeFragment : TemplateListFragment(TemplateConstants.lifeDataList)

class OtherFragment : TemplateListFragment(TemplateConstants.otherDataList)
