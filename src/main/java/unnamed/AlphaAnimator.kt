package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 透明度动画
 *
 * @property alpha 动画开始的透明度
 */
class AlphaAnimator(private val alpha: Float = 0f) : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        // 创建一个 ObjectAnimator 对象，用于对视图的 alpha 属性进行动画
        val animator = ObjectAnimator.ofFloat(view, "alpha", alpha, 1f)
        // 设置动画的时长为 300 毫秒
        animator.duration = 300
        // 设置动画的插值器为 LinearInterpolator，即线性插值器
        animator.interpolator = LinearInterpolator()
        // 返回一个包含该动画的数组
        return arrayOf(animator)
    }
}
