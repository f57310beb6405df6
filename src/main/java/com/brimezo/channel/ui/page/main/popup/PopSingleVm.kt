/*
 * Holds no state; PopUpDoubleActivity obtains it and passes it to its DataBindingConfig.
 */
package com.brimezo.channel.ui.page.main.popup

import androidx.lifecycle.ViewModel

class PopSingleVm : ViewModel() {

}
