/*
 * Supplies OneKeyLoginViewModel to a ViewModelProvider, taking the athena and pay repositories
 * from the ServiceLocator singleton.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator

@Suppress("UNCHECKED_CAST")
class OneKeyLoginViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(OneKeyLoginViewModel::class.java)) {
            throw IllegalArgumentException("can not create view model : ${modelClass.name}")
        }
        // apply is inline, so this return leaves create directly with the new view model.
        ServiceLocator.instance.apply {
            return OneKeyLoginViewModel(
                athenaRepository,
                payRepository,
            ) as T
        }
    }
}
