/*
 * Screen that inflates activity_ubm_navi_layout and ties that same layout to a TripNaviViewModel
 * through the base activity's data binding. The view model comes from the activity scope.
 */
package com.brimezo.channel.ui.page.ubm;

import android.os.Bundle;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.vm.umb.TripNaviViewModel;

import com.brimezo.channel.ui.base.DataBindingConfig;

public class UbmNaviActivity extends BaseActivity {
    public TripNaviViewModel tripNaviViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubm_navi_layout);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes whatever tripNaviViewModel holds when called, so initViewModel must already have
        // run or the binding gets null.
        return new DataBindingConfig(R.layout.activity_ubm_navi_layout, tripNaviViewModel);
    }

    @Override
    public void initViewModel() {
        tripNaviViewModel = getActivityViewModel(TripNaviViewModel.class);
    }
}
