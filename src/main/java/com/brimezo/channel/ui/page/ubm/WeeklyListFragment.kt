/*
 * Shows a paged list of weekly reports. A view model created in initData serves a first refresh
 * and later load-more requests, and observers turn each UiState result into list updates, toasts
 * and state-view changes. Loaded sections are appended to one list given to the adapter, and a
 * tapped row opens that week's detail screen. The load-more, item-click and state-view callbacks
 * reach the fragment only through weak references.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.brimezo.channel.App
import com.brimezo.channel.R
import com.brimezo.channel.data.model.WeeklySection
import com.brimezo.channel.databinding.FragmentWeeklyListBinding
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.ubm.adapter.WeeklyAdapter
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.page.ubm.views.WeeklyStateView
import com.brimezo.channel.vm.umb.WeeklyListViewModel
import com.brimezo.channel.vm.umb.WeeklyListViewModelFactory
import com.brimezo.channel.vm.state.UiState
import java.lang.ref.WeakReference

/**
 * 周报列表
 * */
class WeeklyListFragment : BaseFragment() {

    private lateinit var viewModel: WeeklyListViewModel

    private lateinit var dataBinding: FragmentWeeklyListBinding
    private lateinit var adapter: WeeklyAdapter

    /**
     * Given to the adapter and indexed by row position on click. It is only ever appended to, so
     * every successful refresh adds to the rows already held.
     */
    private val sections = arrayListOf<WeeklySection>()

    private val loadMoreListener = LoadMoreListener(this)
    private val itemClickListener = ItemClickListener(this)

    /**
     * This reads viewModel, so it depends on initData having assigned it first.
     */
    override fun getBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_weekly_list, viewModel)

    override fun initData() {
        val factory = WeeklyListViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(WeeklyListViewModel::class.java)
    }

    private fun observeListState() {
        viewModel.refreshState.observe(viewLifecycleOwner) { handleListState(it) }
    }

    private fun observeLoadMoreState() {
        viewModel.loadMoreState.observe(viewLifecycleOwner) { handleLoadMoreState(it) }
    }

    private fun handleListState(state: UiState<*>) {
        when (state) {
            is UiState.Error -> {
                // Only a String error is toasted, but the state view shows ERROR either way.
                val error = state.error as? String
                error?.let { ToastUtils.showShort(it) }
                dataBinding.stateView.setState(WeeklyStateView.ViewState.ERROR)
            }
            is UiState.SuccessState -> {
                // Data that is not a List is skipped, yet the state view below is still set from
                // whatever sections holds. For example, an empty first result shows EMPTY, while
                // any earlier rows keep it at NONE.
                val result = state.data as? List<WeeklySection>
                result?.let { list ->
                    sections.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                dataBinding.stateView.setState(if (sections.isEmpty()) WeeklyStateView.ViewState.EMPTY else WeeklyStateView.ViewState.NONE)
            }
            else -> {}
        }
    }

    private fun handleLoadMoreState(state: UiState<*>) {
        when (state) {
            is UiState.Error -> {
                val error = state.error as? String
                error?.let { ToastUtils.showShort(it) }
                adapter.loadMoreModule.loadMoreFail()
            }
            is UiState.SuccessState -> {
                // true means there are no more pages and calls loadMoreEnd, while false finishes
                // this page with loadMoreComplete. A null or non-Boolean value leaves the module
                // untouched.
                val finish = state.data as? Boolean
                finish?.let {
                    if (finish) adapter.loadMoreModule.loadMoreEnd()
                    else adapter.loadMoreModule.loadMoreComplete()
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentWeeklyListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // LiveData delivers only once the view lifecycle is started, which happens after
        // onViewCreated has built the adapter these handlers use.
        observeListState()
        observeLoadMoreState()
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.weeklyList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = WeeklyAdapter(sections).apply {
            loadMoreModule.apply {
                // The load-more listener fires when scrolling comes within one item of the list's
                // end.
                preLoadNumber = 1
                setOnLoadMoreListener(loadMoreListener)
            }
            setOnItemClickListener(itemClickListener)
        }
        dataBinding.weeklyList.adapter = adapter
        // Taps are routed through the weakly held dispatcher with the view's current state.
        dataBinding.stateView.setOnStateClick { dispatcher.onStateChange(it) }
        viewModel.refresh()
    }

    /**
     * This is initialised with the other properties at construction, so it exists before
     * onViewCreated installs the callback.
     */
    private val dispatcher = StateDispatcher(this)

    class LoadMoreListener(fragment: WeeklyListFragment) : OnLoadMoreListener {

        // Once the fragment is collected, get() returns null and the callback is dropped.
        private val fragmentRef = WeakReference<WeeklyListFragment>(fragment)

        override fun onLoadMore() {
            fragmentRef.get()?.run(WeeklyListFragment::dispatchLoadMore)
        }
    }

    private fun dispatchLoadMore() {
        viewModel.loadMore()
    }

    class ItemClickListener(fragment: WeeklyListFragment) : OnItemClickListener {

        private val fragmentRef = WeakReference<WeeklyListFragment>(fragment)

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The fragment itself is also passed as the argument that supplies the context and
            // starts the activity.
            fragmentRef.get()?.run { dispatchItemClick(position, this) }
        }
    }

    private fun dispatchItemClick(position: Int, fragment: WeeklyListFragment) {
        // position indexes sections directly.
        val weekId = sections[position].weekly.id
        val context = fragment.requireContext()
        WeeklyDetailFragment.createIntent(context, weekId, SourcePage.UbmWeeklyListPage).run(fragment::startActivity)
    }

    class StateDispatcher(fragment: WeeklyListFragment) {

        private val fragmentRef = WeakReference<WeeklyListFragment>(fragment)

        fun dispatch(lambda: (WeeklyListFragment) -> Unit) {
            fragmentRef.get()?.run(lambda)
        }

        /**
         * EMPTY may open the join-plan screen, and ERROR shows EMPTY and refreshes again, with the
         * result reaching handleListState. Any other state is ignored.
         */
        val onStateChange: (WeeklyStateView.ViewState) -> Unit = { state ->
            dispatch {
                if (state == WeeklyStateView.ViewState.EMPTY) {
                    if (App.instance.weeklyToTripHome()) {
                        val context = it.requireContext()
                        JoinPlanActivity.makeIntent(
                            context,
                            SourcePage.UbmWeeklyListPage
                        ).run(it::startActivity)
                    }
                } else if (state == WeeklyStateView.ViewState.ERROR) {
                    it.dataBinding.stateView.setState(WeeklyStateView.ViewState.EMPTY)
                    it.viewModel.refresh()
                }
            }
        }
    }

    companion object {

        /**
         * The intent hosts this fragment in TopBarActivity by class name, with the list title and
         * a color resource.
         */
        fun createIntent(context: Context) = TopBarActivity.makeIntent(
            context,
            R.string.weekly_list_title,
            R.color.color_ffffff,
            WeeklyListFragment::class.java.name
        )
    }
}
