/*
 * A header view with two banners: a paged grid of item models on top of an image carousel whose
 * scrolling blends the header background between the colors of neighbouring slides. Callers set
 * kingKongModels, lifecycleOwner and bannerMedias, plus the optional callbacks, then call refresh.
 * The first refresh builds each banner's adapter and ties the banner to the lifecycle; later calls
 * only hand over new data. The grid banner's height is worked out from its largest page each time.
 */
package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.ViewMainHeaderBinding
import com.brimezo.channel.ui.page.adapter.EpoxyKingKongAdapter
import com.brimezo.channel.ui.page.adapter.HomePageBannerAdapter
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.util.intToPx
import kotlin.math.ceil

class MainHeaderView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributes, defStyleAttr) {
    private val binding = ViewMainHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var kingKongModels: List<List<EpoxyModel<*>>>
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var bannerMedias: List<Media>
    var onBannerClick: ((Media) -> Unit)? = null

    /**
     * All three lateinit lists and the owner must be set before this, or the first access throws.
     */
    fun refresh() {
        bindKingKong()
        bindBanner()
    }

    init {
        this.setBackgroundResource(R.color.colorPrimary)
    }

    var onBannerVisible: (() -> Unit)? = null

    private fun bindBanner() {
        binding.primaryBanner.apply {
            // Only the first bind creates the adapter and lifecycle observer; a rebind swaps the
            // data into the existing adapter.
            if (adapter == null) {
                setAdapter(
                    HomePageBannerAdapter(
                        bannerMedias,
                        onBannerClick,
                    )
                )
                (this as Banner<Media, HomePageBannerAdapter>).addBannerLifecycleObserver(lifecycleOwner)
            } else {
                (this as Banner<Media, HomePageBannerAdapter>).setDatas(bannerMedias)
            }
            adapter.notifyDataSetChanged()
            // The indicator is created once, and only when there is at least one slide.
            if (indicator == null && bannerMedias.isNotEmpty()) {
                setIndicator(RectangleIndicator(context))
            }

            // 滑动时在相邻两张banner的背景色之间渐变
            val backgroundColorList = bannerMedias.map { it.backgroundColorInt() }
            // A new listener is added on each bindBanner call, and each one keeps the color list
            // from its own call.
            this.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (bannerMedias.isEmpty()) return
                    // The modulo wraps the last slide to the first: with 3 slides, scrolling from
                    // position 2 blends toward slide 0's color.
                    val nextPosition = (position + 1) % bannerMedias.size
                    // positionOffset runs from 0 to 1 between two slides, so at 0.5 the header
                    // gets the color halfway between them.
                    val evaluate = argbEvaluator.evaluate(
                        positionOffset,
                        backgroundColorList[position],
                        backgroundColorList[nextPosition]
                    ) as Int
                    this@MainHeaderView.setBackgroundColor(evaluate)
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {}
            })

        }
    }

    /**
     * Initialized when the view is constructed, before refresh can run the listener that reads it.
     */
    private val argbEvaluator = ArgbEvaluatorCompat()

    private fun bindKingKong() {
        binding.secondaryBanner.apply {
            if (adapter == null) {
                setAdapter(EpoxyKingKongAdapter(kingKongModels, 4))
                (this as Banner<List<EpoxyModel<*>>, EpoxyKingKongAdapter>).addBannerLifecycleObserver(lifecycleOwner)
            } else {
                (this as Banner<List<EpoxyModel<*>>, EpoxyKingKongAdapter>).setDatas(kingKongModels)
            }
            adapter.notifyDataSetChanged()
            if (indicator == null && kingKongModels.isNotEmpty()) {
                setIndicator(RoundLinesIndicator(context))
            }
            // 按每行4个计算高度，多于一页时额外增加18dp
            val items = kingKongModels.maxByOrNull { it.size }.orEmpty()
            val itemHeight = ceil(items.size / 4f).toInt() *
                    (this.context.resources.getDimensionPixelSize(R.dimen.large_king_kong_item_height))
            val finalHeight =
                if (kingKongModels.isNotEmpty())
                    // With two or more pages 18dp is added, so 2 rows on 2 pages give 2 × item
                    // height + 18dp.
                    itemHeight + if (kingKongModels.size > 1) intToPx(18) else intToPx(0)
                else
                    itemHeight
            // Assigning the params back calls requestLayout, so the new height takes effect.
            this.layoutParams.let {
                it.height = finalHeight
                this.layoutParams = it
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onBannerVisible?.invoke()
    }
}
