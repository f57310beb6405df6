/*
 * Holds main-screen state, all final and created in the constructor: banner visibility as
 * LiveData, plus title alpha, public info, vehicle count, a MainPit and event user info as
 * data-binding observables.
 */
package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.common.MainPit;
import com.brimezo.channel.data.model.cooperation.PublicInfo;
import com.brimezo.channel.ui.page.ubm.bean.EventUserInfoModel;

public class MainFragmentViewModel extends ViewModel {

    public final MutableLiveData<Boolean> banner1Visible;
    public final MutableLiveData<Boolean> banner2Visible;
    public final MutableLiveData<Boolean> bannerVisible;
    public final ObservableFloat titleAlpha;
    public final ObservableField<PublicInfo> publicInfo;
    public final ObservableInt vehicleCount;
    public final ObservableField<MainPit> mainPit;
    public final ObservableField<EventUserInfoModel> eventUserInfo;

    public MainFragmentViewModel() {
        // Banner 1 starts true, while banner2Visible and bannerVisible start false.
        banner1Visible = new MutableLiveData<>(true);
        banner2Visible = new MutableLiveData<>(false);
        bannerVisible = new MutableLiveData<>(false);
        // Title alpha starts at 0, fully transparent, until a caller raises it. mainPit starts as
        // a new MainPit instead of null, while publicInfo and eventUserInfo start null.
        titleAlpha = new ObservableFloat(0);
        publicInfo = new ObservableField<>();
        vehicleCount = new ObservableInt();
        mainPit = new ObservableField<>(new MainPit());
        eventUserInfo = new ObservableField<>();
    }

}
