/*
 * LinearLayout that measures to the height of the system status bar, looked up from the platform
 * dimension "status_bar_height". When the dinamicAPI22 attribute is true, it reports a height of 0
 * instead.
 */
package pe.com.dorravio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import pe.com.dorravio.NexusCoreView
import pe.com.dorravio.core.R

/**
 * @Description: View para oencontrar el height del
 * status bar
 */
@NexusCoreView
class NXStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to false and is set only from XML attributes.
     */
    private var dynamicAPI22: Boolean = false

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.NXStatusBar)
            dynamicAPI22 = ta.getBoolean(R.styleable.NXStatusBar_dinamicAPI22, dynamicAPI22)
            ta.recycle()
        }
    }

    private fun getStatusBarHeight(): Int {
        var height = 0
        val resourceId: Int
        try {
            // getIdentifier returns 0 when the dimension is missing, which leaves the height at 0.
            resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) height = resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if(!dynamicAPI22) height else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, getStatusBarHeight())
        // super.onMeasure then sets the final measured size. LinearLayout honours this minimum
        // height, so the view is at least as tall as the status bar.
        setMinimumHeight(getStatusBarHeight())
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
