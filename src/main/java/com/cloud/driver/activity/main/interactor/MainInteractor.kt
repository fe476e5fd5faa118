/*
 * Builds request bodies from the stored driver, service and location data and starts HTTP tasks
 * that load, advance or cancel the ongoing service. Each method reads the base driver URL from
 * DriverPreferences, falling back to an empty string, and passes the shared IConnection to the
 * task it creates. None of the methods return a result; each only builds its task and calls
 * execute. MainPresenterImpl calls updateOngoingStatus once it has decided that no photo capture
 * is needed first.
 */
package com.cloud.driver.activity.main.interactor

import android.content.Context
import android.location.Location
import com.cloud.driver.activity.main.interfaces.MainPresenter
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.model.bean.ongoing.BeanOngoingStatusRequest
import nexus.driver.logic.model.onRouteCurrent
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.net.http.ongoing.HttpCancelOngoing
import nexus.driver.logic.net.http.ongoing.HttpRequestCancelOngoing
import nexus.driver.logic.net.http.ongoing.HttpServiceOngoing
import nexus.driver.logic.net.http.ongoing.HttpStatusOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection

/**
 * The context and iConnection are public vals, and MainPresenterImpl reuses them for its own HTTP
 * tasks.
 */
class MainInteractor (val context: Context, val presenter: MainPresenter, val iConnection: IConnection) {

    fun requestServiceOngoing(serviceId: String, isCaptureRequired: Boolean, processHTTP: ProcessHTTP.OngoingHTTP){
        HttpServiceOngoing(iConnection, processHTTP, DriverPreferences.driverUrl?:"", isCaptureRequired).execute(serviceId)
    }

    fun updateOngoingStatus(service: RoomService, location: Location?){
        val serviceId = service.id
        val coordinate = BeanCoordinate()
        // Each coordinate takes the passed location first, then the last location stored in
        // NexusDao, then 0.0, so a request is still sent without a fix.
        coordinate.latitude = location?.latitude?: NexusDao.location?.latitude?:0.0
        coordinate.longitude = location?.longitude?: NexusDao.location?.longitude?:0.0

        // Next status to report for the service's current status
        val status = when(service.statusServiceType?.id){
            // For example, a service whose status id is 4 or 5 is reported as 6, and a null or
            // unlisted id yields 0.
            2 ->{3}
            3 ->{4}
            4, 5 ->{6}
            6 ->{7}
            else->{0}
        }

        // The destination is the service's current route point from onRouteCurrent, and it may be
        // null, as may the driver id.
        val statusRequest = BeanOngoingStatusRequest(
            destinationId = service.onRouteCurrent()?.id,
            driverId = NexusDao.driver?.id,
            location = coordinate,
            statusServiceId = status
        )
        HttpStatusOngoing(DriverPreferences.driverUrl ?: "", iConnection).execute(serviceId, statusRequest)
    }

    fun cancelOngoing(){
        // Cancelling acts on the service stored in NexusDao rather than on a passed one, and the
        // location falls back to 0.0 when none is stored.
        val serviceId = NexusDao.service?.id ?: ""
        val coordinate = BeanCoordinate()
        coordinate.latitude = NexusDao.location?.latitude?: 0.0
        coordinate.longitude = NexusDao.location?.longitude?: 0.0

        val data = BeanOngoingRequest()
        data.driverId = NexusDao.driver?.id
        data.location = coordinate
        val cancel = HttpCancelOngoing(
                DriverPreferences.driverUrl ?: "",
                iConnection,
                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CANCEL,
                NexApplication.instance.getString(R.string.str_validating_information)
        )
        cancel.execute(serviceId, data)
    }

    fun cancelRequestOngoing(){

        val requestCancel = HttpRequestCancelOngoing(
                DriverPreferences.driverUrl ?: "",
                iConnection,
                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_REQUEST_CANCEL,
                NexApplication.instance.getString(R.string.str_validating_information)
        )
        // Unlike cancelOngoing, this sends only the stored service id, with no driver or location
        // body.
        requestCancel.execute(NexusDao.service?.id?: "")

    }

}
