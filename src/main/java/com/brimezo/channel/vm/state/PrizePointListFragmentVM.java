package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.prize.Integral;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the points list page: the rows loaded so far, whether the list is empty with no filter
 * (the filter bar is hidden then) and the filter's title.
 */
public class PrizePointListFragmentVM extends ViewModel {

    public final ObservableField<List<Integral>> items = new ObservableField<>(new ArrayList<>());
    public final ObservableBoolean isEmpty = new ObservableBoolean(false);
    public final ObservableField<String> typeText = new ObservableField<>("奖励分类型");
}
