/*
 * Lays out a horizontal mileage track: a progress bar sized to the current mileage, one
 * MileageTaskView per milestone placed at its kilometre, and an indicator centered over the
 * current mileage. setData drives everything. It takes the scale from the last item's
 * kilometre_condition, then sizes and positions the pieces through kmToPx. Positions that need a
 * child's measured width are applied in post callbacks. Task clicks reach the registered
 * OnTaskClickListener through a callback that holds this view weakly.
 */
package com.brimezo.channel.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewMileageTaskSeekBarBinding
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity
import java.lang.ref.WeakReference

class MileageTaskSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {
    private var binding: ViewMileageTaskSeekBarBinding =
        ViewMileageTaskSeekBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Written only by setData, which sets it before any call to kmToPx.
     */
    private var maxKilometre: Int = 0
    private val taskCallback = SeekBarTaskCallback(this)

    private fun clampToPx(kilometre: Float): Int {
        // Mileage beyond the last milestone is pinned to the full width: with a max of 100, 130 km
        // maps like 100 km.
        return if (kilometre > maxKilometre) {
            kmToPx(maxKilometre.toFloat())
        } else {
            kmToPx(kilometre)
        }
    }

    private fun kmToPx(kilometre: Float): Int {
        // Scales linearly to the frame width: 25 km with a max of 100 on a 600 px frame gives 150
        // px.
        return (kilometre * binding.seekBarFrame.width / maxKilometre).toInt()
    }

    private fun createTaskView(
        isTaskDescriptionVisible: Boolean,
        item: TripRewardEntity,
        isLastItem: Boolean
    ): MileageTaskView {
        return MileageTaskView(context).apply {
            bind(isTaskDescriptionVisible, item, isLastItem)
            setOnTaskCallback(taskCallback)
        }
    }

    private fun updateIndicator(currentMileage: Float) {
        binding.indicatorLayout.visibility = if (currentMileage > 0) View.VISIBLE else View.GONE
        // Posted so that the indicator's width has been measured before it is centered.
        binding.indicatorLayout.post { positionIndicator(clampToPx(currentMileage)) }
    }

    private fun positionIndicator(px: Int) {
        val params = binding.indicatorLayout.layoutParams as LayoutParams
        params.marginStart =
            px - binding.indicatorLayout.width / 2 + binding.seekBarFrame.left
        binding.indicatorLayout.layoutParams = params
    }

    private fun updateProgressBar(currentMileage: Float) {
        val params = binding.progressView.layoutParams as FrameLayout.LayoutParams
        // Posted so that the frame has been laid out before the width is scaled to it.
        binding.progressView.post {
            params.width = clampToPx(currentMileage)
            binding.progressView.layoutParams = params
        }
        binding.progressView.visibility = View.VISIBLE

        // 进度条样式
        val background = if (currentMileage >= maxKilometre)
            R.drawable.mileage_task_progress_complete
        else
            R.drawable.mileage_task_progress_foreground
        binding.progressView.setBackgroundResource(background)
    }

    /**
     * 添加任务节点
     */
    private fun addTaskViews(isTaskDescriptionVisible: Boolean, itemList: List<TripRewardEntity>) {
        // Clearing first keeps repeated setData calls from stacking duplicate milestone views.
        binding.tasksFrame.removeAllViews()
        for ((idx, item) in itemList.withIndex()) {
            val itemView = createTaskView(isTaskDescriptionVisible, item, idx == itemList.lastIndex)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.tasksFrame.addView(itemView, layoutParams)
            itemView.post {
                // 位置移到指定的公里数
                val newParams = itemView.layoutParams as FrameLayout.LayoutParams
                // Centers the view on its kilometre, counting half its width plus half its divider
                // width. It becomes visible only after this move, once its width is known.
                newParams.marginStart = kmToPx(item.kilometre_condition.toFloat()) -
                        (itemView.width / 2 + itemView.getDividerWidth() / 2) +
                        binding.seekBarFrame.left

                newParams.gravity = Gravity.BOTTOM
                itemView.layoutParams = newParams
                itemView.visibility = View.VISIBLE
            }
        }
    }

    fun setData(isActiveStatus: Boolean, info: TripTotalRewardEntity) {
        // An empty list hides the whole bar and leaves earlier children and sizes untouched.
        if (info.list.isNotEmpty()) {
            visibility = View.VISIBLE
            binding.setIndicatorText(info.task_mileage)
            val maxItem = info.list.last()
            // The last item sets the scale, so only kilometre values up to this one map inside the
            // frame.
            maxKilometre = maxItem.kilometre_condition
            updateProgressBar(info.currentMileage)
            addTaskViews(isActiveStatus, info.list)
            updateIndicator(info.currentMileage)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * 事件回调处理
     */
    private class SeekBarTaskCallback(seekBar: MileageTaskSeekBar) :
            MileageTaskView.TaskCallback {

        /**
         * Task views hold this callback, and the weak reference keeps them from holding the seek
         * bar; once the seek bar is collected, clicks are ignored.
         */
        private val seekBarRef = WeakReference(seekBar)

        override fun onTaskClick(task: TripRewardEntity) {
            seekBarRef.get()?.clickListener?.onTaskClick(task)
        }
    }

    interface OnTaskClickListener {
        fun onTaskClick(task: TripRewardEntity)
    }

    /**
     * With no listener set, task clicks are dropped.
     */
    private var clickListener: OnTaskClickListener? = null
    fun setOnTaskClickListener(listener: OnTaskClickListener) {
        clickListener = listener
    }

    companion object
}
