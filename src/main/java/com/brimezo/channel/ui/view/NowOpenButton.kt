/*
 * Gives a button an on-demand pulse. startPulse and stopPulse forward to a PulseAnimator, which
 * scales the button from 1 to 1.1 and back on both axes once per second until it is cancelled. The
 * animator is built on the first start and reused afterwards, so repeated starts restart the same
 * animation rather than stacking new ones.
 */
package com.brimezo.channel.ui.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import java.lang.ref.WeakReference

class NowOpenButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attributeSet, defStyleAttr) {
    class PulseAnimator internal constructor(button: NowOpenButton) {
        /**
         * The button is held weakly, and once it is gone start returns without doing anything.
         */
        private val buttonRef: WeakReference<NowOpenButton?>
        private var animator: ObjectAnimator? = null
        private val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f)
        private val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f)

        init {
            this.buttonRef = WeakReference<NowOpenButton?>(button)
        }

        fun start() {
            val button = this.buttonRef.get() ?: return
            if (this.animator == null) {
                this.animator = ObjectAnimator.ofPropertyValuesHolder(
                    button, this.scaleXHolder, this.scaleYHolder
                )
                this.animator?.setDuration(1000)
                // The pulse runs until stopAnimation cancels it.
                this.animator?.setRepeatCount(ValueAnimator.INFINITE)
                this.animator?.setInterpolator(AccelerateInterpolator())
            }
            this.animator?.start()
        }

        fun stopAnimation() {
            // The field is copied to a local so the null check and the cancel act on the same
            // object. Calling this before any start does nothing.
            val objectAnimator = this.animator
            if (objectAnimator != null && objectAnimator.isRunning()) {
                objectAnimator.cancel()
            }
        }
    }

    private val pulseAnimator: PulseAnimator = PulseAnimator(this)

    fun startPulse() {
        this.pulseAnimator.start()
    }

    fun stopPulse() {
        this.pulseAnimator.stopAnimation()
    }
}
