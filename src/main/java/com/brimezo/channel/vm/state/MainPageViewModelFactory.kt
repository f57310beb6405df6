/*
 * Builds MainPageViewModel for a ViewModelProvider, wrapping the DataStore held by this factory in
 * a new PreferencesRepository and reading the other three repositories from ServiceLocator and
 * UbmServiceLocator each time create runs.
 */
package com.brimezo.channel.vm.state

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator
import app.repository.PreferencesRepository
import locator.ServiceLocator

@Suppress("UNCHECKED_CAST")
class MainPageViewModelFactory(
    private val dataStore: DataStore<Preferences>
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only MainPageViewModel or one of its supertypes passes this check, and any other class
        // throws, so the unchecked cast to T below holds.
        if (!modelClass.isAssignableFrom(MainPageViewModel::class.java)) {
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }

        return MainPageViewModel(
            ServiceLocator.instance.athenaRepository,
            UbmServiceLocator.getInstance().ubmRepository,
            ServiceLocator.instance.activityRepository,
            PreferencesRepository(dataStore)
        ) as T
    }
}
