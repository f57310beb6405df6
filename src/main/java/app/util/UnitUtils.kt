package app.util

import com.blankj.utilcode.util.SizeUtils

/**
 * The Int is widened to Float and passed to the same conversion as floatToPx.
 */
fun intToPx(value: Int): Int {
    return SizeUtils.dp2px(value.toFloat())
}

fun floatToPx(value: Float) = SizeUtils.dp2px(value)

/**
 * Extension forms of the same dp-to-pixel conversion: 8f.dpToPx(), 10f.dp, 90.dp.
 */
fun Float.dpToPx(): Int = floatToPx(this)

val Float.dp: Int
    get() = floatToPx(this)

val Int.dp: Int
    get() = intToPx(this)

/**
 * Lets callers write UnitUtils.intToPx(8). intToDp takes a size in dp, like intToPx, and gives
 * its pixels.
 */
object UnitUtils {
    @JvmStatic
    fun intToPx(value: Int): Int = app.util.intToPx(value)

    @JvmStatic
    fun intToDp(value: Int): Int = app.util.intToPx(value)
}
