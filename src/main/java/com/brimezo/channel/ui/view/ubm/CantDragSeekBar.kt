/*
 * Seek bar that shows progress set from code but ignores all user touches.
 */
package com.brimezo.channel.ui.view.ubm

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class CantDragSeekBar : AppCompatSeekBar {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Claims every gesture without calling super, so progress only changes from code.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
