package com.brimezo.channel.vm.state

import androidx.lifecycle.ViewModel

/**
 * State of the test page; the page keeps no state of its own, its entries only open other pages.
 */
class TestActivityViewModel : ViewModel()
