/*
 * Activity that binds activity_location to an empty nested LocationViewModel. initViewModel has to
 * run before getDataBindingConfig, because reading the lateinit viewModel any earlier throws.
 */
package com.brimezo.channel.ui.page.location

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity

class LocationActivity : BaseActivity() {
    lateinit var viewModel: LocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_location, viewModel)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(LocationViewModel::class.java)
    }

    /**
     * Empty view model: the binding receives it, but it carries no data or behaviour.
     */
    class LocationViewModel : ViewModel() {}
}
