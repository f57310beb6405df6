/*
 * Page bound to fragment_login and LoginFragmentViewModel; its one layout action, back, returns to
 * the previous destination.
 */
package com.brimezo.channel.ui.page;

import android.os.Bundle;
import android.view.View;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.brimezo.channel.vm.state.LoginFragmentViewModel;

/**
 * Both the view model and the click proxy live only as long as this fragment.
 */
public class LoginFragment extends BaseFragment {

    private LoginFragmentViewModel mLoginFragmentViewModel;

    @Override
    protected void initViewModel() {
        mLoginFragmentViewModel = getFragmentViewModel(LoginFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getBindingConfig() {
        // Uses the view model set in initViewModel, so that must run first; ClickProxy goes to the
        // layout as a binding param.
        return new DataBindingConfig(R.layout.fragment_login, mLoginFragmentViewModel)
                .addBindingParam(1, new ClickProxy());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }
    }
}
