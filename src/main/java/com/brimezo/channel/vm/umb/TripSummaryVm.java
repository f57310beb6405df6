/*
 * Holds trip summary state for data binding: a history list that starts empty, and day, week and
 * month statistics that start null.
 */
package com.brimezo.channel.vm.umb;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;
import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class TripSummaryVm extends ViewModel {
    public final ObservableField<List<TripHistoryEntity>> historyList;
    public final ObservableField<TripStatisticEntity> dayStatistic;
    public final ObservableField<TripStatisticEntity> weekStatistic;
    public final ObservableField<TripStatisticEntity> monthStatistic;

    public TripSummaryVm() {
        historyList = new ObservableField<>(new ArrayList<>());
        dayStatistic = new ObservableField<>();
        weekStatistic = new ObservableField<>();
        monthStatistic = new ObservableField<>();
        // Calls getInstance on the locator's companion and discards the result, so any setup it
        // does happens when this ViewModel is built.
        UbmServiceLocator.Companion.getInstance();
    }
}
