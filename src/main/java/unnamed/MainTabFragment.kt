/*
 * Hosts a four-page tab screen: a ViewPager filled by TabPagerAdapter and a MagicIndicator tab
 * strip whose titles and clicks come from TabNavigatorAdapter. onCreateView inflates the binding
 * and onViewCreated then wires the views, with ViewPagerHelper keeping the strip and the pager in
 * step. Page position n maps to the nth fragment in getItem and the nth title in getTabTitle, so
 * both mappings and getCount must change together.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainTabFragment : BaseFragment() {

    private lateinit var binding: MainTabBinding
    private lateinit var viewModel: TabViewModel
    private lateinit var magicIndicator: MagicIndicator
    /**
     * Public so TabNavigatorAdapter can switch pages when a title is clicked; it is assigned only
     * in onViewCreated.
     */
    lateinit var viewPager: ViewPager

    companion object {
        fun newInstance() = MainTabFragment()
    }

    /**
     * Holds no state; it is only fetched so that a ViewModel is scoped to this fragment.
     */
    class TabViewModel : ViewModel()

    override fun onLazyInit() {
        super.onLazyInit()
    }

    /**
     * 获取分页标题
     */
    fun getTabTitle(index: Int): String = when (index) {
        // Called by TabNavigatorAdapter for each position below getCount, so with a count of 4 the
        // throwing branch is never reached.
        0 -> "热门"
        1 -> "工作"
        2 -> "生活"
        3 -> "其他"
        else -> throw IllegalArgumentException("Invalid index: $index")
    }

    /**
     * 创建视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. onViewCreated reads binding, so this must run first.
        binding = MainTabBinding.inflate(inflater)
        return binding.root
    }

    /**
     * 视图创建完成
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(TabViewModel::class.java)
        magicIndicator = binding.magicIndicator
        viewPager = binding.viewPager

        // 初始化分页指示器
        @Suppress("deprecation")
        val tabPagerAdapter = TabPagerAdapter(childFragmentManager)
        viewPager.adapter = tabPagerAdapter
        val tabNavigatorAdapter = TabNavigatorAdapter(tabPagerAdapter, this)
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = tabNavigatorAdapter
        magicIndicator.navigator = commonNavigator
        // Forwards pager scroll and selection events to the indicator so the strip follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * 分页页面适配器
     */
    @Suppress("deprecation")
    class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Returns a new fragment on each call; FragmentPagerAdapter only asks when it holds no
         * fragment for that position yet.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> HotFragment()
            1 -> WorkFragment()
            2 -> LifeFragment()
            3 -> OtherFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }

        /**
         * Also sets how many tabs TabNavigatorAdapter shows.
         */
        override fun getCount() = 4
    }
}
