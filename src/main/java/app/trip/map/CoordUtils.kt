/*
 * Converts coordinates to GCJ02 with the AMap converter and maps a speed in km/h to a route colour
 * that shades from orange at 20 or below to green at 140 or above.
 */
package app.trip.map

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng

object CoordUtils {

    private val coordTypes = arrayOf("BAIDU", "GPS", "MAPBAR", "MAPABC", "SOSOMAP", "ALIYUN", "GOOGLE")

    fun convertToGcj(context: Context, sourceLatLng: LatLng, type: String): LatLng {
        if (TextUtils.equals(type, "GCJ02")) {
            return sourceLatLng
        }
        val converter = CoordinateConverter(context)
        // Any type but "GCJ02" is read as GPS, because the source type is fixed to that entry of
        // coordTypes.
        converter.from(CoordinateConverter.CoordType.valueOf(coordTypes[1]))
        converter.coord(sourceLatLng)
        return converter.convert()
    }

    fun speedColor(speed: Int): Int {
        val color: Int
        when {
            speed >= 140 -> {
                val r = 137
                color = Color.rgb(r, 222, 0)
            }
            speed <= 20 -> color = Color.rgb(255, 121, 0)
            else -> {
                val speedOffset = speed - 20
                // Multiplying before the integer division keeps precision: at 80 km/h the offset
                // is 60, so red is 255 - 59 = 196 and green is 50 + 121 = 171.
                val r = 255 - 118 * speedOffset / 120
                val g = 0 + 100 * speedOffset / 120
                color = Color.rgb(r, g + 121, 0)
            }
        }

        return if (color == 0) {
            Color.rgb(255, 121, 0)
        } else {
            color
        }
    }
}
