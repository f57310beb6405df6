/*
 * Shows one category's media as a paged two-column staggered grid. newInstance stores the category
 * id and layout type as arguments. initData builds the MediaListViewModel from categoryId and
 * layoutType, and onViewCreated creates the adapter and then starts collecting PagingData into it.
 * Praise changes reach the list through onPraiseUpdate, and card spacing comes from
 * SpacesItemDecoration.
 */
package com.brimezo.channel.ui.page.mainpage.category_page.video

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentFeedListBinding
import com.brimezo.channel.ui.page.mainpage.category_page.BaseMediaListFragment
import com.brimezo.channel.ui.page.mainpage.models.PraiseUpdate
import com.brimezo.channel.vm.state.MediaListViewModel
import com.brimezo.channel.vm.state.MediaListViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.AndroidUtils

class VideoListFragment : BaseMediaListFragment(){
    companion object {
        private val TAG = VideoListFragment::class.java.simpleName

        fun newInstance(categoryId: Int, layoutType: String): VideoListFragment {
            val args = Bundle()
            args.putInt("category_id", categoryId)
            args.putString("layout_type", layoutType)
            val fragment = VideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    lateinit var binding: FragmentFeedListBinding
        private set
    /**
     * This is assigned in initRecyclerView, so onPraiseUpdate and startPaging are only valid after
     * that has run.
     */
    lateinit var pagingAdapter: VideoListAdapter
    private lateinit var layoutManager: StaggeredGridLayoutManager

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_feed_list, viewModel)
    }

    override fun initData() {
        // ViewModelProvider keeps one MediaListViewModel per fragment scope, so the factory only
        // runs when none exists yet.
        val model = ViewModelProvider(
            this,
            MediaListViewModelFactory(categoryId, layoutType)
        ).get(MediaListViewModel::class.java)
        viewModel = model
    }

    override fun onPraiseUpdate(data: PraiseUpdate){
        (pagingAdapter).apply {
            applyPraiseUpdate(data)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(AndroidUtils.dpToPx(10f))
        )
        // The subclass keeps scroll and span state in savedLayoutState across detach and re-attach
        // of the RecyclerView; it restores that state before calling super, so the first layout
        // after attaching uses it.
        layoutManager = object : StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ) {
            // Keeps the layout state across detach and re-attach
            var savedLayoutState: Parcelable? = null
            override fun onAttachedToWindow(view: RecyclerView?) {
                val restoreState = savedLayoutState
                if (restoreState != null) {
                    onRestoreInstanceState(restoreState)
                }
                super.onAttachedToWindow(view)
            }

            override fun onDetachedFromWindow(
                view: RecyclerView?,
                recycler: RecyclerView.Recycler?
            ) {
                savedLayoutState = onSaveInstanceState()
                super.onDetachedFromWindow(view, recycler)
            }
        }.apply {
            // Lets items move between columns to close gaps left by cards of differing heights.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        binding.recyclerView.layoutManager = layoutManager
        pagingAdapter = VideoListAdapter(
            FlowItemComparator,
            itemClickAction,
            mediaClickAction
        )
        binding.recyclerView.adapter = pagingAdapter
    }

    private fun startPaging() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels a pending submitData when newer PagingData arrives, and a null
        // pagingFlow means nothing is submitted.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow?.collectLatest {
                (pagingAdapter).submitData(it)
            }
        }
        pagingAdapter?.let { it ->
            listenLoadState(it)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding() as FragmentFeedListBinding
        // initRecyclerView must come first because startPaging uses pagingAdapter.
        initRecyclerView()
        startPaging()
    }

    /**
     * Spaces cards with padding inside the item view instead of outRect offsets, and only for
     * VideoItemHolder.
     */
    class SpacesItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemHolder = parent.getChildViewHolder(view)
            if (itemHolder is VideoItemHolder) {
                val isLeft = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex == 0
                val left: Int
                val right: Int
                // The outer side gets full spacing and the inner side half. With 30px, left cards
                // get 30/15 and right cards 15/30, so the gap between columns is 30px, matching
                // the edges; every card also gets 30px of top padding.
                if (isLeft) {
                    left = spacing
                    right = left / 2
                } else {
                    right = spacing
                    left = right / 2
                }
                itemHolder.itemView.setPadding(left, spacing, right, 0)
            }
        }
    }
}
