/*
 * Shows one category's articles as a vertical paged list, wiring a ViewModel built for this
 * fragment's category and layout type to an ArticleListAdapter. Setup runs in order: initData
 * creates the ViewModel, then onViewCreated builds the adapter and only afterwards starts
 * collecting pages into it. Praise updates go straight to the adapter, and newInstance is how the
 * category and layout type are passed in.
 */
package com.brimezo.channel.ui.page.mainpage.category_page.article

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentArticleListBinding
import com.brimezo.channel.ui.page.mainpage.category_page.BaseMediaListFragment
import com.brimezo.channel.ui.page.mainpage.models.PraiseUpdate
import com.brimezo.channel.vm.state.MediaListViewModel
import com.brimezo.channel.vm.state.MediaListViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ArticleListFragment : BaseMediaListFragment() {
    private lateinit var binding: FragmentArticleListBinding
    private lateinit var adapter: ArticleListAdapter
    private lateinit var layoutManager: LinearLayoutManager


    /**
     * Reads viewModel, so it depends on initData having assigned it first.
     */
    override fun getBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_article_list, viewModel)

    override fun initData() {
        val factory = MediaListViewModelFactory(categoryId, layoutType)
        // Scoping to this fragment keeps the ViewModel and its paging flow across configuration
        // changes; the factory supplies the category and layout type.
        val vm = ViewModelProvider(this, factory)[MediaListViewModel::class.java]
        viewModel = vm
    }

    override fun onPraiseUpdate(data: PraiseUpdate) {
        // adapter is lateinit and is only set in onViewCreated, so updates must not arrive before
        // the view exists.
        adapter.applyPraiseUpdate(data)
    }

    private fun setupRecyclerView() {
        // itemClickAction handles row taps, and mediaClickAction is passed as the on-visible
        // callback.
        adapter = ArticleListAdapter(itemClickAction, mediaClickAction)
        binding.childRecyclerView.adapter = adapter
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.childRecyclerView.layoutManager = layoutManager
    }

    /**
     * collectLatest cancels the previous submitData when a new PagingData arrives, so only the
     * latest stream feeds the adapter. The collection is tied to the view lifecycle, not the
     * fragment lifecycle.
     */
    private fun startPaging() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow.collectLatest { data ->
                adapter.submitData(data)
            }
        }
        // Load-state handling is attached to the same adapter that receives the pages.
        listenLoadState(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = (getBinding() as FragmentArticleListBinding)
        // The adapter must exist before startPaging, which submits data to it.
        setupRecyclerView()
        startPaging()
    }

    companion object {
        fun newInstance(
            categoryId: Int,
            layoutType: String
        ) = ArticleListFragment().apply {
            // The values go in the arguments bundle so they are restored when the fragment is
            // recreated.
            arguments = Bundle().apply {
                putInt("category_id", categoryId)
                putString("layout_type", layoutType)
            }
        }
    }
}
