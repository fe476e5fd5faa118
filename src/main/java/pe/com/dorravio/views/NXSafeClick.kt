/*
 * Wraps click listeners in a one-second gate; every extension and top-level helper ends in
 * setOnClickListener with a fresh SafeClickListener.
 */
@file:JvmName("NXSafeClick")

package pe.com.dorravio.views

import android.os.SystemClock
import android.view.View

/** A click listener that lets one click through per second, so a double tap acts once. */
class SafeClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    /**
     * Zero means no click yet, so the first tap always passes.
     */
    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Only passing clicks move lastClick: taps at 5000, 5600 and 6100 ms run the first and
        // third, since 600 is under 1000 and 1100 is not.
        if (lastClick != 0L && now - lastClick < INTERVAL) return
        lastClick = now
        listener.onClick(view)
    }

    companion object {
        const val INTERVAL = 1000L
    }
}

fun View.setSafeClickListener(listener: View.OnClickListener) = setOnClickListener(SafeClickListener(listener))

fun View.setSafeClickListener(listener: (View) -> Unit) = setSafeClickListener(View.OnClickListener(listener))

fun View.setSafeOnClickListener(listener: View.OnClickListener) = setSafeClickListener(listener)

fun View.setSafeOnClickListener(listener: (View) -> Unit) = setSafeClickListener(listener)

fun View.setOnSafeClickListener(listener: (View) -> Unit) = setSafeClickListener(listener)

fun View.click(listener: View.OnClickListener) = setSafeClickListener(listener)

/**
 * Renamed on the JVM because this top-level function would otherwise share a signature with the
 * extension of the same name.
 */
@JvmName("setSafeClickListenerOn")
fun setSafeClickListener(view: View, listener: (View) -> Unit) = view.setSafeClickListener(listener)

@JvmName("setSafeOnClickListenerOn")
fun setSafeOnClickListener(view: View, listener: View.OnClickListener) = view.setSafeClickListener(listener)

@JvmName("setSafeOnClickListenerOnView")
fun setSafeOnClickListener(view: View, listener: (View) -> Unit) = view.setSafeClickListener(listener)
