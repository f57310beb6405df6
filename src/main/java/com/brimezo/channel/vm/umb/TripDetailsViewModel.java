/*
 * Exposes a fetched trip result to data binding through an observable field that views can
 * observe.
 */
package com.brimezo.channel.vm.umb;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;

import app.main.base.ui.page.trip.details.TripDetailsRepository;
import app.shared.core.net.api.TripApi;

public class TripDetailsViewModel extends ViewModel {

    public final ObservableField<TripResultEntity> tripResult = new ObservableField<>();

    public TripDetailsViewModel() {
        TripDetailsRepository.Companion.getInstance();
    }

    /**
     * Fetches a trip's result and shows it through tripResult; a failed request leaves it as it is.
     */
    public void loadTrip(String userId, String tripId, String from) {
        TripApi.fetchTripResult(userId, tripId, from, (code, data, msg) -> {
            // Only code 1 with non-null data counts as success. Any other code or a null payload
            // keeps the previous value, which is null until the first success.
            if (code == 1 && data != null) {
                tripResult.set(data);
            }
        });
    }

    public void updateTripInfo(String startTime, String endTime, String tripInfo) {

    }
}
