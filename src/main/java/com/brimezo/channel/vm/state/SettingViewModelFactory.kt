/*
 * Builds SettingFragmentViewModel from the injected update use case and the repository taken from
 * the ServiceLocator singleton. Any other requested class throws IllegalArgumentException.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import app.util.ApkUpdateUseCase

class SettingViewModelFactory(
    private val updateUseCase: ApkUpdateUseCase
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SettingFragmentViewModel::class.java)) {
            val loc = ServiceLocator.instance
            return SettingFragmentViewModel(updateUseCase, loc.athenaRepository) as T
        }
        throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
