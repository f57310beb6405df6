/*
 * Shows the safety-event count for one trip statistic entry, with a collapsible grid of the safety
 * factors that were triggered. bindEvent picks the entry by index and sets the count. showFactors
 * keeps the factors with a positive num, picks a column count and either hides the section or
 * builds the grid through setupFactorGrid. The grid starts hidden each time, and tapping the
 * details text calls toggleFactorList, which flips its visibility.
 */
package com.brimezo.channel.ui.view.ubm.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brimezo.channel.databinding.ItemCardSafeFactorLayoutBinding
import com.brimezo.channel.databinding.ViewSumSafeFactorLayoutBinding
import com.brimezo.channel.ui.page.ubm.adapter.GalleryAdapter
import com.brimezo.channel.ui.page.ubm.bean.TripEventSafefactorEntity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TripSumFactorView : RelativeLayout {
    var binding: ViewSumSafeFactorLayoutBinding? = null
    /**
     * Set in each constructor before inflateBinding, which reads it.
     */
    private lateinit var hostContext: Context

    constructor(context: Context) : super(context) {
        hostContext = context
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        hostContext = context
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        hostContext = context
        inflateBinding()
    }

    fun inflateBinding() {
        binding = ViewSumSafeFactorLayoutBinding.inflate(LayoutInflater.from(hostContext), this, true)
    }

    fun bindEvent(entity: TripStatisticEntity, index: Int) {
        // A null list, an index past the end or a null entry returns without changing the view.
        if (entity.list == null || index >= entity.list.size) return
        val statistic = entity.list[index] ?: return
        val factors = statistic.event?.event_statistics?.let { it.toList() }
        // With no factor statistics the grid section keeps its previous state, and only the count
        // text is updated.
        if (factors != null) {
            showFactors(factors)
        }
        binding?.safeNumText?.text = statistic.event_count.toString()
    }

    fun showFactors(factors: List<TripEventSafefactorEntity>) {
        val showFactorDataList = arrayListOf<TripEventSafefactorEntity>()
        var count = 0
        factors.forEach {
            // Only factors whose num converts to a positive Int are shown and counted.
            if (it.num.toInt() > 0) {
                showFactorDataList.add(it)
                it.num.toInt()
                count++
            }
        }
        // Grid column count for the number of triggered factors
        val nSpanCount = when (count) {
            in 1..4 -> {
                count
            }
            5, 6 -> {
                3
            }
            else -> {
                if (count > 6) {
                    4
                } else {
                    0
                }
            }
        }

        // count always equals the filtered list's size, so both checks hold together when nothing
        // was triggered.
        if (nSpanCount == 0 || showFactorDataList.isEmpty()) {
            binding?.recyclerView?.visibility = View.GONE
            binding?.showDetailsText?.visibility = View.GONE
            binding?.expandIcon?.visibility = View.GONE
        } else {
            // The grid stays collapsed even when there are factors, and the user opens it from the
            // details text.
            binding?.recyclerView?.visibility = View.GONE
            binding?.showDetailsText?.visibility = View.VISIBLE
            binding?.expandIcon?.visibility = View.VISIBLE
            setupFactorGrid(showFactorDataList, nSpanCount)
            // Each call replaces the previous click listener, so taps never toggle twice.
            binding?.showDetailsText?.setOnClickListener { toggleFactorList(this@TripSumFactorView,it) }
        }

    }


    fun setupFactorGrid(showFactorDataList: MutableList<TripEventSafefactorEntity>, spanCount: Int) {
        // Repeats the caller's check so a direct call with nothing to show leaves the current grid
        // untouched.
        if (showFactorDataList.isEmpty() || spanCount == 0) return
        val layoutManager = GridLayoutManager(context, spanCount)
        binding?.recyclerView?.layoutManager = layoutManager
        val galleryAdapter: BaseQuickAdapter<TripEventSafefactorEntity, BaseDataBindingHolder<ItemCardSafeFactorLayoutBinding>> =
            GalleryAdapter(spanCount)
        binding?.recyclerView?.adapter = galleryAdapter
        // Nested scrolling is turned off so the grid does not scroll on its own inside an
        // enclosing scrolling parent.
        binding?.recyclerView?.setNestedScrollingEnabled(false)
        galleryAdapter.setList(showFactorDataList)

    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        fun toggleFactorList(factorView: TripSumFactorView, view: android.view.View?) {
            // Flips only the grid's visibility, leaving the expand icon unchanged, and then
            // records the click with the analytics helper.
            val isShown = factorView.binding?.recyclerView?.visibility == View.VISIBLE
            if (isShown) {
                factorView.binding?.recyclerView?.visibility = View.GONE
            } else {
                factorView.binding?.recyclerView?.visibility = View.VISIBLE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
