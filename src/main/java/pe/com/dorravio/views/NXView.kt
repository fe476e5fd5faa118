package pe.com.dorravio.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Size and motion helpers for views. */
object NXView {

    fun setHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    /** Grows or shrinks the view from one height to another. */
    fun setHeightAnim(view: View, from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            duration = 500
            addUpdateListener { setHeight(view, it.animatedValue as Int) }
        }.start()
    }

    fun setHeightAnim(view: View, to: Int) = setHeightAnim(view, view.height, to)

    /** Fades the view between two alphas, back and forth, without end. */
    fun breath(view: View, from: Float, to: Float, duration: Long) {
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
            this.duration = duration
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }.start()
    }
}
