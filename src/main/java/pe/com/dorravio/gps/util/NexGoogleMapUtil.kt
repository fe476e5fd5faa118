/*
 * Turns a marker to a bearing over 500 ms with ease-in-out; rotate forwards to the animateRotation
 * extension, which picks the shortest signed turn.
 */
package pe.com.dorravio.gps.util

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.android.gms.maps.model.Marker

internal object NexGoogleMapUtil {
    fun rotate(marker: Marker, bearing: Float) = marker.animateRotation(bearing)

    fun Marker.animateRotation(target: Float) {
        val start = rotation

        // Take the shorter way round, so crossing 0/360 never spins the long way.
        val delta = ((target - start) % 360 + 540) % 360 - 180

        // Animates to start + delta, not to target: from 350 toward 10, delta is (-340 + 540) %
        // 360 - 180 = 20, so rotation runs from 350 to 370.
        ValueAnimator.ofFloat(start, start + delta).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // Each frame writes the animated angle back to the marker.
                rotation = it.animatedValue as Float
            }
        }.start()
    }
}
