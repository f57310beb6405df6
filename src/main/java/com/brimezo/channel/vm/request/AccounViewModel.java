/*
 * Empty ViewModel with no state or behavior of its own.
 */
package com.brimezo.channel.vm.request;

import androidx.lifecycle.ViewModel;

public class AccounViewModel extends ViewModel {
}
