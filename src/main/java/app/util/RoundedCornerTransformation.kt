/*
 * A Glide transformation that center-crops to the requested size and then draws the result as a
 * rounded rectangle. The radius is in output pixels and is folded into the disk cache key.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

class RoundedCornerTransformation(val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping comes first, so the corner radius applies at the final output size rather than
        // the source size.
        val transform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool[transform.width, transform.height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(transform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rect = RectF(0f, 0f, transform.width.toFloat(), transform.height.toFloat())
        // Only the rounded shape is painted; pixels outside the corners are left as the pooled
        // bitmap holds them.
        canvas.drawRoundRect(rect, radius, radius, paint)
        return result
    }

    /**
     * The digest holds the class name and the radius, so each radius has its own disk cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // For example, radius 8 hashes "app.util.RoundedCornerTransformation.8.0".
        messageDigest.update("app.util.RoundedCornerTransformation.$radius".toByteArray(Charsets.UTF_8))
    }

    companion object
}
