/*
 * Starts an ongoing-service HTTP request for a given service id. The request uses the connection
 * held by a lazily built RideInteractor.
 */
package com.cloud.driver.broadcast.ride.presenter

import com.cloud.driver.broadcast.ride.interactor.RideInteractor
import com.cloud.driver.broadcast.ride.interfaces.RidePresenter
import com.cloud.driver.broadcast.ride.interfaces.RideView
import nexus.driver.logic.net.http.ongoing.HttpServiceOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.connection.IConnection

class RidePresenterImpl(
    val view: RideView,
    iConnection: IConnection
) : RidePresenter {

    /**
     * Built on first use from this presenter and the constructor's connection;
     * requestOngoingService then reads that connection back.
     */
    private val interactor by lazy {
        RideInteractor(this, iConnection)
    }

    fun requestOngoingService(serviceId: String) {
        // A null from getDriverUrl becomes an empty string before it is passed as the token
        // argument.
        val token = DriverPreferences.getDriverUrl() ?: ""
        HttpServiceOngoing(
            interactor.connection,
            ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE,
            token,
            false
        ).execute(serviceId)
    }

}
