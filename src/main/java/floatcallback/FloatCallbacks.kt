package floatcallback

import android.view.MotionEvent
import android.view.View

/**
 * Events of a float window.
 */
interface FloatCallbacks {
    /** The window was created (state true) or not (state false, message says why). */
    fun onStateChanged(state: Boolean, message: String?, view: View?)

    /** The window became visible. */
    fun onAttached(view: View)

    /** The window was removed. */
    fun dismiss()

    /** Every touch event that reaches the window, drags and taps alike. */
    fun onDrag(view: View, event: MotionEvent)

    /** The finger moved past the touch slop: the window starts to follow it. */
    fun onDragStart(view: View, event: MotionEvent)

    /** A drag ended and the window stands at its final place. */
    fun onDragEnd(view: View)

    /** A touch that ended without a drag. */
    fun onFloatClick(view: View)
}
