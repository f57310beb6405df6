/*
 * Declares a view model with no state or methods of its own.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel

class BindWeChatViewModel : ViewModel() {

}
