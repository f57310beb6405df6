package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.SettingsDataStore
import com.brimezo.channel.App
import locator.ServiceLocator
import session.FetchUserInfoUseCase

/**
 * Builds MainActivityViewModel from the repositories of ServiceLocator and the settings store.
 * MainActivity and its tab fragments ask the activity's store, so they share one instance.
 */
@Suppress("UNCHECKED_CAST")
class MainActivityViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(MainActivityViewModel::class.java)) {
            throw IllegalArgumentException("can not create viewModel from $modelClass")
        }
        val sl = ServiceLocator.instance
        return MainActivityViewModel(
            sl.payRepository,
            FetchUserInfoUseCase(sl.athenaRepository),
            SettingsDataStore.getDataStore(App.instance)
        ) as T
    }
}
