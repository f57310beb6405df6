/*
 * An empty ViewModel that holds no state and defines no methods.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel

class ScanQRCodeResultVM : ViewModel()
