/*
 * Shows activity_route_custom_layout as a plain content view. It creates no view model and
 * supplies no data binding configuration.
 */
package com.brimezo.channel.ui.page.nav;

import android.os.Bundle;

import com.brimezo.channel.ui.base.DataBindingConfig;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.base.BaseActivity;

/**
 * 导航规划页面
 */

public class RouteCustomActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_custom_layout);

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
