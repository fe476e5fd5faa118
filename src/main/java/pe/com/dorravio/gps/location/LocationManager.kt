/*
 * Wraps the Android system location service and funnels fixes from two sources into one callback.
 * start registers gpsListener with both the GPS and network providers. It also starts a repeating
 * main-thread job that reads the best recent last-known fix every config.interval milliseconds.
 * Listener fixes and job fixes both pass through handleLocation, which reports mocked fixes
 * through onMockLocation(true), drops fixes at exactly 0,0 and forwards the rest to onLocation.
 * stop reverses both parts; the periodic job is prepared in init, so start only has to post it.
 */
package pe.com.dorravio.gps.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper
import android.util.Log

import pe.com.dorravio.gps.handler.Handler
import pe.com.dorravio.gps.handler.HandlerRunnable

@SuppressLint("MissingPermission")
class LocationManager(
    context: Context,
    private val config: LocationConfig,
    private val onLocation: (location: Location) -> Unit,
    private val onMockLocation: (isMocked: Boolean) -> Unit
) {


    private var running: Boolean = false

    private val systemLocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager


    private val locationListener: LocationListener = object : LocationListener {
        // Callback for location updates
        override fun onLocationChanged(location: Location) {
            Log.d("LocationListener", "Location changed: ${location.latitude}, ${location.longitude}")
        }

        // Callback for provider status changes
        override fun onProviderDisabled(provider: String) {
            Log.d("LocationListener", "Provider disabled: $provider")
        }

        override fun onProviderEnabled(provider: String) {
            Log.d("LocationListener", "Provider enabled: $provider")
        }

        // Status change callback
        override fun onStatusChanged(provider: String?, status: Int, bundle: Bundle?) {
            Log.d("LocationListener", "Status changed for provider $provider with status $status")
        }
    }

    private val gpsListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            handleLocation(location)
        }

        override fun onProviderDisabled(provider: String) {
            Log.d("LocationListener", "Provider disabled: $provider")
        }

        override fun onProviderEnabled(provider: String) {
            Log.d("LocationListener", "Provider enabled: $provider")
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {
            Log.d("LocationListener", "Status changed for provider $provider with status $status")
        }
    }

    /**
     * Created on first use in init, with empty maps, so the lateinit properties are set before any
     * job call.
     */
    private val handler by lazy {
        Handler().apply {
            handlers = HashMap()
            runnables = HashMap()
        }
    }

    init {
        // Registers the periodic tracking job only once
        val jobId = 9876
        if (!handler.handlers.containsKey(jobId)) {
            // Bound to the main looper, so the periodic read runs on the same thread as the
            // listener callbacks.
            val osHandler = android.os.Handler(Looper.getMainLooper())
            val handlerRunnable = HandlerRunnable({
                getBestLastKnownLocation()?.let { handleLocation(it) }
            }, osHandler, config.interval)
            handler.handlers[jobId] = osHandler
            handler.runnables[jobId] = handlerRunnable
        }
    }


    /**
     * Keeps each provider's last fix only if it is younger than maxTimeMs and no worse than
     * maxAccuracyMeters, then returns the more accurate one; on equal accuracy the network fix
     * wins. With the defaults, a GPS fix 30 s old at 8 m and a network fix 10 s old at 12 m both
     * pass, and GPS is returned. A network fix at 20 m would be dropped.
     */
    private fun getBestLastKnownLocation(): Location? {
        val now = System.currentTimeMillis()
        var gpsLoc = systemLocationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER)
        var netLoc = systemLocationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER)

        // filtramos por tiempo y precisión
        gpsLoc = gpsLoc?.takeIf { now - it.time < config.maxTimeMs && it.accuracy <= config.maxAccuracyMeters }
        netLoc = netLoc?.takeIf { now - it.time < config.maxTimeMs && it.accuracy <= config.maxAccuracyMeters }

        return when {
            gpsLoc != null && netLoc != null ->
                if (gpsLoc.accuracy < netLoc.accuracy) gpsLoc else netLoc

            gpsLoc != null -> gpsLoc
            netLoc != null -> netLoc
            else -> null
        }
    }

    /**
     * The best recent fix the system already has (see getBestLastKnownLocation), or null.
     */
    fun currentLocation(): Location? = getBestLastKnownLocation()

    fun handleLocation(location: Location){
        // API 31 and above exposes isMock; older versions use isFromMockProvider. A mocked fix is
        // reported and never forwarded.
        if (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider) {
            onMockLocation(true)
            return
        }

        if (location.latitude == 0.0 && location.longitude == 0.0)
            return

        onLocation(location)
    }

    fun stop() {
        try {
            // One call removes the listener from both providers it was registered with.
            systemLocationManager.removeUpdates(gpsListener)
            handler.stopJob()
            running = false
        } catch (e: Exception) {
            android.util.Log.e("LocationGoogle", "Error removing location updates", e)
        }
    }

    fun start(){
        try {
            // Zero minimums mean gpsListener gets every fix the provider produces, each passing
            // through handleLocation.
            systemLocationManager.requestLocationUpdates(
                android.location.LocationManager.GPS_PROVIDER, // Provider (e.g., GPS_PROVIDER, NETWORK_PROVIDER)
                0L, // Minimum time interval between updates in milliseconds (0 in this case)
                0.0f, // Minimum distance change in meters (0.0f in this case)
                gpsListener, // Your listener
                Looper.getMainLooper() // Looper for receiving callbacks
            )

            // Also request updates from the network provider
            systemLocationManager.requestLocationUpdates(
                android.location.LocationManager.NETWORK_PROVIDER,
                0L,
                0.0f,
                gpsListener,
                Looper.getMainLooper()
            )

            // Posts the job right away, and it then repeats every config.interval ms; for example,
            // 5000 gives a read at once and then every 5 s.
            handler.startJob()

            // Set only after all steps succeed; if a later step throws, earlier registrations stay
            // in place until stop.
            running = true
        } catch (e: SecurityException) {
            android.util.Log.e("LocationGoogle", "Location permission missing", e)
        } catch (e: Exception) {
            android.util.Log.e("LocationGoogle", "Error requesting location updates from LocationManager", e)
        }
    }

}
