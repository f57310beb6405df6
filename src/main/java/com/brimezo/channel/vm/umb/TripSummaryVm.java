package com.brimezo.channel.vm.umb;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator;

import java.util.ArrayList;

public class TripSummaryVm extends ViewModel {

    public TripSummaryVm() {
        new ObservableField<>(new ArrayList<>());
        new ObservableField<>();
        new ObservableField<>();
        new ObservableField<>();
        UbmServiceLocator.Companion.getInstance();
    }
}
