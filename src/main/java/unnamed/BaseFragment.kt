package unnamed

import android.os.Bundle
import me.yokeyword.fragmentation.SupportFragment

/**
 * Hands Fragmentation's callbacks on as two hooks: onLazyInit once, when the fragment is first
 * visible, and onVisible each time it becomes visible (shown or resumed).
 */
open class BaseFragment : SupportFragment() {

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        onLazyInit()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        onVisible()
    }

    open fun onLazyInit() {}

    open fun onVisible() {}
}
