/*
 * Creates TripPopupViewModel for ViewModelProvider, taking the UBM repository and the athena
 * repository from two separate service locators.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator
import locator.ServiceLocator

class TripPopupViewModelFactory : ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for TripPopupViewModel or any supertype of it, so the cast to T holds.
        if (modelClass.isAssignableFrom(TripPopupViewModel::class.java)) {
            return TripPopupViewModel(UbmServiceLocator.getInstance().ubmRepository,
                ServiceLocator.instance.athenaRepository
            ) as T
        }
        // Any other class fails, with its name in the message.
        throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
