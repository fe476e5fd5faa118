package com.cloud.driver.activity.vehicle.presenter

import com.cloud.driver.activity.vehicle.interactor.VehicleInteractor
import com.cloud.driver.activity.vehicle.interfaces.VehiclePresenter
import com.cloud.driver.activity.vehicle.interfaces.VehicleView

import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpGetVehicles
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.connection.IConnection

class VehiclePresenterImpl(private val view: VehicleView,
                           iConnection: IConnection) : VehiclePresenter {

    /**
     * Created on first use, when loadVehicles first runs.
     */
    private val interactor by lazy { VehicleInteractor(this, iConnection) }

    fun loadVehicles() {
        val currentInteractor = interactor
        val driver = NexusDao.getDriver()
        // A missing driver or URL becomes an empty string; the request is still sent.
        val driverId = driver?.id ?: ""
        val accessUrl = DriverPreferences.accessUrl ?: ""
        // The reply comes back through iConnection tagged PROCESS_GET_VEHICLES, which is how
        // subHttpResponse recognises it.
        HttpGetVehicles(accessUrl, currentInteractor.iConnection, ProcessHTTP.AccessHTTP.PROCESS_GET_VEHICLES)
            .execute(driverId)
    }
}
