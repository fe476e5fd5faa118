/*
 * Draws on a Google Map and keeps track of what it drew: zone markers, decoded route polylines, a
 * destination marker slot and an animated driver marker, and it centers the camera. The
 * constructor styles the map by theme and turns off the toolbar, compass, rotate and tilt
 * gestures, zoom controls, buildings and my-location. It also pads the bottom of the map and
 * forwards camera-move starts to the handler. Zone markers and polylines pile up in lists until
 * clearOverlays removes them; the driver marker is created once, then only moved and rotated.
 * Drawing errors go to the onError callback and Crashlytics instead of being thrown.
 */
package com.cloud.driver.map

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.driver.activity.main.view.MainCallbackHandler
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.maps.android.PolyUtil
import nexus.driver.logic.model.onRouteCurrent
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.UtilView
import pe.com.dorravio.core.R
import pe.com.dorravio.gps.util.LatLngAnimationListener
import pe.com.dorravio.gps.util.NexGoogleMapUtil
import pe.com.dorravio.utils.app.NXApp
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("MissingPermission")
class MapOverLayout(private val context: Context, googleMap: GoogleMap, handler: MainCallbackHandler) {

    private val googleMap: GoogleMap = googleMap

    /**
     * Null until the first updateDriverMarker call adds the marker; later calls animate this same
     * marker instead of adding another.
     */
    private var driverMarker: Marker? = null
    private var selectedIndex: Int? = null
    private var routeDrawn: Boolean = false

    private val polylines = arrayListOf<Polyline>()
    /**
     * Entries are nullable because the result of addMarker is stored as returned; clearOverlays
     * skips nulls when removing.
     */
    private val zoneMarkers = arrayListOf<Marker?>()

    /**
     * Zoom level applied by centerCameraOnRoute.
     */
    val defaultZoom = 18f
    private var destinationMarker: Marker? = null

    init {
        this.googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context,
                if (NXApp.isThemeDark) R.raw.map_style_dark else R.raw.map_style
            )
        )
        this.googleMap.uiSettings.isMapToolbarEnabled = false
        this.googleMap.uiSettings.isCompassEnabled = false
        this.googleMap.uiSettings.isRotateGesturesEnabled = false
        this.googleMap.uiSettings.isTiltGesturesEnabled = false
        this.googleMap.uiSettings.isMapToolbarEnabled = false
        this.googleMap.uiSettings.isZoomControlsEnabled = false
        this.googleMap.isBuildingsEnabled = false
        this.googleMap.isMyLocationEnabled = false
        // Bottom padding equals the card sheet peek height in pixels, which shifts the map's
        // visible center and controls above that strip.
        this.googleMap.setPadding(
            0,
            0,
            0,
            context.resources.getDimension(nexus.driver.logic.R.dimen.cardsheet_peekHeight).toInt()
        )
        // Forwards each camera-move reason code to the handler unchanged.
        this.googleMap.setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener { handler.invoke(it) })
    }

    /** Limpia el marker de destino. */
    fun clearDestinationMarker() {
        // The null check makes repeated calls, or a call before any destination marker exists, do
        // nothing.
        destinationMarker?.remove()
        destinationMarker = null
    }

    /**
     * Elimina los marcadores de zona y las rutas trazadas
     */
    fun clearOverlays() {
        // Map objects must be removed first; clearing the lists alone would leave them drawn with
        // no reference left to remove them.
        zoneMarkers.forEach { it?.remove() }
        polylines.forEach { it.remove() }
        zoneMarkers.clear()
        polylines.clear()
        routeDrawn = false
        selectedIndex = null
    }

    /**
     * Dibuja un marcador de zona con su nombre
     */
    fun addZoneMarker(latLng: LatLng, text: String, onError: (Boolean)->Unit) {
        try {
            // Inflated without a parent and then rendered to a bitmap, so the label text has to be
            // set before viewToBitmap runs.
            val zoneLayout = LayoutInflater.from(context).inflate(com.cloud.driver.R.layout.view_marker_zone, null)
            zoneLayout.findViewById<TextView>(com.cloud.driver.R.id.vmz_txvName).text = text

            val markerOptions = MarkerOptions().apply {
                position(latLng)
                // Centers the icon on the coordinate instead of the default bottom-center anchor.
                anchor(0.5f, 0.5f)
                zIndex(1f)
                flat(false)
                icon(
                    BitmapDescriptorFactory.fromBitmap(UtilView.viewToBitmap(zoneLayout))
                )
            }
            // A null result is stored too; the list accepts nulls.
            zoneMarkers.add(googleMap.addMarker(markerOptions))
        } catch (e: Exception) {
            // Reports true and records the exception; nothing is rethrown, and no marker is added
            // when the failure happens before addMarker.
            onError.invoke(true)
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Dibuja en el mapa la ruta codificada
     */
    fun drawRoute(encoded: String, onError: (Boolean) -> Unit) {
        try {
            val color = ContextCompat.getColor(context, R.color.colorPrimary)
            // Any exception from decoding or drawing falls through to the catch below.
            val points = PolyUtil.decode(encoded)
            // Line width is 4 screen pixels, in the theme's primary color.
            val polylineOptions = PolylineOptions()
                .width(4f)
                .color(color)

            points.forEach { latLng ->
                polylineOptions.add(latLng)
            }
            val polyline = googleMap.addPolyline(polylineOptions)
            // Each call adds another polyline; earlier routes stay on the map until clearOverlays.
            polylines.add(polyline)
        } catch (e: Exception) {
            onError.invoke(true)
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Centra la camara en la ubicacion actual, orientada hacia la direccion en curso del servicio
     */
    fun centerCameraOnRoute() {
        // Without a stored location the camera is not moved at all.
        val location = NexusDao.location ?: return
        // A null latitude or longitude falls back to 0.0.
        val origin = LatLng(location.latitude ?: 0.0, location.longitude ?: 0.0)
        // With no current route point, destination stays null and the bearing below is 0, so north
        // is up.
        val destination = NexusDao.service?.onRouteCurrent()?.let {
            LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
        }

        // Computes the initial great-circle bearing from origin to destination. Example: origin
        // (0,0) and destination (0,1) give x = 0 and y = sin(1°), so atan2 yields 90°, facing
        // east. Results run from -180 to 180 degrees.
        val bearing = if (destination != null) {
            val lat1 = Math.toRadians(origin.latitude)
            val lng1 = Math.toRadians(origin.longitude)
            val lat2 = Math.toRadians(destination.latitude)
            val lng2 = Math.toRadians(destination.longitude)

            val dLng = lng2 - lng1
            val y = sin(dLng) * cos(lat2)
            val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)
            Math.toDegrees(atan2(y, x)).toFloat()
        } else {
            0f
        }

        val cameraPosition = CameraPosition
            .Builder()
            .target(origin)
            .zoom(defaultZoom)
            .bearing(bearing)
            .build()

        // Animates to the target rather than jumping; tilt keeps the Builder default of 0.
        googleMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
    }

    /**
     * Muestra la ubicacion del activo en el mapa
     */
    fun updateDriverMarker(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        // A local copy lets Kotlin smart-cast the mutable property to non-null inside the branch.
        val marker = driverMarker

        if (marker != null) {
            // Ya existe el marker: actualizar con animación
            NexGoogleMapUtil.rotate(marker, location.bearing)
            // Taken now, so the move starts from wherever the marker is shown at this call.
            val startPosition = marker.position

            // Runs a 0-to-1 fraction over 1000 ms; LatLngAnimationListener gets this animator, the
            // start and end positions, and the marker.
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000
                addUpdateListener(LatLngAnimationListener(this, startPosition, latLng, marker))
            }
            valueAnimator.start()

        } else {
            // Crear marker por primera vez
            val carMarkerLayout =
                LayoutInflater.from(context).inflate(com.cloud.driver.R.layout.view_marker_driver, null)

            val markerOptions = MarkerOptions().apply {
                position(latLng)
                anchor(0.5f, 0.5f)
                zIndex(1f)
                flat(false)
            }

            // The context must be an Activity here; any other Context type fails this cast with a
            // ClassCastException.
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            carMarkerLayout.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Measure and layout give the parentless view a size so it can be drawn; the bitmap
            // takes the measured width and height.
            carMarkerLayout.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            carMarkerLayout.layout(
                0,
                0,
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
            )
            carMarkerLayout.buildDrawingCache()
            // ARGB_8888 keeps an alpha channel, so areas the layout does not paint stay
            // transparent.
            val carMarkerBitmap = Bitmap.createBitmap(
                carMarkerLayout.measuredWidth,
                carMarkerLayout.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(carMarkerBitmap)
            carMarkerLayout.draw(canvas)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(carMarkerBitmap))

            // addMarker may return null; driverMarker then stays null and the next call tries to
            // create the marker again.
            val markerDriver = googleMap.addMarker(markerOptions)
            driverMarker = markerDriver
            if (markerDriver != null) {
                NexGoogleMapUtil.rotate(markerDriver, location.bearing)
            }
        }
    }
}
