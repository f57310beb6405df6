package lib.app.base.util.map.route

import android.content.Context
import app.trip.map.CompressHelper
import com.lorrevan.ubm.data.model.RoutePoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lib.app.base.util.map.api.TrajectoryListener
import kotlin.coroutines.CoroutineContext

/**
 * Turns a trip's route points into what the older trip map draws, through CompressHelper: the
 * (reduced) points, their map positions and speed colours. Results reach the listener on the main
 * thread; release() stops work still running.
 */
class TrajectoryLoader(
    context: Context,
    private val coordinates: List<RoutePoint>?,
    private val listener: TrajectoryListener
) : CoroutineScope {
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val compressHelper = CompressHelper(context)

    /** A route without points reports no positions, so nothing is drawn for it. */
    fun load() {
        launch {
            val result = compressHelper.compressRoute(coordinates ?: emptyList())
            listener.onPoints(result.cpRouteList)
            listener.onCompressed(result.isCompress)
            if (result.cpGpsList.isNotEmpty() && result.cpColorList.isNotEmpty()) {
                listener.onRoute(result.cpGpsList, result.cpColorList)
            }
        }
    }

    /** The loaded points between two timestamps, e.g. the stretch of one driving event. */
    fun queryPoints(start: Long, end: Long, callback: PointsCallback) {
        launch {
            callback.onPoints(compressHelper.getSelectedTimeEventRoute(start, end))
        }
    }

    fun release() {
        cancel()
    }

    fun interface PointsCallback {
        fun onPoints(points: @JvmSuppressWildcards List<RoutePoint>)
    }
}
