/*
 * When the map becomes ready, builds the overlay for it, places the camera and driver marker at
 * the last stored location, and then subscribes the main screen to the view model's status,
 * service and service-status streams. Each stream gets a MainCallbackHandler whose action number
 * selects its handling, and the overlay gets action 4 for follow-mode changes.
 */
package com.cloud.driver.activity.main.view

import android.location.Location
import androidx.lifecycle.Observer
import com.cloud.driver.map.MapOverLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import nexus.driver.logic.model.room.NexusDao

class MapReadyListener(
    private val activity: ActMain
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        val layout = MapOverLayout(
            activity.context,
            googleMap,
            MainCallbackHandler(activity, 4)
        )
        // The overlay is stored on the activity before any observer is attached.
        activity.mapOverlay = layout
        NexusDao.getLocation()?.let {
            // Missing coordinates default to 0.0, and the camera is not moved at all when no
            // location is stored.
            val latLng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
            val cameraPosition: CameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(layout.defaultZoom)
                .bearing(0f)
                .build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        }
        NexusDao.getLocation()?.let {
            // The stored location is read again and wrapped in a platform Location with an empty
            // provider name, only to carry the coordinates to the marker.
            val location = Location("")
            location.latitude = it.latitude ?: 0.0
            location.longitude = it.longitude ?: 0.0
            layout.updateDriverMarker(location)

        }

        // A null LiveData skips its subscription; each observer is tied to the activity's
        // lifecycle.
        activity.viewModel.value.statusLiveData?.apply {
            this.observe(activity, Observer(MainCallbackHandler(activity, 5)))
        }

        activity.viewModel.value.serviceLiveData?.apply {
            this.observe(activity, Observer(
                MainCallbackHandler(activity, 6)))
        }

        activity.viewModel.value.serviceStatusLiveData?.apply {
            this.observe(activity, Observer(MainCallbackHandler(activity, 7)))
        }
    }
}
