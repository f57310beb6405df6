/*
 * Declares a ViewModel with no state or behavior of its own.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel

class WelcomeViewModel : ViewModel()
