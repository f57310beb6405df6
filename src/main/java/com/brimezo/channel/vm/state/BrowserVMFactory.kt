/*
 * Creates BrowserFragmentVM with the given repository.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.PayRepository

@Suppress("UNCHECKED_CAST")
class BrowserVMFactory(val payRepository: PayRepository) : ViewModelProvider.Factory {
    /**
     * Returns that view model for any modelClass through the unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BrowserFragmentVM(payRepository) as T
    }

}
