package com.brimezo.channel.vm.state

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * The third-party web page's screen: its title is the page's title.
 */
class ThirdWebViewViewModel : ViewModel() {

    @JvmField
    val title = ObservableField<String>()
}
