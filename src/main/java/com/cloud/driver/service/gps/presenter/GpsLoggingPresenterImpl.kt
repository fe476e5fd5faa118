/*
 * Connects the interactor's location-sent events to the view. The interactor calls refresh after
 * each sent position, and refresh updates the notification.
 */
package com.cloud.driver.service.gps.presenter

import android.content.Context
import com.cloud.driver.service.gps.interactor.GpsLoggingInteractor
import com.cloud.driver.service.gps.interfaces.GpsLoggingPresenter
import com.cloud.driver.service.gps.interfaces.GpsLoggingView
import pe.com.dorravio.connection.IConnection

class GpsLoggingPresenterImpl(context: Context, private val view: GpsLoggingView, iConnection: IConnection) : GpsLoggingPresenter {

    /**
     * The interactor is built on first access and receives this presenter as its callback target.
     */
    val interactor = lazy {
        GpsLoggingInteractor(context, this, iConnection)
    }

    override fun refresh() {
        view.updateNotification()
    }
}
