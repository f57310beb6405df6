/*
 * Holds observable state for an activity screen: daily sign-ins, a daily question, an integral
 * account, media and a progress value, all for data binding. There are no methods, so callers
 * write and read the fields directly.
 */
package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.act.DailyQuestion;
import com.brimezo.channel.data.model.act.DaySign;
import com.brimezo.channel.data.model.common.ActivePit;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.data.model.prize.IntegralAccount;

import java.util.ArrayList;
import java.util.List;

public class ActiveFragmentVM extends ViewModel {

    /**
     * Starts as an empty list rather than null, unlike dailyQuestion, integralAccount and
     * mediaList, which start unset.
     */
    public ObservableField<List<DaySign>> daySigns = new ObservableField<>(new ArrayList<>());
    public ObservableField<DailyQuestion> dailyQuestion = new ObservableField<>();
    public ObservableBoolean visible = new ObservableBoolean();
    public final ObservableField<IntegralAccount> integralAccount = new ObservableField<>();
    public ObservableField<ActivePit> activePit = new ObservableField<>(new ActivePit());
    /**
     * Progress starts at 0f; visible starts false.
     */
    public ObservableFloat progress = new ObservableFloat(0);
    public final ObservableField<List<Media>> mediaList = new ObservableField<>();
}
