/*
 * Reports keyboard height changes to every registered KeyboardListener from a global layout
 * listener on the popup's view, passing the current orientation along.
 */
package pe.com.dorravio.views.keyboard

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import pe.com.dorravio.core.databinding.ViewKeyboardPopupBinding

/**
 * An invisible full-height popup over the activity: when the soft keyboard opens, the popup's
 * visible area shrinks, and the difference is the keyboard's height.
 */
class KeyboardHeightProvider(val activity: Activity) : PopupWindow(activity) {

    interface KeyboardListener {
        fun onHeightChanged(height: Int, orientation: Int)
    }

    val keyboardListeners = ArrayList<KeyboardListener>()
    val popupView: View = ViewKeyboardPopupBinding.inflate(activity.layoutInflater).root
    var parentView: View? = null
    val inputMethodManager: InputMethodManager? = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    init {
        contentView = popupView
        // Resize mode makes the popup shrink above the keyboard, and the height is measured from
        // that shrinkage.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width keeps the popup out of sight and out of the way of touches while it spans the
        // full height.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupView.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            popupView.getWindowVisibleDisplayFrame(visible)
            // For example, heightPixels 2200 and a visible bottom of 1400 report 800; this runs on
            // every layout pass, so listeners may hear the same height more than once.
            val keyboardHeight = activity.resources.displayMetrics.heightPixels - visible.bottom
            // An undefined orientation is reported as portrait.
            val orientation = activity.resources.configuration.orientation.takeIf { it != Configuration.ORIENTATION_UNDEFINED }
                ?: Configuration.ORIENTATION_PORTRAIT
            keyboardListeners.forEach { it.onHeightChanged(keyboardHeight, orientation) }
        }
    }
}
