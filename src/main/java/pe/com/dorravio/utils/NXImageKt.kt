/*
 * Loads an image into an ImageView with Coil.
 */
@file:JvmName("NXImageKt")

package pe.com.dorravio.utils

import android.os.Build
import android.util.Log
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.util.DebugLogger

fun ImageView.loadImage(url: String?, placeholderId: Int) {
    // A null or empty url makes the request load the placeholder resource itself instead of a url.
    val placeholder: Any = if (url.isNullOrEmpty()) placeholderId else url
    // A new ImageLoader, with SVG and animated-image decoders, is built on every call.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
            // API 28 and above use the platform ImageDecoder; older versions fall back to
            // GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .logger(DebugLogger(Log.VERBOSE))
        .build()
    val imageRequest = ImageRequest.Builder(context)
        .data(placeholder)
        .target(ImageDrawableTarget(this@loadImage))
        .crossfade(true)
        .placeholder(placeholderId)
        .error(placeholderId)
        .build()
    imageLoader.enqueue(imageRequest)
}
