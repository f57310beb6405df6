/*
 * Shows a paged list of apportionment records for one year and vid, with pull-to-refresh and an
 * empty-state placeholder driven by the adapter's load state. onCreate reads both arguments,
 * initData builds the repository-backed view model from them, and onViewCreated wires the adapter,
 * refresh listener and two collectors tied to the view lifecycle. Tapping a row opens a browser
 * page built from that record, and for vid "1" the first record's help_num is passed to the
 * activity-scoped view model.
 */
package com.brimezo.channel.ui.page.my_apportionment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.api.PayApi
import app.repository.PayRepository
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord
import com.brimezo.channel.databinding.FragmentApportionmentListBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.ApportionmentListFragmentVm
import com.brimezo.channel.vm.state.ApportionmentListFragmentVmFactory
import com.brimezo.channel.vm.state.MyApportionmentFragmentVm
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import api.ApiUrls

class ApportionmentListFragment : BaseFragment() {

    lateinit var viewModel: ApportionmentListFragmentVm
    lateinit var myApportionmentVm: MyApportionmentFragmentVm

    lateinit var year: String
    lateinit var vid: String

    override fun getBindingConfig(): DataBindingConfig {
        // viewModel is lateinit, so this throws if called before initData has assigned it.
        return DataBindingConfig(R.layout.fragment_apportionment_list, viewModel)
    }

    override fun initData() {
        val api = PayApi.create()
        val repository = PayRepository(api)
        val apportionmentListFragmentVmFactory =
            ApportionmentListFragmentVmFactory(year, vid, repository)

        viewModel =
            ViewModelProvider(
                this,
                apportionmentListFragmentVmFactory
            ).get(ApportionmentListFragmentVm::class.java)

        // Activity-scoped, so the count set here is shared with the activity and its other
        // fragments.
        myApportionmentVm = getActivityViewModel(MyApportionmentFragmentVm::class.java)
    }

    // Replaces the empty-state placeholder; null just clears it.
    fun setEmptyLayout(@LayoutRes id: Int?) {
        val view = binding as FragmentApportionmentListBinding
        view.container.removeAllViews()
        if (id != null) {
            val layout = layoutInflater.inflate(id, view.container, false)
            // A clickable view consumes touches, so taps on the placeholder do not fall through to
            // the list beneath.
            layout.isClickable = true
            layout.isFocusable = true
            view.container.addView(layout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both arguments are read before super.onCreate, and the !! throws if either is missing,
        // so create the fragment through newInstance.
        year = requireArguments().getString("year")!!
        vid = requireArguments().getString("vid")!!
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val _binding = binding as FragmentApportionmentListBinding
        // Only pull-down refresh is used; later pages are requested by the paging adapter as the
        // list scrolls.
        _binding.refreshView.setEnableLoadmore(false)
        val adapter = ApportionmentListAdapter() {
            // The URL template's placeholders are filled in the order aid, mpid, amount,
            // mutual_num.
            val shareUrl = String.format(
                ApiUrls.URL_SHARE_DETAIL, it.aid, it.mpid, it.amount, it.mutual_num
            )
            startActivity(BrowserActivity.newIntent(activity, shareUrl))
        }
        _binding.recyclerView.adapter = adapter
        _binding.refreshView.setOnRefreshListener(RefreshListener(adapter))

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submit when a newer PagingData arrives.
            viewModel.pagingData.collectLatest { it ->
                adapter.submitData(it)

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // Covers both NotLoading and Error: the spinner stops and, with zero items, vid
                // "1" shows layout_reward_empty while any other vid shows
                // layout_reward_filter_empty.
                if (it.refresh is LoadState.Loading) {
                    setEmptyLayout(null)
                } else {
                    _binding.refreshView.finishRefreshing()
                    if (adapter.itemCount == 0) {
                        if (vid == "1") {
                            setEmptyLayout(R.layout.layout_reward_empty)
                        } else {
                            setEmptyLayout(R.layout.layout_reward_filter_empty)
                        }
                    } else {
                        setEmptyLayout(null)
                    }

                }
                // peek reads the first loaded record without triggering a page load; the count
                // comes only from that record.
                if (it.refresh is LoadState.NotLoading && vid == "1") {
                    if (adapter.itemCount > 0) {
                        val item = adapter.peek(0)
                        item?.let {
                            myApportionmentVm.setApportionCount(it.help_num)
                        }
                    }

                }
            }
        }

    }

    companion object {
        /**
         * The only shown way to set the year and vid arguments that onCreate requires.
         */
        fun newInstance(year: String, vid: String): ApportionmentListFragment {
            val fragment = ApportionmentListFragment()
            val bundle = Bundle()
            bundle.putString("year", year)
            bundle.putString("vid", vid)
            fragment.arguments = bundle
            return fragment
        }
    }

    class RefreshListener(private val adapter: ApportionmentListAdapter) :
        RefreshListenerAdapter() {

        override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
            super.onRefresh(refreshLayout)
            // Reloads from the first page; the load-state collector then calls finishRefreshing
            // once refresh stops loading.
            adapter.refresh()
        }
    }

}
