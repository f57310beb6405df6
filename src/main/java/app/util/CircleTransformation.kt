/*
 * Turns any bitmap into a circular image with a stroked border for Glide. The constructor converts
 * the border width from dp to pixels and prepares a stroke paint once. Each transform call hands
 * off to cropToCircle, which cuts a centered square, fills a circle with it through a shader into
 * a pooled bitmap, and then strokes the border on top.
 */
package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class CircleTransformation(//边框宽度
    borderWidthDp: Int,
    //边框
    borderColor: Int
) : BitmapTransformation() {
    //边框画笔
    internal var borderPaint = Paint()
    //边框宽度
    private val borderWidth: Float

    init {
        // Scales by the system display density, so 2 dp at density 3.0 gives a 6 px border.
        borderWidth = Resources.getSystem().displayMetrics.density * borderWidthDp
        borderPaint.isDither = true
        borderPaint.isAntiAlias = true
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
    }

    fun cropToCircle(
        pool: BitmapPool,
        bitmap: Bitmap
    ): Bitmap {
        // The shorter side less half the border, truncated: a 200x300 bitmap with a 6 px border
        // gives 200 - 3 = 197.
        val size = ((bitmap.width.coerceAtMost(bitmap.height) - borderWidth / 2).toInt())
        // The offsets center the square, which is (200-197)/2 = 1 and (300-197)/2 = 51 in that
        // example.
        val squared = Bitmap.createBitmap(
            bitmap,
            (bitmap.width - size) / 2,
            (bitmap.height - size) / 2,
            size,
            size
        )

        val result = pool[size, size, Bitmap.Config.ARGB_8888]

        val canvas = Canvas(result)

        //画图片
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        // The border circle is drawn with radius r minus half the stroke, because a stroke
        // straddles its path and would otherwise be clipped at the bitmap edge.
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        //画边框
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint)
        return result
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are ignored, so the result size depends only on the source and
        // the border.
        return cropToCircle(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

    companion object
}
