/*
 * Hosts the central message fragment and recolours its toolbar. The theme is applied before
 * super.onCreate so the activity is created with it. fnSetControls then inflates the layout, which
 * must have a CoordinatorLayout root for the cast to succeed.
 */
package com.cloud.driver.activity.central.view

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.cloud.driver.R
import nexus.driver.logic.util.Font
import pe.com.dorravio.activity.NXActivity

class ActCentralMessage : NXActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(Font.themeResId)
        super.onCreate(savedInstanceState)
    }

    override fun fnSetControls() {
        val rootView = layoutInflater.inflate(R.layout.activity_central_message, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as CoordinatorLayout)
        (getActivity().supportFragmentManager.findFragmentById(R.id.acm_fragMain) as? FragCentralMessage)?.let {
            it.context?.let { context ->
                it.binding.fcmToolbar.setBackgroundColor(
                    ContextCompat.getColor(context, pe.com.dorravio.core.R.color.appCardBackGround))
            }
        }
    }
}
