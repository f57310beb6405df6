/*
 * Holds observable state for a selection screen over a list of Divide items: the list, the chosen
 * index, a selection flag, an enabled flag and a help count.
 */
package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.cooperation.Divide;

import java.util.ArrayList;
import java.util.List;

public class DivideFragmentVM extends ViewModel {

    /**
     * Enabled starts true, while selected starts false and both ints start at 0.
     */
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableInt selectedIndex = new ObservableInt();
    public final ObservableField<List<Divide>> divideList = new ObservableField<>(new ArrayList<>());
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableInt helpCount = new ObservableInt();
}
