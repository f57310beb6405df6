package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.ui.page.ubm.bean.ReachRulesModel;
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity;

import java.util.List;

/**
 * State of the older trip home (TripHomeActivity): the latest home figures, history and reward
 * rules, and whether the banner and the permission prompt are on screen (both start hidden).
 */
public class TripsActivityVM extends ViewModel {

    public final ObservableField<TripHomeEntity> homeData = new ObservableField<>();
    public final ObservableField<List<TripHistoryEntity>> historyList = new ObservableField<>();
    public final ObservableField<ReachRulesModel> reachRules = new ObservableField<>();
    public final MutableLiveData<Boolean> bannerVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> permissionVisible = new MutableLiveData<>(Boolean.FALSE);
}
