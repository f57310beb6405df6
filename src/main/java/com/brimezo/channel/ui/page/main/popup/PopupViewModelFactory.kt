/*
 * Builds PopupViewModel instances for a ViewModelProvider. It pairs the permission repository
 * given by the caller with the pay repository from ServiceLocator.instance and the UBM repository
 * from UbmServiceLocator.instance. Any other requested class is rejected with an
 * IllegalArgumentException, so this factory can only produce PopupViewModel.
 */
package com.brimezo.channel.ui.page.main.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator

import locator.ServiceLocator
import app.shared.channel.ui.page.popup.repository.PermissionRepository

class PopupViewModelFactory(
    private val permissionRepo: PermissionRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(PopupViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            PopupViewModel(
                ServiceLocator.instance.payRepository,
                UbmServiceLocator.instance.getUbmRepository(),
                permissionRepo
            ) as T
        } else {
            throw IllegalArgumentException("Wrong ViewModel class: ${modelClass.name}")
        }
    }
}
