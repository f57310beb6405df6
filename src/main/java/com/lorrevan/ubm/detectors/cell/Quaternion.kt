/*
 * Holds quaternion components and converts them to three Euler angles in radians.
 */
package com.lorrevan.ubm.detectors.cell

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.withSign

class Quaternion(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f, @JvmField var z: Float = 0f, @JvmField var w: Float = 0f) {

    companion object {
        /** Takes x, y, z, w from the first four elements. */
        @JvmStatic
        fun fromFloatArray(arr: FloatArray): Quaternion = Quaternion(arr[0], arr[1], arr[2], arr[3])
    }

    /**
     * Sum of squared components; the x- and z-rotation formulas use it in place of 1, so an
     * unnormalized quaternion still gives the right angles.
     */
    private fun normPower(): Float =
        x.pow(2).toFloat() + y.pow(2).toFloat() + z.pow(2).toFloat() + w.pow(2).toFloat()

    fun calculateAxes(): Axes {
        val normPower = this.normPower()
        return Axes(
            atan2(2f * (w * x + y * z),
                normPower - 2f * (x.pow(2) + y.pow(2))
            ),
            calculatePitchAngle(normPower),
            atan2(2f * (w * z + x * y),
                normPower - 2f * (y.pow(2) + z.pow(2))
            )
        )
    }

    private fun calculatePitchAngle(normPower: Float): Float {
        val heading = 2f * (y * w - x * z)
        // Clamps to plus or minus pi/2 at or beyond the poles, where asin would return NaN once
        // rounding pushes the value past 1; e.g. the identity (0,0,0,1) gives 0.
        return if (abs(heading) >= 1f) {
            (Math.PI / 2f).toFloat().withSign(heading)
        } else {
            asin(heading)
        }
    }
}
