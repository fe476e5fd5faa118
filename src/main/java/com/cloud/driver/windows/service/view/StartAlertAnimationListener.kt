/*
 * Animator listener that acts when its animation starts. It plays the alert sound, looping when
 * the loop flag is set, vibrates the device, and makes the window content visible, so sound,
 * vibration and content all begin with the animation.
 */
package com.cloud.driver.windows.service.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.cloud.driver.R

import pe.com.dorravio.utils.device.NXDevice

class StartAlertAnimationListener constructor(
    private val service:ViewService,
    private val loop:Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationStart( animation:Animator) {

        service.sound?.playResource( R.raw.alert, loop )

        NXDevice.vibrate( service.windowService.applicationContext )

        service.binding.wsViewContent.visibility = View.VISIBLE
    }
}
