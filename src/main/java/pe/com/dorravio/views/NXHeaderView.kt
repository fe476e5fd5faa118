/*
 * Image view whose height is always worked out from its measured width and a width:height ratio.
 * The ratio is read from XML attributes (16:9 by default) or set later through setRatio.
 */
package pe.com.dorravio.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import pe.com.dorravio.NexusCoreView
import pe.com.dorravio.core.R

/** A View which maintains an aspect ratio. By default the ratio is 16:9.
 */
@NexusCoreView
class NXHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?): AppCompatImageView(context, attrs) {
    private var mH = 0
    private var mW = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NXHeaderView)
        try {
            mW = ta.getInteger(R.styleable.NXHeaderView_widthRatio, 16)
            mH = ta.getInteger(R.styleable.NXHeaderView_heightRatio, 9)
        } finally {
            ta.recycle()
        }
    }

    /**
     * The height is forced to EXACTLY width * mH / mW with integer division. For example, a width
     * of 320 at 16:9 gives 180, and a width of 100 gives 56.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                (View.MeasureSpec.getSize(widthMeasureSpec) * mH) / mW,
                View.MeasureSpec.EXACTLY))
    }

    /**
     * Applies a provisional size from the current measured width, then requestLayout makes
     * onMeasure recompute the height from the new ratio.
     */
    fun setRatio(widthRatio: Int, heightRatio: Int) {
        mW = widthRatio
        mH = heightRatio
        val ratio = (measuredWidth.toFloat() * mH / mW).toDouble()
        setMeasuredDimension(measuredWidth, ratio.toInt())
        requestLayout()
    }
}
