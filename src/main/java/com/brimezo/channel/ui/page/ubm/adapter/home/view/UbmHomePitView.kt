/*
 * Shows a two-column gallery of media cards and reports statistics for it. setData hides the
 * container for an empty list; otherwise setGalleryItems builds a fresh grid layout manager and
 * gallery adapter, loads the list and reports an exposure event for each card. A tap opens the
 * card's jump URL and reports a click event. Both kinds of event take their button id from
 * buttonIds by list position, so only the first four positions can be reported.
 */
package com.brimezo.channel.ui.page.ubm.adapter.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.UbmHomePitLayoutBinding
import com.brimezo.channel.ui.page.ubm.adapter.home.UbmHomeGalleryAdapter
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import app.util.ReportStatistics
import app.util.Statistic

class UbmHomePitView : RelativeLayout {

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = UbmHomePitLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var binding: UbmHomePitLayoutBinding? = null

    /**
     * Indexed by list position for both exposure and click reports; its four entries limit which
     * positions get reported.
     */
    private val buttonIds = arrayListOf<String>(
        "ubm_page_recommend_card_11",
        "ubm_page_recommend_card_12",
        "ubm_page_recommend_card_21",
        "ubm_page_recommend_card_22",
    )

    fun setData(entity: List<Media>) {
        // An empty list hides the whole container; a later non-empty list shows it again.
        if (entity.isEmpty()) {
            binding?.container?.visibility = GONE
        } else {
            binding?.container?.visibility = VISIBLE
            setGalleryItems(entity)
        }
    }

    private fun setGalleryItems(list: List<Media>) {
        // Setup the grid view.
        val layoutManager = GridLayoutManager(context, 2)
        binding?.recyclerView?.layoutManager = layoutManager

        // Setup the adapter.
        val adapter = UbmHomeGalleryAdapter(2)
        binding?.recyclerView?.let {
            it.adapter = adapter
            // With nested scrolling off, an outer scrolling parent moves the grid together with
            // the page.
            it.isNestedScrollingEnabled = false
        }

        adapter.setList(list)

        // Setup the listener.
        adapter.setOnItemClickListener { adapter, view, position ->
            onGalleryItemClick(list, this, adapter, view, position)
        }
        // Exposure is reported only when every card has a button id: three cards report the first
        // three ids, while five or more cards report nothing.
        if (list.size <= buttonIds.size) {
            list.forEachIndexed {
                    index, element ->
                    ReportStatistics.report(
                        context,
                        Statistic(
                            buttonId = buttonIds[index],
                            buttonName = buttonIds[index],
                            sourcePage = SourcePage.UbmPage,
                            action = EventType.EXPOSURE,
                            customParams = mapOf("id" to element.pitId)
                        )
                    )
            }
        }
    }

    /**
     * 点击图库条目时的回调
     * @param events List<Media>
     * @param pitView UbmHomePitView
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onGalleryItemClick(
        events: List<Media>,
        pitView: UbmHomePitView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The adapter position indexes the same list that was passed to setList, which the
        // listener closure keeps.
        val media = events[position]
        // An empty jump URL skips navigation, but the click is still reported below.
        if (media.jumpUrl.isNotEmpty()) {
            UrlRouter.openUrl(pitView.context, media.jumpUrl)
        }

        // Cards past the fourth still navigate but send no click report.
        if (position < pitView.buttonIds.size) {
            ReportStatistics.report(
                pitView.context,
                Statistic(
                    buttonId = pitView.buttonIds[position],
                    buttonName = pitView.buttonIds[position],
                    sourcePage = SourcePage.UbmPage,
                    action = EventType.CLICK,
                    customParams = mapOf("id" to media.pitId)
                )
            )
        }
    }
}
