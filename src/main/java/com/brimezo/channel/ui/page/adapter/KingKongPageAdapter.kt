/*
 * A ListAdapter of Media cells, diffed with MediaDiffCallback. A cell plays a looping Lottie
 * animation when animations ends in ".json". Otherwise it stops and clears the Lottie view and
 * shifts the subtitle. Margin changes run in post callbacks because view widths are 0 until layout
 * has run.
 */
package com.brimezo.channel.ui.page.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.ListItemKingKongBinding
import app.diff.MediaDiffCallback
import kotlin.math.roundToInt

class KingKongPageAdapter(
    spanCount: Int,
    private val onItemClick: (Media) -> Unit
) : ListAdapter<Media, KingKongPageAdapter.KingKongHolder>(MediaDiffCallback()) {


    init {
        val itemWidth = ScreenUtils.getAppScreenWidth() / spanCount
    }


    class KingKongHolder(
        val binding: ListItemKingKongBinding,
        private val onItemClick: (Media) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The bound media is read at click time, so recycled holders report their current
            // item.
            binding.setOnClickListener { view ->
                val media = binding.media
                if (media != null)
                    onItemClick(media)
            }
            // This runs once per holder after its first layout, so the Lottie margin is not
            // recomputed on later binds.
            binding.root.post {
                adjustLottieMargin(this)
            }
        }

        fun bind(item: Media) {
            binding.media = item
            when {
                // Any null or empty value, or one not ending in ".json", takes the static path.
                // Cancelling and clearing stops a recycled holder from still showing an earlier
                // animation.
                item.animations.isNullOrEmpty() || !item.animations.endsWith(".json") -> {
                    binding.lottie.cancelAnimation()
                    binding.lottie.setImageDrawable(null)
                    // The subtitle is shifted only when it has text, after it has been measured.
                    item.subTitle.takeUnless(String?::isNullOrEmpty)?.let { _ ->
                        binding.subtitle.post {
                            adjustSubtitleMargin(this)
                        }
                    }

                }
                else -> {
                    binding.lottie.setAnimationFromUrl(item.animations)
                    binding.lottie.repeatCount = ValueAnimator.INFINITE
                    binding.lottie.playAnimation()
                }
            }

        }

        companion object {
            fun adjustLottieMargin(holder: KingKongHolder) {
                holder.run {
                    // This is the space the icon leaves inside the root, not the icon's width. For
                    // example, a root of 100 with an icon of 60 gives 40.
                    val iconWidth = binding.root.width - binding.icon.width
                    val containerMarginHalf = iconWidth / 2f

                    val lottieHalfWidth = binding.lottie.width / 2f

                    // This takes the smaller of the two half-widths. With a free space of 40 (half
                    // 20) and a lottie width of 30 (half 15), the margin is 15.
                    val marginValue = if (containerMarginHalf < lottieHalfWidth) {
                        containerMarginHalf
                    } else {
                        lottieHalfWidth
                    }

                    binding.lottie.apply {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // A negative end margin pushes the Lottie view past its end edge by
                            // that amount, so 15 becomes marginEnd -15.
                            marginEnd = -marginValue.roundToInt()
                        }
                    }
                }
            }

            fun adjustSubtitleMargin(holder: KingKongHolder) {

                holder.run {
                    binding.subtitle.apply {
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Unary minus applies before the division, so a width of 51 gives
                            // -51/2 = -25, which pulls the subtitle past its end by about half its
                            // width.
                            marginEnd = -binding.subtitle.width / 2
                        }
                    }
                }


            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        KingKongHolder(
            ListItemKingKongBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false

            ),
            onItemClick
        )

    override fun onBindViewHolder(holder: KingKongHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
