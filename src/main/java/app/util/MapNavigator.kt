package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils

/**
 * Opens a place or a route in AMap: in the AMap app when it is installed, otherwise AMap's web
 * map in a browser. Pages give GPS (WGS-84) coordinates, which AMap is told to convert.
 */
object MapNavigator {

    private const val AMAP_PACKAGE = "com.autonavi.minimap"

    /**
     * Navigates from where the user is to the point.
     */
    @JvmStatic
    fun navigate(context: Context, latitude: Double, longitude: Double, distance: Double, adcode: Double, name: String) {
        val app = Uri.parse("androidamap://navi").buildUpon()
            .appendQueryParameter("sourceApplication", context.packageName)
            .appendQueryParameter("poiname", name)
            .appendQueryParameter("lat", latitude.toString())
            .appendQueryParameter("lon", longitude.toString())
            .appendQueryParameter("dev", "1")
            .appendQueryParameter("style", "2")
            .build()
        val web = Uri.parse("https://uri.amap.com/navigation").buildUpon()
            .appendQueryParameter("to", "$longitude,$latitude,$name")
            .appendQueryParameter("mode", "car")
            .appendQueryParameter("coordinate", "wgs84")
            .appendQueryParameter("callnative", "1")
            .build()
        open(context, app, web)
    }

    /**
     * Shows the driving route from the start to the destination.
     */
    @JvmStatic
    fun openDirections(context: Context, slat: Double, slon: Double, dlat: Double, dlon: Double, dname: String) {
        val app = Uri.parse("androidamap://route").buildUpon()
            .appendQueryParameter("sourceApplication", context.packageName)
            .appendQueryParameter("slat", slat.toString())
            .appendQueryParameter("slon", slon.toString())
            .appendQueryParameter("dlat", dlat.toString())
            .appendQueryParameter("dlon", dlon.toString())
            .appendQueryParameter("dname", dname)
            .appendQueryParameter("dev", "1")
            .appendQueryParameter("t", "0")
            .build()
        val web = Uri.parse("https://uri.amap.com/navigation").buildUpon()
            .appendQueryParameter("from", "$slon,$slat")
            .appendQueryParameter("to", "$dlon,$dlat,$dname")
            .appendQueryParameter("mode", "car")
            .appendQueryParameter("coordinate", "wgs84")
            .appendQueryParameter("callnative", "1")
            .build()
        open(context, app, web)
    }

    private fun open(context: Context, app: Uri, web: Uri) {
        val intent = if (AndroidUtils.isAppEnabled(context, AMAP_PACKAGE)) {
            Intent(Intent.ACTION_VIEW, app).setPackage(AMAP_PACKAGE)
        } else {
            Intent(Intent.ACTION_VIEW, web)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("无法打开地图")
        }
    }
}
