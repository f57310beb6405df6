package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.prize.Reward;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the reward list page: the rows loaded so far, whether the list is empty with no filter
 * (the filter bar is hidden then) and the filter's title.
 */
public class PrizeListFragmentVM extends ViewModel {

    public final ObservableField<List<Reward>> items = new ObservableField<>(new ArrayList<>());
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public final ObservableField<String> typeText = new ObservableField<>("奖励类型");
}
