/*
 * A seek bar that snaps to one end on release. A touch that starts on the thumb stops the parent
 * from intercepting the drag. Lifting the finger animates progress to max when it is at least 80
 * and back to 0 otherwise; with max 100, a release at 85 goes to 100 and a release at 60 goes to
 * 0.
 */
package com.brimezo.channel.ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class SwipeButtonBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatSeekBar(context, attrs, defStyle) {
    /**
     * The thumb is kept here because SeekBar.getThumb is not available below Jelly Bean.
     */
    private var mThumb: Drawable? = null

    override fun setThumb(d: Drawable?) {
        mThumb = d
        super.setThumb(d)
    }

    override fun getThumb(): Drawable? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            mThumb
        } else super.getThumb()
    }

    private fun animateProgress(progress: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The call is posted so the snap is applied after the seek bar has finished its own
            // handling of the same release.
            post { this@SwipeButtonBar.setProgress(progress, true) }
        } else {
            post { this@SwipeButtonBar.setProgress(progress) }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null == event) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (null != mThumb) {
                val bounds: Rect = mThumb!!.bounds
                // A down touch outside the thumb goes to the default seek bar handling without
                // blocking the parent.
                if (false == bounds.contains(event.x.toInt(), event.y.toInt())) {
                    return super.onTouchEvent(event)
                }
                this.parent.requestDisallowInterceptTouchEvent(true)
                return super.onTouchEvent(event)
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (progress >= 80) {
                animateProgress(max)
            } else {
                animateProgress(0)
            }
            this.parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }
}
