/*
 * Builds DrivingViewModel for ViewModelProvider, taking its repository from the UbmServiceLocator
 * instance, and rejects any other class.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator

class DrivingViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for a supertype, such as ViewModel itself, also pass this check.
        if (modelClass.isAssignableFrom(DrivingViewModel::class.java)) {
            val services = UbmServiceLocator.getInstance()
            // The cast holds because the check above means T is DrivingViewModel or a supertype of
            // it.
            @Suppress("UNCHECKED_CAST")
            return DrivingViewModel(services.ubmRepository) as T
        }

        throw IllegalArgumentException("Wrong ViewModel class: " + modelClass.name)
    }
}
