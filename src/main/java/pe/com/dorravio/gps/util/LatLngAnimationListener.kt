/*
 * Moves a marker along a straight line between two coordinates: on each animator update it blends
 * latitude and longitude by the elapsed fraction and sets the marker there.
 */
package pe.com.dorravio.gps.util

import android.animation.ValueAnimator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class LatLngAnimationListener(
    private val animator: ValueAnimator,
    private val start: LatLng, private val end: LatLng,
    private val marker: Marker
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction comes from the animator given to the constructor, not from the update
        // argument, so the listener belongs on that same animator.
        val fraction = animator.animatedFraction
        // Linear blend: at fraction 0.25, a latitude going from 10 to 20 gives 12.5.
        val nLat = (1 - fraction) * start.latitude + fraction * end.latitude
        val nLng = (1 - fraction) * start.longitude + fraction * end.longitude
        marker.position = LatLng(nLat, nLng)
    }
}
