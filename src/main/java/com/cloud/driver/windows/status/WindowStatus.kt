/*
 * Hosts the status alert as a full-screen overlay window. On the first intent it builds a
 * ViewStatus, adds its root layout to the WindowManager and, half a second later, starts the
 * circular reveal. Later intents are ignored while the overlay exists. On destroy it asks the view
 * to close and removes the layout from the window manager.
 */
package com.cloud.driver.windows.status

import android.content.Intent
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import android.widget.RelativeLayout
import com.cloud.driver.windows.WindowBase
import com.cloud.driver.windows.status.view.SubStartAlertListener
import com.cloud.driver.windows.status.view.ViewStatus
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import pe.com.dorravio.utils.runDelayed

class WindowStatus: WindowBase() {

    // ** Variables:  UI Top level
    private var windowManager: WindowManager? = null
    private var rootLayout: RelativeLayout? = null
    private var viewStatus: ViewStatus? = null

    // -- OVERRIDE METHODS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun handleIntent(intent: Intent?) {
        try {
            if (intent != null) {
                // rootLayout is set only after addView succeeds. A repeat intent is therefore a
                // no-op while the overlay shows, and a failed add lets the next intent try again.
                if (this.rootLayout == null) {
                    this.viewStatus = ViewStatus(this)
                    this.viewStatus!!.inflateLayout.tag = System.currentTimeMillis()

                    this.windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                    // This is a MATCH_PARENT overlay drawn above other apps. Adding it needs the
                    // draw-over-other-apps permission; without it addView throws and the catch
                    // records the exception. FLAG_NOT_FOCUSABLE keeps key input away from this
                    // window.
                    val parameters = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                    )
                    parameters.gravity = Gravity.CENTER
                    this.windowManager?.addView(this.viewStatus!!.inflateLayout, parameters)
                    this.rootLayout = this.viewStatus!!.inflateLayout

                    // animateReveal reads the laid-out bounds of the views, which are still zero
                    // right after addView, so the reveal waits 500 ms. SubStartAlertListener then
                    // makes the content visible as the reveal starts.
                    runDelayed({
                        this.viewStatus?.animateReveal(true, SubStartAlertListener(this.viewStatus!!))
                    }, 500L)
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // closeStatus only starts the hide animation, and the layout is removed right away.
            // Any exception here is printed, so super.onDestroy still runs.
            this.viewStatus?.closeStatus()
            this.windowManager?.removeView(this.rootLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
