/*
 * A fragment whose data-bound layout uses a view model that is fetched in initData.
 */
package com.brimezo.channel.ui.page.test

import com.aichejia.channel.R
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.TestActivityViewModel
import com.brimezo.channel.ui.base.DataBindingConfig

class TestFragment : BaseFragment() {

    private lateinit var viewModel: TestActivityViewModel

    /**
     * The viewModel property is lateinit, so this must run after initData, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override fun getBindingConfig() = DataBindingConfig(R.layout.fragment_test, viewModel)

    override fun initData() {
        viewModel = getFragmentViewModel(TestActivityViewModel::class.java)
    }

}
