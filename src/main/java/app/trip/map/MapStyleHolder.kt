/*
 * Keeps a single shared holder for the map's custom style and one snapshot bitmap. init or
 * initStyleOptions creates a fresh CustomMapStyleOptions and fills its styleData from the asset
 * "style.data". Until then, mapStyleOptions stays null.
 */
package app.trip.map

import android.content.Context
import android.graphics.Bitmap
import com.amap.api.maps.model.CustomMapStyleOptions
import com.blankj.utilcode.util.ImageUtils
import app.util.AndroidUtils
import java.io.IOException

/***
 * 地图样式加载
 *
 */
class MapStyleHolder {
    /***
     * 地图样式对象
     */
    var mapStyleOptions: CustomMapStyleOptions? = null

    /*** 地图样式 bitmap */
    @Volatile private var styleBitmap: Bitmap? = null

    private val styleName: String = "style.data"

    companion object {
        /**
         * Created once, on first access, under a lock.
         */
        val instance: MapStyleHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MapStyleHolder() }
    }

    /**
     * After recycling, getStyleBitmap returns null until setStyleBitmap runs again.
     */
    fun recycleStyleBitmap() {
        styleBitmap?.recycle()
        styleBitmap = null
    }

    fun getStyleBitmap() = styleBitmap

    fun initStyleOptions(context: Context) {
        mapStyleOptions = CustomMapStyleOptions()
        loadStyleData(context)
    }

    fun init(context: Context) {
        initStyleOptions(context)
    }

    /**
     * Keeps the rows from the top down to the height minus 30dp, converted to pixels. The passed
     * bitmap is not recycled here.
     */
    fun setStyleBitmap(bitmap: Bitmap) {
        styleBitmap = ImageUtils.clip(
            bitmap, 0, 0, bitmap.width, bitmap.height - AndroidUtils.dpToPx(30f)
        )
    }


    private fun loadStyleData(context: Context) {
        val assetManager = context.assets
        assetManager.open(styleName).also { inputStream ->
            try {
                // The buffer is sized from available() and filled by a single read. On
                // IOException, styleData is left unset, and the stream is still closed in finally.
                val inputStreamLength = inputStream.available()
                val data = ByteArray(inputStreamLength)
                inputStream.read(data)
                mapStyleOptions?.styleData = data
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
