/*
 * Page bound to fragment_co and CoFragmentViewModel; its one layout action, back, pops the
 * navigation stack.
 */
package com.brimezo.channel.ui.page;

import android.os.Bundle;
import android.view.View;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.brimezo.channel.vm.state.CoFragmentViewModel;

public class CoFragment extends BaseFragment {

    private CoFragmentViewModel mCoFragmentViewModel;

    @Override
    public void initData() {
        mCoFragmentViewModel = getFragmentViewModel(CoFragmentViewModel.class);
    }

    @Override
    public DataBindingConfig getBindingConfig() {
        // Reads the view model set in initData, so that call must come first; the layout reaches
        // ClickProxy through the binding param added here.
        return new DataBindingConfig(R.layout.fragment_co, mCoFragmentViewModel)
                .addBindingParam(1, new ClickProxy());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public class ClickProxy {
        public void back() {
            // Pops back through the NavController found from this fragment's NavHostFragment.
            androidx.navigation.fragment.NavHostFragment.findNavController(CoFragment.this).navigateUp();
        }
    }
}
