/*
 * Turns drawable resources into bitmaps for notification icons, using the context inherited from
 * NXCore. The notification methods chain three steps. First, getBitmapFromVectorDrawable renders
 * the drawable. Next, getCircleBitmap crops the result to a circle. Last, it is scaled to the icon
 * size.
 */
package pe.com.dorravio.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import pe.com.dorravio.NXCore
import pe.com.dorravio.NexusCore
import pe.com.dorravio.core.R

@NexusCore
object NXImageUtil: NXCore() {

    /**
     * default high quality = false
     * @param drawableId id drawable vector
     */
    fun getBitmapFromVectorDrawable(@DrawableRes drawableId: Int) = getBitmapFromVectorDrawable(drawableId, false)

    /**
     * @param drawableId id drawable vector
     * @param highQuality: make bitmap with width = 500 && height = 500, to improve quality in bigger image
     * @return bitmap
     */
    @JvmStatic
    fun getBitmapFromVectorDrawable(@DrawableRes drawableId: Int, highQuality: Boolean): Bitmap? {
        // Returns null when the resource yields no drawable.
        val drawable = AppCompatResources.getDrawable(context, drawableId) ?: return null

        // High quality always gives 500x500, whatever the drawable's aspect ratio. Otherwise the
        // bitmap uses the drawable's intrinsic size.
        val bitmap = if (highQuality)
            Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)
        else
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Setting the bounds to the canvas size stretches the drawable to fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    fun getCircleBitmap(bm: Bitmap?): Bitmap {
        // A null bitmap makes the !! throw NullPointerException. The side is the smaller
        // dimension, so 120x80 gives 80.
        val size = Math.min(bm!!.width, bm.height)
        // extractThumbnail center-crops to the square, so 120x80 keeps the middle 80x80.
        val bmp = ThumbnailUtils.extractThumbnail(bm, size, size)
        val output = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val color = Color.RED
        val paint = Paint()
        val rect = Rect(0, 0, bmp.width, bmp.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        // Clears the canvas to fully transparent, so pixels outside the oval stay transparent.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        // The oval works only as an opaque mask; its color never shows in the output.
        canvas.drawOval(rectF, paint)
        paint.color = Color.BLUE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        // SRC_IN keeps bitmap pixels only where the oval is opaque, which produces the circular
        // crop.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bmp, rect, rect, paint)
        return output
    }

    fun getImagetNotification(drawableId: Int): Bitmap{
        val icon = getBitmapFromVectorDrawable(drawableId)
        val res = context.resources
        val bitmap = getCircleBitmap(icon)
        // Scales to the platform's large notification icon size, with filtering turned off.
        val imgHeight = res.getDimension(android.R.dimen.notification_large_icon_height).toInt()
        val imgWidth = res.getDimension(android.R.dimen.notification_large_icon_width).toInt()
        return Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, false)
    }

    fun getImagetSmallNotification(drawableId: Int): Bitmap{
        val icon = getBitmapFromVectorDrawable(drawableId)
        val res = context.resources
        val bitmap = getCircleBitmap(icon)
        // The same dimension is used for width and height, so the result is square.
        val imgHeight = res.getDimension(R.dimen.notification_small_icon).toInt()
        val imgWidth = res.getDimension(R.dimen.notification_small_icon).toInt()
        return Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, false)
    }
}
