/*
 * Holds one observable title string, null until set, for data binding.
 */
package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class HostActivityViewModel extends ViewModel {

    public ObservableField<String> title = new ObservableField<>();

}
