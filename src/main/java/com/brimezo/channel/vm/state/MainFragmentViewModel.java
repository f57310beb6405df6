package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.common.MainPit;

public class MainFragmentViewModel extends ViewModel {

    public MainFragmentViewModel() {
        new MutableLiveData<>(true);
        new MutableLiveData<>(false);
        new MutableLiveData<>(false);
        new ObservableFloat(0);
        new ObservableField<>();
        new ObservableInt();
        new ObservableField<>(new MainPit());
        new ObservableField<>();
    }

}
