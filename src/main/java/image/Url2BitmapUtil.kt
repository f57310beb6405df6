package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the picture at a URL as a Bitmap in the background and hands it to a callback on the main
 * thread; a failed load gives null.
 */
object Url2BitmapUtil {

    interface BitmapAsynCallBack {
        fun onStart()

        fun onBitmapLoaded(loadBitmap: Bitmap?)

        fun onFinish()
    }

    fun getBitmapAsyn(context: Context, url: String, callBack: BitmapAsynCallBack) {
        callBack.onStart()
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callBack.onBitmapLoaded(resource)
                    callBack.onFinish()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callBack.onBitmapLoaded(null)
                    callBack.onFinish()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
