/*
 * Implements every callback of the AMap navigation info interface as a no-op, so a subclass
 * overrides only the events it needs. The three view getters return null and so supply no custom
 * view unless a subclass overrides them.
 */
package app.util

import android.view.View
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation

abstract class NaviInfoCallbackAdapter : INaviInfoCallback {
    /**
     * Because the bodies are empty, events such as init failure or route failure do nothing unless
     * a subclass overrides them.
     */
    override fun onInitNaviFailure() {
    }

    override fun onGetNavigationText(s: String?) {
    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {
    }

    override fun onArriveDestination(b: Boolean) {
    }

    override fun onCalculateRouteSuccess(ints: IntArray?) {
    }

    override fun onCalculateRouteFailure(i: Int) {
    }

    override fun onStopSpeaking() {
    }

    override fun onReCalculateRoute(i: Int) {
    }

    override fun onArrivedWayPoint(i: Int) {
    }

    override fun onMapTypeChanged(i: Int) {
    }

    override fun onScaleAutoChanged(b: Boolean) {
    }

    override fun getCustomMiddleView(): View? {
        return null
    }

    override fun getCustomNaviBottomView(): View? {
        return null
    }

    override fun onNaviDirectionChanged(i: Int) {
    }

    override fun getCustomNaviView(): View? {
        return null
    }

    override fun onDayAndNightModeChanged(i: Int) {
    }

    override fun onBroadcastModeChanged(i: Int) {
    }

    override fun onStrategyChanged(i: Int) {
    }
}
