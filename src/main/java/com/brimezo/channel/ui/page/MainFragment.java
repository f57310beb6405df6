/*
 * Page bound to fragment_main and MainFragmentViewModel; its layout actions move to other
 * destinations through the navigation actions in ClickProxy.
 */
package com.brimezo.channel.ui.page;

import android.os.Bundle;
import android.view.View;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.brimezo.channel.vm.state.MainFragmentViewModel;

public class MainFragment extends BaseFragment {

    private MainFragmentViewModel mMainFragmentViewModel;

    @Override
    protected void initViewModel() {
        mMainFragmentViewModel = getFragmentViewModel(MainFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getBindingConfig() {
        // Needs initViewModel to have set the view model first; ClickProxy goes to the layout as a
        // binding param.
        return new DataBindingConfig(R.layout.fragment_main, mMainFragmentViewModel)
                .addBindingParam(1, new ClickProxy());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public class ClickProxy {
        public void tonav() {
            // Each method fires one navigation action from this page's destination.
            nav().navigate(R.id.action_main_to_co);
        }

        public void tologin() {
            nav().navigate(R.id.action_main_to_login);
        }
    }
}
