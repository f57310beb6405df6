package com.brimezo.channel.ui.page.test

import com.aichejia.channel.R
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.TestActivityViewModel
import shared.app.core.ui.binding.DataBindingConfig

class TestFragment : BaseFragment() {

    private lateinit var viewModel: TestActivityViewModel

    override fun createBindingConfig() = DataBindingConfig(R.layout.fragment_test, viewModel)

    override fun initViewModel() {
        viewModel = getFragmentViewModel(TestActivityViewModel::class.java)
    }

}
