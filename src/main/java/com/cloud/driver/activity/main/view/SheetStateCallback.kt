/*
 * Links the bottom sheet's movement to the main screen. The shadow's alpha follows the slide
 * offset, and full expansion notifies both the offer adapter and the application.
 */
package com.cloud.driver.activity.main.view

import android.view.View

import com.cloud.driver.ApplicationClass
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback (private val activity: ActMain):
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
        activity.contentBinding.viewShadow.alpha = slideOffset
    }

    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                activity.driverStateView.offerAdapter.onSheetExpanded()
                ApplicationClass.instance.onOfferSheetExpanded()
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                // The half-expanded stop is skipped by collapsing the sheet at once. If the sheet
                // is null, nothing happens.
                activity.bottomSheet?.setCollapsed()
            }
            else -> Unit
        }
    }
}
