/*
 * Non-cancelable, wrap-content dialog showing a spinning progress bar with an optional message. A
 * nested helper rotates the bar while the dialog is attached to its window. On detach it stops the
 * rotation, and any pending show or dismiss runnables are removed from MainHandler. Those
 * runnables clear their pending flags before calling show or dismiss.
 */
package ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.brimezo.channel.R
import com.brimezo.channel.databinding.LoadingProgressBarBinding
import app.util.MainHandler
import java.lang.ref.WeakReference

/**
 * 加载页
 */
class LoadingDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private val animator : RotationAnimator
    private val dismissRunnable: Runnable
    private val showRunnable: Runnable
    private val suppressShow = false
    private var showPending = false
    private var dismissPending = false
    private val binding: LoadingProgressBarBinding

    /**
     * Holds the dialog only weakly, so a running animation does not keep it alive; if the dialog
     * has been collected, startAnimation does nothing.
     */
    private class RotationAnimator(dialog: LoadingDialog) {
        private val rotationHolder : PropertyValuesHolder

        private var animator : ObjectAnimator? = null
        val dialogRef: WeakReference<LoadingDialog> = WeakReference<LoadingDialog>(dialog)
        fun cancelAnimation() {
            val anim = animator
            if (anim != null && anim.isRunning) {
                anim.cancel()
            }
        }

        fun startAnimation() {
            val dialog = dialogRef.get()
            if (dialog != null) {
                // Created once on the first start and then reused: each 1500 ms cycle turns the
                // bar from 0 to 720 degrees, two full turns, repeating forever at constant speed.
                if (animator == null) {
                    val anim = ObjectAnimator.ofPropertyValuesHolder(
                        dialog.binding.progressBar,
                        rotationHolder
                    )
                    animator = anim
                    anim.setDuration(1500.toLong())
                    animator?.setRepeatCount(ValueAnimator.INFINITE)
                    animator?.setInterpolator(LinearInterpolator())
                }
                animator?.start()
            }
        }

        init {
            rotationHolder = PropertyValuesHolder.ofFloat("rotation", 0.0f, 720.0f)
        }
    }

    /**
     * Uses the LoadingProgressBar style as the theme.
     */
    constructor(context: Context): this(context, R.style.LoadingProgressBar){

    }

    init {
        binding = LoadingProgressBarBinding.inflate(LayoutInflater.from(getContext()))
        animator = RotationAnimator(this)
        dismissRunnable = Runnable { onDismissRunnable() }
        showRunnable = Runnable { onShowRunnable() }
        val window = getWindow()
        if (window != null) {
            val attributes: WindowManager.LayoutParams = window.getAttributes()
            attributes.width = WRAP_CONTENT
            attributes.height = WRAP_CONTENT
            window.setAttributes(attributes)
        }
        // Back presses cannot cancel the dialog, so it closes only through dismiss.
        setCancelable(false)
        setContentView(binding.getRoot())
    }

    private fun onDismissRunnable() {
        dismissPending = false
        dismiss()
    }

    private fun onShowRunnable() {
        showPending = false
        if (!suppressShow) {
            System.currentTimeMillis()
            show()
        }
    }

    private fun cancelCallbacks() {
        MainHandler.removeCallback(dismissRunnable)
        MainHandler.removeCallback(showRunnable)
    }

    /**
     * Sets the binding's message, then shows the dialog; attaching to the window starts the
     * rotation.
     */
    fun showWithTitle(titleKey: String) {
        binding.setMessage(titleKey)
        show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.startAnimation()
    }

    /**
     * Cancelling here stops the infinite animation once the dialog leaves the screen, and removed
     * runnables cannot reopen or re-dismiss it later.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCallbacks()
        animator?.cancelAnimation()
    }
}
