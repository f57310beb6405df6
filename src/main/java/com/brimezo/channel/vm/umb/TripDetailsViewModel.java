package com.brimezo.channel.vm.umb;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;

import app.main.base.ui.page.trip.details.TripDetailsRepository;

public class TripDetailsViewModel extends ViewModel {

    public final ObservableField<TripResultEntity> tripResult = new ObservableField<>();

    public TripDetailsViewModel() {
        TripDetailsRepository.Companion.getInstance();
    }

    public void updateTripInfo(String startTime, String endTime, String tripInfo) {

    }
}
