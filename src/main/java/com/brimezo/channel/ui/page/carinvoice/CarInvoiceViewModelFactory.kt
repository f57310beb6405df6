/*
 * Creates CarInvoiceViewModel with the PayRepository from ServiceLocator for ViewModelProvider.
 * Asking for a class that is neither CarInvoiceViewModel nor one of its supertypes throws
 * IllegalArgumentException.
 */
package com.brimezo.channel.ui.page.carinvoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator

class CarInvoiceViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CarInvoiceViewModel::class.java)) {
            return CarInvoiceViewModel(
                payRepo = ServiceLocator.instance.payRepository
            ) as T
        }

        throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }

}
