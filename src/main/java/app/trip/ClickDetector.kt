/*
 * Turns raw touch events into a click. A press must end within 100 pixels of its start on each
 * axis, and it must lift before the 250 ms timeout clears the pressed flag. Moving too far or a
 * cancel drops the press.
 */
package app.trip

import android.os.Handler
import android.view.MotionEvent
import kotlin.math.abs

class ClickDetector(private val mListener: OnClickListener?) {

    private var downX = 0

    private var downY = 0

    private var upX = 0

    private var upY = 0

    private var pressed = false

    private val handler = Handler()

    /**
     * Runs 250 ms after a down. Once it clears pressed, a later up no longer fires, so a long hold
     * is not a click.
     */
    private val pressTimeout = Runnable {
        if (pressed) {
            pressed = false;
        }
    }

    private fun fireClick() {
        if (pressed) {
            pressed = false
            mListener?.onClick()
        }
    }

    fun onTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
                pressed = true
                // A callback still queued from an earlier down is dropped so it cannot clear the
                // new press early.
                handler.removeCallbacks(pressTimeout)
                handler.postDelayed(
                    pressTimeout, 250L
                )
            }
            MotionEvent.ACTION_UP -> {
                upX = event.rawX.toInt()
                upY = event.rawY.toInt()
                // Example: a down at (10, 10) and an up at (90, 50) give distances of 80 and 40,
                // both within 100, so fireClick runs if the press is still live.
                if (abs(upX - downX) <= 100 && abs(upY - downY) <= 100
                ) {
                    fireClick()
                } else {
                    pressed = false
                    handler.removeCallbacks(pressTimeout)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                upX = event.rawX.toInt()
                upY = event.rawY.toInt()
                // Leaving the 100-pixel box mid-gesture ends the press at once, so moving back
                // before lifting still gives no click.
                if (abs(upX - downX) > 100 || abs(upY - downY) > 100
                ) {
                    pressed = false
                    handler.removeCallbacks(pressTimeout)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                pressed = false
                handler.removeCallbacks(pressTimeout)
            }
            else -> {

            }
        }

    }

    interface OnClickListener {
        fun onClick()
    }

}
