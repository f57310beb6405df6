/*
 * Creates LoadTorrilioViewModel with a TorrilioApi built from the given context. A request for any
 * class that LoadTorrilioViewModel cannot be assigned to fails with IllegalArgumentException.
 */
package club.lorrevan.component_torrilio.load

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import club.lorrevan.component_torrilio.api.TorrilioApi

class LoadTorrilioViewModelFactory(
    private val context: Context
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (!modelClass.isAssignableFrom(LoadTorrilioViewModel::class.java)) {
            throw IllegalArgumentException("can not create viewModel from $modelClass")
        }

        // The cast is sound because the check above guarantees modelClass accepts a
        // LoadTorrilioViewModel.
        @Suppress("UNCHECKED_CAST")
        return LoadTorrilioViewModel(
            TorrilioApi.create(context)
        ) as T

    }
}
