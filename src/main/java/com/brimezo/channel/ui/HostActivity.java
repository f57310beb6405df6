/*
 * Hosts a navigation graph in one activity and lets callers choose its start destination and
 * arguments through intent extras. onCreate registers an app-status listener, which onDestroy
 * removes again. It also routes the toolbar back button to onBackPressed and listens for
 * destination changes. On each change the toolbar and system bar are shown or hidden and the
 * current destination's label is copied into viewModel.title. Back is ignored on the login
 * destination and otherwise navigates up, so the default handling runs only when nothing is left
 * to go up to.
 */
package com.brimezo.channel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.vm.state.HostActivityViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;

public class HostActivity extends BaseActivity {
    public NavController navController;
    public HostActivityViewModel viewModel;

    /**
     * Kept in a field so that the same instance passed to register in onCreate can be passed to
     * unregister in onDestroy. Only b(...) does any work.
     */
    public Utils.OnAppStatusChangedListener appStatusListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onBackground(Activity activity) {
        }

        @Override
        public void onForeground(Activity activity) {
            AppUtils.getAppVersionCode();
            AppUtils.getAppVersionName();
            DeviceUtils.getSDKVersionName();
            DeviceUtils.getSDKVersionCode();
            DeviceUtils.getAndroidID();
            DeviceUtils.getMacAddress();
            DeviceUtils.getManufacturer();
            DeviceUtils.getModel();
            DeviceUtils.getABIs();
            DeviceUtils.getUniqueDeviceId();
        }
    };

    /**
     * A navId of 0 leaves the graph's own start destination in place, because onCreate treats 0 as
     * "no override".
     */
    public static Intent createIntent(Context context, int navId) {
        return createIntentWithArgs(context, navId, null);
    }

    /**
     * args are merged into the top-level extras next to NAVID. A key named NAVID in args would
     * therefore overwrite navId, and the whole extras bundle becomes the start destination's
     * arguments.
     */
    public static Intent createIntentWithArgs(Context context, int navId, Bundle args) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("NAVID", navId);
        if (args != null) {
            intent.putExtras(args);
        }
        return intent;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_host, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(HostActivityViewModel.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.registerAppStatusChangedListener(appStatusListener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(this::onToolbarBack);
        // The title is cleared on both the toolbar and the activity so that no default label
        // shows; the destination label goes to viewModel.title instead.
        toolbar.setTitle("");
        this.setTitle("");
        // R.id.host_graph must name the NavHostFragment in activity_host; its controller is taken
        // from the fragment, whose view is not yet attached during onCreate.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.host_graph)).getNavController();
        //callback is executed whenever the user navigates from one destination to another.
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                onDestinationChanged(toolbar, controller, destination, arguments));

        // Resource ids are never 0, so the default 0 means the extra was absent.
        int navId = getIntent().getIntExtra("NAVID", 0);
        if (navId != 0) {
            // A fresh copy of the graph is inflated, changed and set, because a new start destination
            // only takes effect through setGraph with another graph instance. All extras, NAVID
            // included, go to that destination as its arguments.
            NavGraph graph = getNavController().getNavInflater().inflate(R.xml.host_graph);
            graph.setStartDestination(navId);
            getNavController().setGraph(graph, getIntent().getExtras());
        }
    }

    private void onToolbarBack(View v) {
        LogUtils.d("toolbar back");
        onBackPressed();
    }

    private void onDestinationChanged(Toolbar toolbar, NavController controller, NavDestination destination, Bundle arguments) {
        // Only the login destination hides the toolbar and the system bar; every other destination
        // shows them.
        if (destination.getId() == R.id.login_fragment) {
            toolbar.setVisibility(View.GONE);
            BarUtils.subtractMarginTopEqualStatusBarHeight(toolbar);
            getSystemBarViewModel().hideSystemBar();
        } else {
            toolbar.setVisibility(View.VISIBLE);
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
            getSystemBarViewModel().showSystemBar();
        }
        // Reads the controller's current destination, not the destination parameter. Every
        // destination needs a label here, since a null getLabel() makes toString() throw.
        viewModel.title.set(navController.getCurrentDestination().getLabel().toString());
    }

    @Override
    public void onBackPressed() {
        // On the login destination back does nothing. Elsewhere navigateUp is tried first, and
        // only when it returns false, at the start destination, does default back handling run.
        if (getNavController().getCurrentDestination().getId() != R.id.login_fragment && !getNavController().navigateUp()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
    }

    public NavController getNavController() {
        return navController;
    }
}
