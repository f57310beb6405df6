package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads pictures as bitmaps: a URL through Glide with a callback, or a content Uri read at once and
 * scaled down so that neither side is above a given size.
 */
object BitmapLoader {

    interface Callback {
        fun onStart()
        fun onBitmap(bitmap: Bitmap?)
        fun onFailed()
    }

    @JvmStatic
    fun load(context: Context, url: String?, callback: Callback) {
        callback.onStart()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onFailed()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /** Null when the Uri holds no picture. */
    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri, maxSize: Int): Bitmap? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxSize || bounds.outHeight / (sample * 2) >= maxSize) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }
}
