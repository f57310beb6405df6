/*
 * A singleton factory that ignores the requested class and always builds a new
 * ScanQRCodeViewModel.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ScanQRCodeVMFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScanQRCodeViewModel() as T
    }
}
