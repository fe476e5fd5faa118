/*
 * Starts a service detail request. loadServiceDetail builds the interactor on first use, then
 * hands HttpCallOngoing the stored driver URL and the interactor's connection, and runs it with
 * the service id.
 */
package com.cloud.driver.activity.service.presenter

import com.cloud.driver.activity.service.interactor.ServiceDetailInteractor
import com.cloud.driver.activity.service.interfaces.ServiceDetailPresenter
import com.cloud.driver.activity.service.interfaces.ServiceDetailView
import nexus.driver.logic.net.http.ongoing.HttpCallOngoing
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.connection.IConnection

class ServiceDetailPresenterImpl(
    val view: ServiceDetailView,
    iConnection: IConnection
) : ServiceDetailPresenter {

    /**
     * Built once, on the first loadServiceDetail call, with this presenter as its owner.
     */
    private val interactor = lazy {
        ServiceDetailInteractor(
            presenter = this,
            iConnection = iConnection
        )
    }

    fun loadServiceDetail(serviceId: String) {
        val interactor = interactor.value
        HttpCallOngoing(
            DriverPreferences.driverUrl ?: "",
            interactor.iConnection
        ).execute(serviceId)
    }

}
