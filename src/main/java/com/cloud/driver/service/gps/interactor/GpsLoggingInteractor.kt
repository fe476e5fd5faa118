package com.cloud.driver.service.gps.interactor

import android.content.Context
import com.cloud.driver.service.gps.interfaces.GpsLoggingPresenter
import pe.com.dorravio.connection.IConnection

/**
 * Holds its context, presenter and connection and declares no behaviour of its own.
 */
class GpsLoggingInteractor(val context: Context, val presenter: GpsLoggingPresenter, val iConnection: IConnection){
    /** Told after each position is sent; the presenter then refreshes the notification. */
    val locationListener = LocationSentListener { presenter.refresh() }

    fun interface LocationSentListener { fun onLocationSent() }
}
