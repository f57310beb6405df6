package app.trip.map

import com.lorrevan.ubm.data.model.RoutePoint
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Thins a route with the Douglas-Peucker rule: a point stays only where the route bends away by
 * more than tolerance metres from the straight line between the points kept around it. The first
 * and last points always stay, and the order is kept.
 */
class RoutePointReducer(private val points: List<RoutePoint>, private val tolerance: Float) {

    fun reduce(): ArrayList<RoutePoint> {
        if (points.size < 3) {
            return ArrayList(points)
        }
        val keep = BooleanArray(points.size)
        keep[0] = true
        keep[points.size - 1] = true
        val stack = ArrayDeque<IntArray>()
        stack.addLast(intArrayOf(0, points.size - 1))
        while (stack.isNotEmpty()) {
            val (first, last) = stack.removeLast().let { it[0] to it[1] }
            var maxDistance = 0.0
            var index = -1
            for (i in first + 1 until last) {
                val distance = distanceToSegment(points[i], points[first], points[last])
                if (distance > maxDistance) {
                    maxDistance = distance
                    index = i
                }
            }
            if (index != -1 && maxDistance > tolerance) {
                keep[index] = true
                stack.addLast(intArrayOf(first, index))
                stack.addLast(intArrayOf(index, last))
            }
        }
        val result = ArrayList<RoutePoint>()
        for (i in points.indices) {
            if (keep[i]) result.add(points[i])
        }
        return result
    }

    /** Metres from p to the segment a-b, on a local flat projection around a. */
    private fun distanceToSegment(p: RoutePoint, a: RoutePoint, b: RoutePoint): Double {
        val metresPerDegree = 111_320.0
        val lngScale = cos(Math.toRadians(a.latitude))
        val bx = (b.longitude - a.longitude) * lngScale * metresPerDegree
        val by = (b.latitude - a.latitude) * metresPerDegree
        val px = (p.longitude - a.longitude) * lngScale * metresPerDegree
        val py = (p.latitude - a.latitude) * metresPerDegree
        val lengthSquared = bx * bx + by * by
        val t = if (lengthSquared == 0.0) 0.0 else ((px * bx + py * by) / lengthSquared).coerceIn(0.0, 1.0)
        val dx = px - t * bx
        val dy = py - t * by
        return sqrt(dx * dx + dy * dy)
    }
}
