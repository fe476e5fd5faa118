/*
 * Turns events from the GPS logging service into uploads and broadcasts: kind 0 receives a
 * Location and any other kind receives the mock-location Boolean. When NexusDao reports a stable
 * driver status, a location is saved. A non-zero fix is packed into a BeanLocation from the DAO's
 * driver, service, vehicle and device records and sent over HTTP or MQTT. The location is then
 * broadcast as ".LOCATION", and the service may show its status window. An unstable status stops
 * GPS logging instead.
 */
package app.gps

import android.content.Intent
import android.location.Location
import com.cloud.driver.service.gps.GpsLogging
import com.cloud.driver.service.gps.service.GpsLoggingService
import com.cloud.driver.service.mqtt.Mqtt
import java.util.Date
import nexus.driver.logic.model.bean.access.common.BeanLocation
import nexus.driver.logic.model.onRoutePrevious
import nexus.driver.logic.model.onRouteCurrent
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpAsyncLocation
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.status.DriverStatus
import nexus.driver.logic.util.status.ServiceStatus
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.device.NXDevice
import pe.com.dorravio.utils.device.NXDeviceSignal
import pe.com.dorravio.utils.secondsBetween
import timber.log.Timber

// kind 0 handles a new location, any other kind handles the mock-location flag.
class GpsLocationHandler(
    private val service: GpsLoggingService,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The casts throw ClassCastException unless kind 0 receives a Location and every other kind
     * receives a Boolean.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val location = value as Location
                Timber.e("service: $location")
                with(NexusDao) {
                    val status = getStatus()
                    // A missing status is checked as id 15; a status judged not stable skips all
                    // processing and stops logging in the else branch.
                    if (DriverStatus.isStableStatus(status?.id ?: 15)) {
                        // The location is saved before the zero check, so a 0,0 fix is still
                        // stored with the "GPS" tag.
                        setLocation(location.latitude, location.longitude, "GPS")
                        val interactor = this@GpsLocationHandler.service.presenter.value.interactor.value
                        // Only a fix with both coordinates exactly zero is skipped; a point with
                        // just one zero coordinate is still sent.
                        if (location.latitude != 0.0 || location.longitude != 0.0) {
                            val beanLocation = BeanLocation()
                            // Each DAO getter may return null, which leaves the matching bean
                            // field null.
                            beanLocation.assignationId = getService()?.assignationId
                            beanLocation.battery = NXDevice.getBatteryPercentage()
                            beanLocation.bearing = location.bearing
                            beanLocation.dateCapture = NXDateTime.dateUTC(location.time)
                            beanLocation.driverId = getDriver()?.id
                            beanLocation.driverShortId = getDriver()?.shortId
                            beanLocation.latitude = location.latitude
                            beanLocation.longitude = location.longitude
                            beanLocation.serviceId = getService()?.id
                            // toInt() throws NumberFormatException when shortId is not a decimal
                            // integer.
                            beanLocation.serviceShortId = getService()?.shortId?.toInt()
                            beanLocation.statusId = getStatus()?.id
                            beanLocation.serviceStatusId = getService()?.statusServiceType?.id
                            beanLocation.serviceDestinationId = getService()?.onRouteCurrent()?.id
                            beanLocation.destinationShortId = getService()?.onRouteCurrent()?.shortId
                            beanLocation.signal = NXDeviceSignal.getSignalStrength()
                            // m/s to km/h
                            val speed = (location.speed * 3.6).toFloat()
                            if (!speed.isNaN()) {
                                beanLocation.speed = speed
                            }
                            // With no vehicle, the safe call yields null and toString() stores the
                            // text "null".
                            beanLocation.vehicleId = getVehicle()?.id.toString()
                            beanLocation.vehicleTypeId = getVehicle()?.typeId
                            beanLocation.deviceId = getDevice()?.deviceId
                            beanLocation.os = "ANDROID"
                            beanLocation.versionCode = 1420
                            // Send over HTTP unless the MQTT channel is in state 1.
                            if (Mqtt.status != 1) {
                                // The HTTP path uses the saved access URL, or an empty string when
                                // none is stored, and executes asynchronously.
                                HttpAsyncLocation(
                                    interactor.context,
                                    DriverPreferences.getAccessUrl() ?: "",
                                    interactor.iConnection,
                                    ProcessHTTP.AccessHTTP.PROCESS_ASYNC_LOCATION
                                ).execute(beanLocation)
                            } else {
                                // The MQTT path publishes the bean serialized to JSON on the
                                // "/drivers/locations" topic.
                                Mqtt.publish(
                                    interactor.context.applicationContext,
                                    "/drivers/locations",
                                    BeanMapper.toJson(beanLocation)
                                )
                            }
                            // The listener is notified once a send has been started on either
                            // path, without waiting for its outcome.
                            interactor.locationListener.onLocationSent()
                        }
                        // This broadcast goes out for every location under a stable status,
                        // including 0,0 fixes, with IS_MOCK false.
                        val intent = Intent().apply {
                            putExtra("CURRENT_LOCATION", location)
                            putExtra("IS_MOCK", false)
                            action = ".LOCATION"
                        }
                        this@GpsLocationHandler.service.sendBroadcast(intent)

                        val route = getService()
                        val serviceStatus = route?.statusServiceType?.id
                        // The status-window check runs only when a service exists and its status
                        // id is one of ServiceStatus.startingStates.
                        if (route != null && serviceStatus != null &&
                            ServiceStatus.startingStates.contains(serviceStatus)
                        ) {
                            val routePre = route.onRoutePrevious()
                            routePre?.let {
                                with(it) {
                                    // Null coordinates count as 0.0, and either one being zero
                                    // skips the check, unlike the both-zero rule used for sending.
                                    val latC = latitude ?: 0.0
                                    val longC = longitude ?: 0.0
                                    if (latC != 0.0 && longC != 0.0) {
                                        val locationC =
                                            Location("").apply {
                                                latitude = latC
                                                longitude = longC
                                            }
                                        val distance = location.distanceTo(locationC)
                                        // distanceTo gives metres, so a driver 250 m from the
                                        // previous route point triggers nothing, while 450 m
                                        // continues to the time check.
                                        if (distance >= 300) {
                                            val dateNow =
                                                DriverPreferences.getDateNow() ?: ""
                                            // With a saved date, the window appears only when
                                            // secondsBetween reports at least 60 (45 does nothing,
                                            // 90 shows it). An unparseable date shows nothing, and
                                            // no saved date shows the window at once.
                                            if (dateNow.isNotEmpty()) {
                                                NXDateTime.getDate(dateNow)?.let {
                                                    val seconds =
                                                        Date().secondsBetween(
                                                            it
                                                        )
                                                    if (seconds >= 60) {
                                                        this@GpsLocationHandler.service.showStatusWindow()
                                                    }
                                                }
                                            } else {
                                                this@GpsLocationHandler.service.showStatusWindow()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // Under an unstable status, nothing is sent or broadcast for this fix.
                        GpsLogging.stop(this@GpsLocationHandler.service.applicationContext)
                    }
                }
            }
            else -> {
                val mocked = value as Boolean
                // A false flag is ignored; a true flag is broadcast with IS_MOCK true and no
                // location extra.
                if (mocked) {
                    val intent = Intent().apply {
                        putExtra("IS_MOCK", true)
                        action = ".LOCATION"
                    }
                    service.sendBroadcast(intent)
                }
            }
        }
    }
}
