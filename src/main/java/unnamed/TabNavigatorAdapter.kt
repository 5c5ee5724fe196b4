/*
 * Supplies the MagicIndicator tab strip for MainTabFragment: one scaling title view per pager
 * page, plus a rounded line indicator under the selected tab. The tab count comes from the pager
 * adapter and the titles from the fragment, so both follow the same positions. Clicking a title
 * moves the fragment's ViewPager to that page.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import com.jalrevio.mastermind.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabNavigatorAdapter(
    private val pagerAdapter: MainTabFragment.TabPagerAdapter,
    private val fragment: MainTabFragment
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return pagerAdapter.count
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // Sizes are given in dp and converted to pixels with the fragment's display metrics; for
        // example, 4 dp becomes 12 px at density 3.
        indicator.lineHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4F, fragment.resources.displayMetrics
        )
        indicator.lineWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 21F, fragment.resources.displayMetrics
        )
        indicator.roundRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2F, fragment.resources.displayMetrics
        )
        indicator.setColors(Color.parseColor("#6EA2FF"))
        // MODE_EXACTLY keeps the line at the fixed lineWidth instead of stretching it to the
        // title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        return indicator
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(context)
        titleView.text = fragment.getTabTitle(position)
        titleView.textSize = 18F
        titleView.normalColor = Color.parseColor("#FFFFFF")
        titleView.selectedColor = Color.parseColor("#6EA2FF")
        titleView.setOnClickListener {
            // Uses the captured position; the page change then reaches the strip through
            // ViewPagerHelper.
            fragment.viewPager.currentItem = position
        }
        return titleView
    }

}
