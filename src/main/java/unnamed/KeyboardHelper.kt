/*
 * Hides the soft keyboard for the given activity through KeyboardUtils.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

object KeyboardHelper {
    fun hide(activity: Activity) {
        KeyboardUtils.hideSoftInput(activity)
    }
}
