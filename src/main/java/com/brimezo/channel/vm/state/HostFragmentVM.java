/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.brimezo.channel.vm.state;

import androidx.lifecycle.ViewModel;

public class HostFragmentVM extends ViewModel {
}
