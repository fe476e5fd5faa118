package nexus.driver.logic.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object UtilView {

    /**
     * Draws a view that was never attached (a marker layout) into a bitmap of its wrapped size.
     */
    fun viewToBitmap(view: View): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // A view that measures to nothing still yields a 1x1 bitmap, which createBitmap accepts.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1),
            view.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
