/*
 * Acts on a completed swipe of the confirm button. When a payment is pending, it sends a
 * payment-authorization request for the current service. Otherwise it asks the presenter to
 * advance the service at the current location.
 */
package com.cloud.driver.activity.main.view

import com.cloud.driver.views.NXSwipeButton

import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpPaymentAuthorized
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.NexApplication

class SwipeConfirmListener (private val activity: ActMain):
    NXSwipeButton.OnSwipeListener {

    override fun onSwiped() {
        if (activity.paymentPending) {
            // A missing service or driver URL becomes an empty string, and the request is built
            // and executed anyway.
            val id = NexusDao.service?.id ?: ""
            val url = DriverPreferences.driverUrl ?: ""
            val connection = activity.presenter.interactor.iConnection
            val message = NexApplication.instance
                .getString(R.string.str_validating_information)

            HttpPaymentAuthorized(
                token = url,
                connection = connection,
                http = ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PAYMENT,
                message = message
            ).execute(id)
        } else {
            activity.presenter.advanceService(true, activity.locationManager.currentLocation())
        }
    }
}
