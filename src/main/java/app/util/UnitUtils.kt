package app.util

import com.blankj.utilcode.util.g0_2

/**
 * The Int is widened to Float and passed to the same conversion as floatToPx.
 */
fun intToPx(value: Int): Int {
    return g0_2.a(value.toFloat())
}

fun floatToPx(value: Float) = g0_2.a(value)
