/*
 * Implements Animation.AnimationListener with empty bodies, so animation start, end and repeat
 * events do nothing.
 */
package pe.com.dorravio.utils

import android.view.animation.Animation

class LoadImageAnimateListener: Animation.AnimationListener{
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
