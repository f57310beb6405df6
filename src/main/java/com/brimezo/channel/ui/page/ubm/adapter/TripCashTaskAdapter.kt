/*
 * Shows trip reward entries as equal-width cells that share one content width. A cell click
 * forwards its bound entity to a single OnRewardClickListener, and withdrawable rewards pulse
 * their action text. Each holder keeps its pulse animator in the action text's tag. A recycled
 * view therefore reuses one animator and cancels it when rebound to a reward that cannot be
 * withdrawn.
 */
package com.brimezo.channel.ui.page.ubm.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.TripRewardDiffCallback
import app.util.DisplayUtils
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.databinding.ListItemTripCashTaskBinding
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity

class TripCashTaskAdapter :
    ListAdapter<TripRewardEntity, TripCashTaskAdapter.TripCashTaskHolder>(TripRewardDiffCallback()) {


    /**
     * Width shared by all cells: the DisplayUtils.getScreenHeight() value minus 14dp on each side.
     * For example, 2340px at 3px per dp gives 2256px.
     */
    private val contentWidth = DisplayUtils.getScreenHeight() - SizeUtils.dp2px(14F) * 2
    /**
     * Scales from 1.0 up to 1.1 and back. These two holders are shared by every animator the
     * adapter creates.
     */
    private val scaleXHolder =
        PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1F, 1.0F)

    private val scaleYHolder =
        PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1F, 1.0F)

    override fun onBindViewHolder(
        holder: TripCashTaskHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Only one listener is kept. A later setOnRewardClickListener call replaces it, and with none
     * set, clicks are dropped.
     */
    private var callback: OnRewardClickListener? = null

    fun setOnRewardClickListener(callback: OnRewardClickListener) {
        this.callback = callback
    }

    interface OnRewardClickListener {
        fun onRewardClick(rewardEntity: TripRewardEntity)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TripCashTaskHolder {
        return TripCashTaskHolder(
            ListItemTripCashTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class TripCashTaskHolder(
        private val binding: ListItemTripCashTaskBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.onClickListener = View.OnClickListener {
                binding.tripReward?.also {
                    callback?.onRewardClick(it)
                }
            }
        }

        fun bind(item: TripRewardEntity) {
            binding.tripReward = item

            binding.executePendingBindings()
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Recomputed on every bind from the adapter's current item count; for example,
                // 2256px over 3 rewards gives 752px each. Binding only happens for an existing
                // item, so itemCount is at least one here.
                width = contentWidth / itemCount
            }

            // The pulse animator is cached in the view's tag and reused on rebind
            if (item.isCanWithdraw) {
                // The first withdrawable bind builds an animator that lasts 1000ms and repeats
                // forever, stores it in the tag and starts it. Later withdrawable binds start the
                // cached animator again.
                if (binding.actionText.tag == null) {
                    val animator = ObjectAnimator.ofPropertyValuesHolder(
                        binding.actionText,
                        scaleXHolder, scaleYHolder
                    ).apply {
                        duration = 1000
                        repeatCount = ValueAnimator.INFINITE
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                    binding.actionText.setTag(animator)
                    val animation: ObjectAnimator = (binding.actionText.tag as ObjectAnimator)
                    animation.start()
                } else if (binding.actionText.tag != null && binding.actionText.tag is ObjectAnimator) {
                    val animation: ObjectAnimator = (binding.actionText.tag as ObjectAnimator)
                    animation.start()
                }
            } else {
                // The cancelled animator stays in the tag, so a later withdrawable bind restarts
                // it instead of building a new one.
                if (binding.actionText.tag != null && binding.actionText.tag is ObjectAnimator) {
                    val animation: ObjectAnimator = (binding.actionText.tag as ObjectAnimator)
                    if (animation.isRunning) {
                        val animation: ObjectAnimator = (binding.actionText.tag as ObjectAnimator)
                        animation.cancel()
                    }
                }
            }
            // Status 3 darkens the image with a half-transparent black filter. Any other status
            // applies a fully transparent color, which leaves the image as drawn, so a recycled
            // view does not keep an old tint.
            binding.imageView.setColorFilter(
                Color.parseColor(
                    if (3 == item.status){
                        "#80000000"
                    }else{
                        "#00000000"
                    }
                )
            )
        }
    }

    companion object
}
