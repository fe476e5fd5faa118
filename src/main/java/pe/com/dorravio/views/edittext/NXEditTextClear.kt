/*
 * Keeps the clear icon in the end compound slot in step with the text through a TextWatcher, and
 * catches a finger lifted over that slot to empty the field.
 */
package pe.com.dorravio.views.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import pe.com.dorravio.core.R

/** A text field with a clear icon at its end, shown while it holds text; a tap on the icon empties it. */
class NXEditTextClear @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Mutated so the tint applied below stays on this field's copy of the drawable.
     */
    private val clearIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.vector_ic_close)?.mutate()

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.NXEditTextClear)
        if (values.hasValue(R.styleable.NXEditTextClear_clearIconColor))
            clearIcon?.setTint(values.getColor(R.styleable.NXEditTextClear_clearIconColor, 0))
        values.recycle()
        // Bounds are required because setCompoundDrawablesRelative draws each drawable at its
        // existing bounds.
        clearIcon?.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        showIcon(false)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showIcon(!s.isNullOrEmpty())
        })
    }

    private fun showIcon(show: Boolean) {
        val icons = compoundDrawablesRelative
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(icons[0], icons[1], if (show) clearIcon else null, icons[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        val onIcon = icon != null && if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
            // Hit test on the end edge: with width 400, paddingEnd 20 and a 48 px icon, an LTR
            // touch at x 332 or more counts; in RTL the end is the left, so x 68 or less counts.
            event.x <= paddingEnd + icon.bounds.width() else event.x >= width - paddingEnd - icon.bounds.width()
        if (icon != null && event.action == MotionEvent.ACTION_UP && onIcon) {
            // Clearing fires afterTextChanged, which hides the icon again.
            text = null
            return true
        }
        return super.onTouchEvent(event)
    }
}
