/*
 * Builds parts of the GPS logging service on demand. GPS_MANAGER creates a LocationManager
 * configured from stored parameters and wired to two GpsLocationHandler instances: kind 0 for
 * fixes and kind 1 for the mock flag. Every other kind creates a GpsLoggingPresenterImpl with the
 * service passed in all three roles.
 */
package app.gps

import com.cloud.driver.service.gps.presenter.GpsLoggingPresenterImpl
import com.cloud.driver.service.gps.service.GpsLoggingService
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.gps.location.LocationConfig
import pe.com.dorravio.gps.location.LocationManager

// kind 0 builds the location manager, any other kind builds the presenter.
class GpsServiceFactory(
    private val service: GpsLoggingService,
    private val kind: Int
) : () -> Any? {
    companion object {
        const val GPS_MANAGER = 0
        const val GPS_SERVICE = 1
    }

    override fun invoke(): Any? {
        return when (kind) {
            GPS_MANAGER -> {
                // The delay parameter is in seconds, with a default of 6, and is converted to
                // milliseconds: 6 becomes 6000.
                val interval = Parameters.getIntParameter(
                    6,
                    "MOBILE_GPS_DELAY"
                ) * 1000
                val accuracy = Parameters.getIntParameter(
                    20,
                    "MOBILE_MAX_GPS_ACCURACY"
                )

                LocationManager(
                    service.applicationContext,
                    LocationConfig(interval, maxAccuracyMeters = accuracy),
                    GpsLocationHandler(service, 0),
                    GpsLocationHandler(service, 1)
                )
            }
            else -> GpsLoggingPresenterImpl(service, service, service)
        }
    }
}
