/*
 * Holds data-binding observables for a browser screen: load progress, a loading flag, the title,
 * its text color, an accent color and the url. The two color fields start with default hex color
 * strings, while the other fields start empty.
 */
package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class BrowserActivityViewModel extends ViewModel {

    public final ObservableInt progress = new ObservableInt();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> titleColor = new ObservableField<>("#000000");
    public final ObservableField<String> accentColor = new ObservableField<>("#FF7918");
    public final ObservableField<String> url = new ObservableField<>();
}
