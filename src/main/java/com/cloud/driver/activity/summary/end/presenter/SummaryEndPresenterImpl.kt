/*
 * Presenter for the summary-end screen that requests the ongoing service over HTTP through the
 * interactor's connection.
 */
package com.cloud.driver.activity.summary.end.presenter

import android.content.Context
import com.cloud.driver.activity.summary.end.interactor.SummaryEndInteractor
import com.cloud.driver.activity.summary.end.interfaces.SummaryEndPresenter
import com.cloud.driver.activity.summary.end.interfaces.SummaryEndView
import nexus.driver.logic.net.http.ongoing.HttpServiceOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.connection.IConnection

class SummaryEndPresenterImpl(val context: Context,
                              val view: SummaryEndView,
                              iConnection: IConnection) : SummaryEndPresenter {

    /**
     * Built on first access from this presenter and the constructor's connection, so each
     * presenter creates its interactor once.
     */
    val interactor by lazy { SummaryEndInteractor(context, this, iConnection) }

    fun requestService(serviceId: String) {
        // A missing driver URL falls back to an empty string; serviceId is the request's only
        // argument.
        HttpServiceOngoing(interactor.iConnection,
            ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE,
            DriverPreferences.getDriverUrl() ?: "", true).execute(serviceId)
    }
}
