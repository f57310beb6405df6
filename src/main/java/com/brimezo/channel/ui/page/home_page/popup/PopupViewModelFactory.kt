/*
 * Builds PopupViewModel for ViewModelProvider by combining repositories from the two
 * service-locator singletons with the token cleaner and apk update use case passed to the factory.
 */
package com.brimezo.channel.ui.page.home_page.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator
import locator.ServiceLocator
import app.repository.TokenCleaner
import app.util.ApkUpdateUseCase

class PopupViewModelFactory(
    private val permissionRepo: TokenCleaner,
    private val apkUpdateUseCase: ApkUpdateUseCase,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of PopupViewModel, such as ViewModel itself,
        // and the unchecked cast to T still holds in that case.
        if (modelClass.isAssignableFrom(PopupViewModel::class.java)) {
            return PopupViewModel(
                ServiceLocator.instance.payRepository,
                UbmServiceLocator.getInstance().ubmRepository,
                ServiceLocator.instance.athenaRepository,
                permissionRepo,
                apkUpdateUseCase,
            ) as T
        }
        // Any other class fails at creation time instead of yielding a view model of the wrong
        // type.
        throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
    }
}
