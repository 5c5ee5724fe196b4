package unnamed

import android.animation.Animator
import android.view.View

/**
 * Makes the animators to run on a view, e.g. when it appears.
 */
interface AnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
