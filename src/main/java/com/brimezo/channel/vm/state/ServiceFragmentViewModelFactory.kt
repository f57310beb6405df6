/*
 * Builds ServiceFragmentViewModel with the given repository when ViewModelProvider asks for it,
 * and throws IllegalArgumentException for any other requested class.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.PayRepository

class ServiceFragmentViewModelFactory(
    private val payRepository: PayRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ServiceFragmentViewModel::class.java)) {
            // The cast holds because the check above confirms the requested class can hold this
            // instance.
            @Suppress("UNCHECKED_CAST")
            return ServiceFragmentViewModel(payRepository) as T
        }
        throw IllegalArgumentException("can not create view model : ${modelClass.name}")
    }
}
