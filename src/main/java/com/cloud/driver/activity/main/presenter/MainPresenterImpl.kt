/*
 * Runs the main driver screen's logic. It maps driver status codes to access processes and posts
 * them with a location snapshot, starts fetches of the ongoing service and the driver status, and
 * decides whether advancing a service needs a photo first. Every request reads ids and location
 * from NexusDao when it is called, so it sends whatever the shared store holds at that moment. The
 * interactor is created lazily, and its context and iConnection are reused for the presenter's own
 * tasks. advanceService delegates to handleServiceStatus, which either asks the view for a photo
 * or has the interactor report the next status.
 */
package com.cloud.driver.activity.main.presenter

import android.content.Context
import android.location.Location
import com.cloud.driver.activity.main.interactor.MainInteractor
import com.cloud.driver.activity.main.interfaces.MainPresenter
import com.cloud.driver.activity.main.interfaces.MainView
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.access.BeanStatusRequest
import nexus.driver.logic.model.bean.access.common.BeanLocation
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpDriverStatus
import nexus.driver.logic.net.http.ongoing.HttpCallOngoing
import nexus.driver.logic.net.http.profile.HttpAsyncGetStatus
import nexus.driver.logic.net.http.profile.HttpGetStatus
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.utils.device.NXDevice
import pe.com.dorravio.utils.device.NXDeviceSignal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainPresenterImpl(context: Context, val view: MainView, iConnection: IConnection) : MainPresenter {

    /**
     * Built on first access; the fetch and status methods also touch it just to reach iConnection
     * and context.
     */
    val interactor by lazy { MainInteractor(context, this, iConnection) }

    fun sendDriverStatus(process: Int) {
        // Only codes 16, 17 and 15 map to a process (free, busy, end); any other code leaves
        // accessProcess null, and the method then sends nothing.
        val accessProcess = when (process) {
            16 -> {
                ProcessHTTP.AccessHTTP.PROCESS_DRIVER_STATUS_FREE
            }
            17 -> {
                ProcessHTTP.AccessHTTP.PROCESS_DRIVER_STATUS_BUSY
            }
            15 -> {
                ProcessHTTP.AccessHTTP.PROCESS_DRIVER_STATUS_END
            }
            else -> {
                null
            }
        }

        if (accessProcess != null) {
            val beanLocation = BeanLocation()
            beanLocation.battery = NXDevice.getBatteryPercentage()
            // Bearing and speed are fixed at 0, while battery and signal are read from the device
            // at send time.
            beanLocation.bearing = 0.0f
            // The capture time is formatted with milliseconds and a zone offset (XXX), using the
            // device's default locale.
            beanLocation.dateCapture = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault()).format(Date())
            beanLocation.driverId = NexusDao.driver?.id
            beanLocation.latitude = NexusDao.location?.latitude ?: 0.0
            beanLocation.longitude = NexusDao.location?.longitude ?: 0.0
            beanLocation.serviceId = NexusDao.service?.id
            beanLocation.signal = NXDeviceSignal.getSignalStrength()
            beanLocation.speed = 0.0f
            // The vehicle id is sent as a string inside the location, but it is passed unconverted
            // to beanStatus.vehiculeId below.
            beanLocation.vehicleId = NexusDao.vehicle?.id?.toString()

            val beanStatus = BeanStatusRequest()
            beanStatus.driverId = NexusDao.driver?.id
            // statusTypeId carries the raw code, such as 16, while accessProcess only selects
            // which HTTP process runs.
            beanStatus.statusTypeId = process
            beanStatus.vehiculeId = NexusDao.vehicle?.id
            beanStatus.location = beanLocation

            val http = HttpDriverStatus(
                    DriverPreferences.accessUrl?: "",
                    interactor.iConnection,
                    accessProcess,
                    NexApplication.instance.getString(R.string.str_updating_status)
            )
            http.execute(beanStatus)
        }

    }

    fun fetchServiceOngoing() {
        // Fetches by the stored service id, falling back to an empty string when no service is
        // stored.
        HttpCallOngoing(DriverPreferences.driverUrl?: "", interactor.iConnection).execute(NexusDao.service?.id?:"")
    }

    fun fetchDriverStatus() {
        // This asynchronous variant uses the interactor's context and a fixed
        // PROCESS_ASYNC_GET_STATUS, while getDriverStatus takes the process from its caller and
        // passes a validating message.
        HttpAsyncGetStatus(interactor.context, DriverPreferences.driverUrl ?: "", interactor.iConnection, ProcessHTTP.ProfileHTTP.PROCESS_ASYNC_GET_STATUS)
            .execute(NexusDao.driver?.id ?: "")
    }

    fun getDriverStatus(process: ProcessHTTP.ProfileHTTP){
        val statusHTTP = HttpGetStatus(
                DriverPreferences.driverUrl?: "",
                interactor.iConnection,
                process,
                NexApplication.instance.getString(R.string.str_validating_information)
        )

        statusHTTP.execute(NexusDao.driver?.id?:"")

    }

    fun handleServiceStatus(isCaptureRequired:Boolean,location: Location?){
        // If NexusDao holds no service, the let block is skipped and nothing happens.
        val service = NexusDao.service
        service?.let {
            when(service.statusServiceType?.id){
                4, 5 ->{
                    // For status 4 or 5, when capture is required and capturePhotoOriginMin is at
                    // least 1, the view is asked for a photo with target status 6 instead of
                    // reporting. With a minimum of 0, or with capture off, updateOngoingStatus
                    // runs at once and sends 6.
                    if (isCaptureRequired) {
                        val minCount = service.serviceType?.capturePhotoOriginMin ?: 0
                        if (minCount >= 1) {
                            view.showCapturePhoto(6)
                        } else {
                            interactor.updateOngoingStatus(service,location)
                        }
                    }else {
                        interactor.updateOngoingStatus(service, location)
                    }
                }

                6 ->{
                    // Status 6 follows the same rule using capturePhotoDestinationMin; a photo
                    // request targets 7, which matches the 6 to 7 mapping in the interactor.
                    if (isCaptureRequired) {
                        val minCount = service.serviceType?.capturePhotoDestinationMin ?: 0
                        if (minCount >= 1) {
                            view.showCapturePhoto(7)
                        } else {
                            interactor.updateOngoingStatus(service,location)
                        }
                    }else {
                        interactor.updateOngoingStatus(service, location)
                    }
                }
                else->{
                    // Other statuses are reported at once; the interactor maps 2 to 3, 3 to 4 and
                    // any unlisted id to 0.
                    interactor.updateOngoingStatus(service,location)
                }
            }
        }
    }


    /**
     * The swipe (and the photo screen's result) move the stored service to its next status.
     */
    fun advanceService(isCaptureRequired: Boolean, location: Location?) = handleServiceStatus(isCaptureRequired, location)

    fun requestOngoing(serviceId: String?, isCaptureRequired: Boolean, processHTTP: ProcessHTTP.OngoingHTTP){
        // A null serviceId means the stored service is used instead. If none is stored, no request
        // is made, and a stored service with a null id throws at the !! assertion.
        if (serviceId == null){
            NexusDao.service?.let {
                interactor.requestServiceOngoing(it.id!!, isCaptureRequired,processHTTP)
            }

        }else{
            interactor.requestServiceOngoing(serviceId, isCaptureRequired,processHTTP)
        }

    }



}
