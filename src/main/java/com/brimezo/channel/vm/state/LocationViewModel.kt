/*
 * Defines a view model with no state or behaviour of its own.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel

class LocationViewModel: ViewModel()
