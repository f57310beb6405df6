/*
 * Parses a color string into an Android color int, returning the given default when parsing fails.
 */
package app.util

import android.graphics.Color

object ColorParser {

    fun parseColorOrDefault(colorStr: String, defaultColor: Int): Int {

        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultColor
        }
    }
}
