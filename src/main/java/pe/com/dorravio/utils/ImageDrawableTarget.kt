/*
 * Acts as a Coil Target for an ImageView. Only a successful load changes the view, by setting the
 * loaded drawable. Start and error callbacks leave the view as it is.
 */
package pe.com.dorravio.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target

class ImageDrawableTarget(private val imageView: ImageView): Target {
    override fun onStart(placeholder: Drawable?) {
        //no-op
    }

    override fun onError(error: Drawable?) {
        //no-op
    }

    override fun onSuccess(result: Drawable) { imageView.setImageDrawable(result) }
}
