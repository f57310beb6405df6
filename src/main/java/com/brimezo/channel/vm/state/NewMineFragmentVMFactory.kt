/*
 * Builds NewMineFragmentVM for a ViewModelProvider, passing it the shared view model and the two
 * repositories given to the factory.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.AthenaRepository
import app.repository.PayRepository
import com.brimezo.channel.vm.callback.SharedViewModel

class NewMineFragmentVMFactory(
    private val sharedViewModel: SharedViewModel,
    private val payRepo: PayRepository,
    private val athenaRepo: AthenaRepository
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of NewMineFragmentVM, and any
        // other class fails at once.
        if (modelClass.isAssignableFrom(NewMineFragmentVM::class.java)) {
            return NewMineFragmentVM(sharedViewModel, payRepo, athenaRepo) as T
        }
        throw IllegalArgumentException("can not create viewModel from $modelClass")

    }
}
