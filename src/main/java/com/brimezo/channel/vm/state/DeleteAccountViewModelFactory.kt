/*
 * Creates DeleteAccountViewModel with the athena repository from the service locator.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator

class DeleteAccountViewModelFactory()
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts DeleteAccountViewModel or any supertype of it; every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DeleteAccountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DeleteAccountViewModel(
                ServiceLocator.instance.athenaRepository
            ) as T
        }
        throw IllegalArgumentException("can not create viewModel from $modelClass")
    }
}
