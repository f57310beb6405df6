/*
 * Holds one observable checked flag, false by default, for data binding.
 */
package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

public class ElectVouVM extends ViewModel {

    public final ObservableBoolean checked = new ObservableBoolean();
}
