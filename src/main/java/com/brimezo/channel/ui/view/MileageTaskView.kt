/*
 * Renders one trip reward task from a data-binding layout and reports taps to a registered
 * callback. bind pushes the lock flag and task into the binding, sets the divider, and, for
 * unlocked tasks, tints the icon by withdraw status and starts or stops an endless scale pulse.
 * The animator is kept in the icon's tag, so rebinding the same view restarts or cancels that one
 * animator instead of building another.
 */
package com.brimezo.channel.ui.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.brimezo.channel.databinding.ViewMileageTaskBinding
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity

class MileageTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    interface TaskCallback {
        fun onTaskClick(task: TripRewardEntity)
    }

    private var taskCallback: TaskCallback? = null
    private val binding = ViewMileageTaskBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Keyframes 1, 1.1, 1 grow the icon by ten percent and shrink it back within each one-second
     * cycle.
     */
    private val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f)
    private val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f)

    init {
        clipToPadding = false
        clipChildren = false
        // The view starts invisible, and nothing in this class makes it visible.
        visibility = View.INVISIBLE
    }

    fun bind(locked: Boolean, task: TripRewardEntity, hideDivider: Boolean) {
        binding.setEnabled(locked)
        binding.reward = task
        binding.setOnClickListener {
            // The task is read at tap time, so the callback gets the task from the latest bind.
            val data = binding.reward
            if (data != null) {
                taskCallback?.onTaskClick(data)
            }
        }
        setDividerVisible(hideDivider)
        // A locked task leaves the tint and any running pulse as the previous bind left them.
        if (!locked) {
            tintByStatus(task)
            updatePulseAnimation(task)
        }
    }

    private fun tintByStatus(task: TripRewardEntity) {
        // Withdraw status 0 gets the translucent white filter, and any other status gets a fully
        // transparent one.
        binding.iconView.setColorFilter(Color.parseColor(if (task.withdraw_status == 0) "#B3FFFFFF" else "#00000000"))
    }

    // 动画对象保存在 tag 中复用
    private fun updatePulseAnimation(task: TripRewardEntity) {
        if (task.isCanWithdraw()) {
            if (binding.iconView.tag == null) {
                val animator = ObjectAnimator.ofPropertyValuesHolder(binding.iconView, scaleXHolder, scaleYHolder)
                animator.duration = 1000
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = AccelerateDecelerateInterpolator()
                binding.iconView.tag = animator
                (binding.iconView.tag as ObjectAnimator).start()
            } else if (binding.iconView.tag != null && binding.iconView.tag is ObjectAnimator) {
                (binding.iconView.tag as ObjectAnimator).start()
            }
        } else if (binding.iconView.tag != null && binding.iconView.tag is ObjectAnimator && (binding.iconView.tag as ObjectAnimator).isRunning()) {
            (binding.iconView.tag as ObjectAnimator).cancel()
        }
    }

    private fun setDividerVisible(hideDivider: Boolean) {
        binding.dividerView.visibility = if (hideDivider) INVISIBLE else VISIBLE
    }

    fun getDividerWidth(): Int = binding.dividerView.width

    fun setOnTaskCallback(taskCallback: TaskCallback) {
        this.taskCallback = taskCallback
    }
}
