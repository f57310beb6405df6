/*
 * Holds prize-screen state: a reward account that starts as a new RewardAccount, an integral
 * account that starts null, and enabled, visible and selected-position observables set in the
 * constructor.
 */
package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.prize.IntegralAccount;
import com.brimezo.channel.data.model.prize.RewardAccount;

public class PrizeAmountFragmentVM extends ViewModel {

    public final ObservableField<RewardAccount> rewardAccount = new ObservableField<>(new RewardAccount());
    public final ObservableField<IntegralAccount> integralAccount = new ObservableField<>();

    public final ObservableBoolean enabled;
    public final ObservableBoolean visible;
    public final ObservableInt selectedPosition;

    public PrizeAmountFragmentVM() {
        new MutableLiveData<>();
        enabled = new ObservableBoolean(false);
        visible = new ObservableBoolean(true);
        // Starts at -1, outside any list index, while enabled starts false and visible starts
        // true.
        selectedPosition = new ObservableInt(-1);
    }

}
