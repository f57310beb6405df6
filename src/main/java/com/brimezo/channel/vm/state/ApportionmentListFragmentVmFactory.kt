/*
 * Builds an ApportionmentListFragmentVm from the year, vid and repository it was given.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.PayRepository

@Suppress("UNCHECKED_CAST")
class ApportionmentListFragmentVmFactory(
    val year: String,
    val vid: String,
    val payRepository: PayRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: every call returns this view model through the unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ApportionmentListFragmentVm(
            year, vid, payRepository
        ) as T
    }

}
