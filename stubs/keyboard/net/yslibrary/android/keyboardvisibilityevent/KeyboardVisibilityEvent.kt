// Stand-in for the keyboard visibility library (net.yslibrary.android:keyboardvisibilityevent), which the registry doesn't
// serve: only the members the app calls. The soft keyboard counts as open while it covers more than a quarter of the
// activity's root view.
package net.yslibrary.android.keyboardvisibilityevent

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

fun interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}

object KeyboardVisibilityEvent {
    fun setEventListener(activity: Activity, listener: KeyboardVisibilityEventListener) {
        val root = activity.window.decorView.rootView
        var open = false
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val isOpen = root.height - visible.height() > root.height / 4
            if (isOpen != open) {
                open = isOpen
                listener.onVisibilityChanged(isOpen)
            }
        })
    }
}
