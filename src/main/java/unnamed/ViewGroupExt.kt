/*
 * Inflates a layout with this group's context and layout params, without attaching it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflateLayout(layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
