package com.cloud.driver.activity.main.view

import android.view.View

/**
 * Clicks of the main screen that carry a value besides the activity.
 */
object MainClickActions {

    /**
     * The drawer's force-update button: opens the store page of the package Remote Config names
     * (force_package), through MainCallbackHandler action 0.
     */
    class ForceUpdateClick(private val activity: ActMain, private val packageName: String) : View.OnClickListener {
        override fun onClick(view: View) {
            MainCallbackHandler(activity, 0).invoke(packageName)
        }
    }
}
