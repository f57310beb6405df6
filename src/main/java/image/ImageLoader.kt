package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the picture at a URL as a Bitmap and tells the callback whether it came.
 */
object ImageLoader {

    interface ImageLoadCallback {
        fun onStart()

        fun onSuccess(resource: Bitmap)

        fun onFailure()
    }

    @JvmStatic
    fun load(context: Context, url: String?, callback: ImageLoadCallback) {
        callback.onStart()
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.onSuccess(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onFailure()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
