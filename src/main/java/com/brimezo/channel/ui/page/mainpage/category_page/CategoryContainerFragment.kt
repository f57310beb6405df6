/*
 * Hosts one category page: it asks CategoryContainerViewModel for the category's layout type and
 * places a matching child list fragment into fragment_container. The view model's layoutType
 * LiveData drives a MultiStateView through loading, error, empty and content states, and only a
 * non-empty success result inserts the child fragment. The category id travels through the
 * fragment arguments from newInstance to onAttach and then into the view model factory. A child
 * can report a corrected layout type through onLayoutTypeChanged, which replaces it with a
 * fragment built for the new type.
 */
package com.brimezo.channel.ui.page.mainpage.category_page

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.EpoxyFlowErrorBinding
import com.brimezo.channel.databinding.FragmentCategoryContainerBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.mainpage.models.FlowMediaResult
import com.brimezo.channel.vm.state.CategoryContainerViewModel
import com.brimezo.channel.vm.state.CategoryContainerViewModelFactory
import com.kennyc.view.MultiStateView
import feed.CategoryFragmentFactory
import com.brimezo.channel.vm.state.UiState

class CategoryContainerFragment : BaseFragment(), BaseMediaListFragment.OnInteractionListener {
    private lateinit var binding: FragmentCategoryContainerBinding
    private lateinit var viewModel: CategoryContainerViewModel
    private lateinit var errorBinding: EpoxyFlowErrorBinding
    private var categoryId = 0

    /**
     * Counts resumes so that the first one always loads, while later ones reload only from the
     * empty state.
     */
    private var resumeCount = 0

    private fun setupRetryButton() {
        errorBinding.buttonFlowRetry.setOnClickListener {
            viewModel.fetchLayoutType()
        }
    }

    private fun isEmptyState() = binding.multiStateView.viewState == MultiStateView.ViewState.EMPTY

    companion object {
        fun newInstance(categoryId: Int): CategoryContainerFragment {
            return CategoryContainerFragment().apply {
                arguments = Bundle().apply {
                    putInt("cat_id", categoryId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding<FragmentCategoryContainerBinding>()
        // The layout must provide an error view for MultiStateView, or the non-null assertion
        // throws.
        errorBinding =
            EpoxyFlowErrorBinding.bind(binding.multiStateView.getView(MultiStateView.ViewState.ERROR)!!)
        setupRetryButton()
        observeViewState()
    }

    override fun initData() {
        viewModel = ViewModelProvider(
            this,
            CategoryContainerViewModelFactory(categoryId)
        ).get(CategoryContainerViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the key written by newInstance; when there are no arguments at all the id falls
        // back to -1.
        categoryId = arguments?.getInt("cat_id") ?: -1
    }

    private fun observeViewState() {
        viewModel.layoutType.observe(viewLifecycleOwner, Observer {
            when (it) {
                is UiState.LoadingState -> {
                    binding.multiStateView.viewState = MultiStateView.ViewState.LOADING
                }
                is UiState.Error -> {
                    val msg = it.data
                    // Errors whose data is not a String leave the view state and button untouched.
                    if (msg is String) {
                        ToastUtils.showLong(msg)
                        binding.multiStateView.viewState = MultiStateView.ViewState.ERROR
                        errorBinding.buttonFlowRetry.setEnabled(true)
                        errorBinding.buttonFlowRetry.setText(getString(R.string.flow_retry_button))
                    }
                }
                is UiState.SuccessState<*> -> {
                    val data = it.data
                    if (data is FlowMediaResult) {
                        // An empty media list shows the empty view, which makes the next onResume
                        // fetch again; otherwise the child is added before switching to content.
                        binding.multiStateView.viewState =
                            if (data.mediaList.isEmpty()) {
                                MultiStateView.ViewState.EMPTY
                            } else {
                                showMediaList(data.layoutType)
                                MultiStateView.ViewState.CONTENT
                            }
                    }
                }
                else -> Unit
            }
        })
    }

    private fun buildFragmentTag(layoutType: String, categoryId: Int): String {
        // For example layout type grid and category 7 give
        // mediaListFragment:layoutType=grid&catId=7, so each type and category pair gets its own
        // tag.
        return "mediaListFragment:layoutType=$layoutType&catId=$categoryId"
    }

    private fun showMediaList(layoutType: String) {
        // Committing a transaction after state is saved throws, so the swap is skipped then; a
        // null from the factory also leaves the current child in place.
        if (isStateSaved) return
        val fragment = CategoryFragmentFactory.create(layoutType, categoryId) ?: return
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            fragment,
            buildFragmentTag(layoutType, categoryId)
        ).commit()
    }

    override fun onResume() {
        super.onResume()
        // The first resume, with count 0, always fetches; on any later resume, for example the
        // third, a fetch happens only if the page is showing the empty view.
        if (resumeCount == 0 || isEmptyState())
            viewModel.fetchLayoutType()
        resumeCount += 1
    }

    override fun onLayoutTypeChanged(layoutType: String) {
        showMediaList(layoutType)
    }

    override fun getBindingConfig(): DataBindingConfig {
        // Reads viewModel, so initData must have assigned it before the binding config is
        // requested.
        return DataBindingConfig(R.layout.fragment_category_container, viewModel)
    }
}
