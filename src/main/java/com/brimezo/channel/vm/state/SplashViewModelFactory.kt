/*
 * Builds SplashActivityViewModel with the given preferences, so the ViewModelProvider can supply
 * its constructor argument.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import session.PrivacyPreferences

class SplashViewModelFactory(private val privacyShowUseCase: PrivacyPreferences) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any class that SplashActivityViewModel cannot be assigned to, so the unchecked
        // cast below only runs for that type or one of its supertypes.
        if (!modelClass.isAssignableFrom(SplashActivityViewModel::class.java)) {
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }
        return SplashActivityViewModel(privacyShowUseCase) as T
    }
}
