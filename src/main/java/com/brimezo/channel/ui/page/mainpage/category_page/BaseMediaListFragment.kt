/*
 * Provides shared behaviour for paged media-list fragments inside a category container. Item
 * clicks are tracked, routed and reported, and the clicked item is remembered so that onResume can
 * ask the view model to refresh it once. listenLoadState watches an adapter's load states, and a
 * LayoutTypeException from paging makes the fragment write the returned layout type into its
 * arguments and ask the parent to rebuild it. Praise updates from the view model are passed to
 * subclasses, except those with praise -1.
 */
package com.brimezo.channel.ui.page.mainpage.category_page

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.mainpage.models.ClickedFeedItem
import com.brimezo.channel.ui.page.mainpage.models.PraiseUpdate
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.vm.state.MediaListViewModel
import feed.LayoutTypeException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.MediaRouter
import app.statistic.FeedStatisticHelper
import app.flow.FlowItemType
import app.flow.FlowTracker

abstract class BaseMediaListFragment: BaseFragment() {
    /**
     * Must be assigned by the subclass before onViewCreated runs, because observePraiseUpdates
     * reads it there and flushPendingClick reads it on every resume.
     */
    lateinit var viewModel: MediaListViewModel
    interface OnInteractionListener {
        fun onLayoutTypeChanged(layoutType: String)
    }

    /**
     * Set in onAttach only when the parent fragment implements the interface; otherwise it stays
     * null and layout corrections go nowhere.
     */
    var interactionListener: OnInteractionListener? = null

    // The media item we have clicked; related information is
    // updated once we are resumed
    private var clickedFeedItem: ClickedFeedItem? = null

    protected var categoryId = 0

    protected lateinit var layoutType: String

    protected abstract fun onPraiseUpdate(praiseUpdate: PraiseUpdate)

    /**
     * The click is recorded last so that, after the opened page returns, onResume refreshes this
     * item; for example a click at position 3 stores (3, pitId, mediaId).
     */
    val itemClickAction: (Int, Media) -> Unit = { position, media ->
        FlowTracker.track(
            FlowItemType.MainFlowItem,
            media.mediaId,
            media.title
        )
        MediaRouter.open(requireContext(), media, SourcePage.MainPage)
        FeedStatisticHelper.reportFeedClick(requireContext(), media, SourcePage.MainPage)
        clickedFeedItem = ClickedFeedItem(position, media.pitId, media.mediaId)
    }

    val mediaClickAction: (Media) -> Unit = { media: Media ->
        FeedStatisticHelper.reportFeedExposure(requireContext(), media, SourcePage.MainPage)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is OnInteractionListener) {
            interactionListener = parentFragment as OnInteractionListener
        }
        // Missing arguments give category 0 and an empty layout type.
        categoryId = arguments?.getInt("category_id") ?: 0
        layoutType = arguments?.getString("layout_type") ?: ""
    }

    override fun onResume() {
        super.onResume()
        flushPendingClick()
    }

    /**
     * Returns true only for an error caused by a LayoutTypeException, meaning the state was
     * consumed; other errors and all non-error states return false.
     */
    private fun handleLoadState(loadState: LoadState): Boolean {
        when (loadState) {
            is LoadState.Error -> {
                val throwable = loadState.error
                if (throwable is LayoutTypeException) {
                    // 如果layoutType有误，需要正确设置并且重新拉取数据
                    updateLayoutType(throwable.returnedLayoutType)
                    return true
                }
            }
            else -> {
                return false
            }
        }
        return false
    }

    fun flushPendingClick() {
        // Cleared right after the request, so each click leads to at most one refresh.
        clickedFeedItem?.let {
            viewModel.getMedia(it.position, it.pitId, it.mediaId)
            clickedFeedItem = null
        }
    }

    fun listenLoadState(adapter: PagingDataAdapter<*, *>) {
        // Collection is bound to the view lifecycle, so call this only after the view exists;
        // refresh is checked first, then append, then prepend, stopping at the first one handled.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                if (!handleLoadState(it.refresh)) {
                    if (!handleLoadState(it.append)) {
                        handleLoadState(it.prepend)
                    }
                }
            }
        }
    }

    private fun updateLayoutType(correctLayoutType: String) {
        // An unchanged type returns early, so the parent is not asked to rebuild the same
        // fragment.
        if (layoutType == correctLayoutType) return
        // 更新arguments
        val arguments = arguments
        arguments?.putString("layout_type", correctLayoutType)
        // 通知ContainerFragment重建fragment
        interactionListener?.onLayoutTypeChanged(layoutType = correctLayoutType)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePraiseUpdates()
    }

    private fun observePraiseUpdates() {
        viewModel.praiseUpdate.observe(viewLifecycleOwner, Observer {
            val position = it.position
            // A praise value of -1 is dropped here and never reaches onPraiseUpdate.
            if (it.praise == -1) {
                return@Observer
            }
            onPraiseUpdate(it)
        })
    }
}
