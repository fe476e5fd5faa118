/*
 * Handles an activity result delivered through BetterActivityResult by either advancing the
 * service or undoing the swipe button's confirmation.
 */
package com.cloud.driver.activity.main.view

import android.app.Activity

import androidx.activity.result.ActivityResult

import pe.com.dorravio.activity.BetterActivityResult

class NavigationServiceToCameraListener (private val activity: ActMain):
    BetterActivityResult.OnActivityResult<ActivityResult> {

    override fun onResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.presenter.advanceService(false, activity.locationManager.currentLocation())
        } else {
            // Any result other than RESULT_OK, including RESULT_CANCELED, leaves the service where
            // it was.
            with(activity.serviceBinding.swipeButton) {
                showResultIcon(false)
            }

        }
    }
}
