/*
 * Starts the reveal of the status content. When the animation begins it calls NXDevice.vibrate and
 * makes the content panel visible.
 */
package com.cloud.driver.windows.status.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout
import pe.com.dorravio.utils.device.NXDevice

class SubStartAlertListener(private val viewAlert: ViewStatus): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        NXDevice.vibrate(viewAlert.window.applicationContext)
        this.viewAlert.binding.wsViewContent.visibility = LinearLayout.VISIBLE
    }
}
