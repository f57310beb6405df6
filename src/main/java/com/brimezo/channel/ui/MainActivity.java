/*
 * Main tab screen. It builds tab_graph with a JumpData parsed from intent extras, can open a web
 * URL, and drives the sign-in popup chain. requestTodaySign feeds onTodaySign, which updates
 * viewModel. showHomePopIfUnsigned leads through requestHomePop to onHomePopSign. On success that
 * step either requests the period sign, when periodSignDay is 7, leading to handleTypeJump and an
 * EggDialog, or requests the active pit, leading to onActivePitResult and showMedia. Push events
 * registered under key 3841 request today's sign again, and onDestroy removes that listener under
 * the same key.
 */
package com.brimezo.channel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.aichejia.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.api.active.ActiveApi;
import com.brimezo.channel.api.active.ActivePitApi;
import com.brimezo.channel.data.model.JumpData;
import com.brimezo.channel.data.model.act.TodaySign;
import com.brimezo.channel.data.model.common.ActivePit;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.data.model.sign.HomePopSignEntity;
import com.brimezo.channel.jump.JumpPage;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.brimezo.channel.page.module.shared.SharedDataManager;
import app.statistic.PitStatisticHelper;
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage;
import com.brimezo.channel.page.module.track.event.StatusBarController;
import com.brimezo.channel.page.popup.ActivityPopup;
import com.brimezo.channel.page.popup.EggDialog;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.page.main.popup.PopupFragment;
import com.brimezo.channel.util.ParamUtils;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.MainActivityViewModel;

import java.util.Map;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.NotificationUtils;

public class MainActivity extends BaseActivity {

    public MainActivityViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public NavController navController;
    public JPluginPlatformInterface pushInterface;
    /**
     * A method reference creates a new object each time it is evaluated, so the listener is stored
     * once and that same reference is both added and removed.
     */
    public UiMessageUtils.UiMessageCallback pushListener = this::onPushEvent;

    /**
     * Kept in a field so that onDestroy unregisters exactly the instance registered in onCreate;
     * only b(...) makes calls.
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

            DeviceUtils.getManufacturer();

            DeviceUtils.getModel();

            DeviceUtils.getABIs();

            DeviceUtils.getUniqueDeviceId();
        }
    };

    /**
     * Chains down to createIntentWithAction with a null URL, page FIRST and a null action.
     */
    public static Intent createIntent(Context context) {
        return createIntentWithUrl(context, null);
    }

    public static Intent createIntentWithUrl(Context context, String openUrl) {
        // The page is stored as the lower-cased enum name, e.g. "first", and parseJumpData
        // upper-cases it back to JumpPage.FIRST.
        return createIntentWithPage(context, openUrl, JumpPage.FIRST.name().toLowerCase());
    }

    public static Intent createIntentWithPage(Context context, String openUrl, String jumpPage) {
        return createIntentWithAction(context, openUrl, jumpPage, null);
    }

    public static Intent createIntentWithAction(Context context, String openUrl, String jumpPage, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("EXTRA_WEB_URL", openUrl);
        intent.putExtra("EXTRA_PAGE", jumpPage);
        intent.putExtra("EXTRA_ACTION", action);
        return intent;
    }

    /**
     * A missing EXTRA_PAGE throws NullPointerException on toUpperCase, and an unknown name throws
     * IllegalArgumentException. Both are printed and JumpPage.FIRST is kept, so "xyz" gives FIRST.
     * The action may be null.
     */
    public static JumpData parseJumpData(Intent intent) {
        JumpPage jumpPage = JumpPage.FIRST;
        try {
            String page = intent.getStringExtra("EXTRA_PAGE");
            jumpPage = Enum.valueOf(JumpPage.class, page.toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String action = intent.getStringExtra("EXTRA_ACTION");
        return new JumpData(jumpPage, action);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_main, viewModel);
    }

    /**
     * Left empty; viewModel is created in onCreate right after super.onCreate instead.
     */
    @Override
    public void initViewModel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        sharedViewModel = getSharedViewModel();
        requestTodaySign();
        AppUtils.registerAppStatusChangedListener(appStatusListener);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onToolbarBack(v));

        // The graph is set in code rather than from the layout so that the parsed JumpData can be
        // handed to the start destination under the key "jump_data".
        navController = Navigation.findNavController(this, R.id.tab_fragment);
        Bundle args = new Bundle();
        args.putSerializable("jump_data", parseJumpData(getIntent()));
        navController.setGraph(R.navigation.tab_graph, args);
        //callback is executed whenever the user navigates from one destination to another.
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                onDestinationChanged(toolbar, controller, destination, arguments));

        SharedDataManager.getInstance().bind(sharedViewModel);

        // A null or empty URL skips opening a web page; anything else is opened on top of the tab
        // screen.
        String url = getIntent().getStringExtra("EXTRA_WEB_URL");
        if (!TextUtils.isEmpty(url)) {
            UrlRouter.openUrl(this, url);
        }
        // Created in onCreate, which always runs before onStart, so the onStart and onStop calls
        // that use it never see null.
        pushInterface = new JPluginPlatformInterface(this);
        registerPushListener();
        updateStatusBar();
        getSharedViewModel().refresh();
        // A non-null savedInstanceState means the fragment manager restores PopupFragment itself,
        // and adding it again would create a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_popup, new PopupFragment()).commit();
        }
    }

    /**
     * The event's contents are ignored; any push under key 3841 just requests today's sign again.
     */
    private void onPushEvent(UiMessageUtils.UiMessage event) {
        requestTodaySign();
    }

    /**
     * result and msg are not checked. A null pit still shows the popup, with null media, and
     * showMedia then skips the report.
     */
    private void onActivePitResult(int result, ActivePit pit, String msg) {
        Media media = null;
        if (pit != null) {
            media = pit.appActiveSign;
        }
        showMedia(media);
    }

    private void onToolbarBack(View view) {
        onBackPressed();
    }

    private void onDestinationChanged(Toolbar toolbar, NavController controller, NavDestination destination, Bundle arguments) {
        //在home tab隐藏toolbar，其他的显示toolbar
        if (destination.getId() == R.id.tab_fragment) {
            toolbar.setVisibility(View.GONE);
            BarUtils.subtractMarginTopEqualStatusBarHeight(toolbar);
            getSystemBarViewModel().hideSystemBar();
        } else {
            toolbar.setVisibility(View.VISIBLE);
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
            getSystemBarViewModel().showSystemBar();
        }
        // Every destination in tab_graph needs a label, or toString() on a null label throws.
        viewModel.pageTitle.set(navController.getCurrentDestination().getLabel().toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        pushInterface.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        pushInterface.onStop(this);
    }

    @Override
    public void onBackPressed() {
        // On the login destination back is swallowed. On the tab destination, enabled
        // OnBackPressedDispatcher callbacks get the event first; without them ActivityUtils.startHomeActivity() is called and
        // any exception is printed. All other destinations navigate up, and navigateUp's result is
        // ignored.
        if (navController.getCurrentDestination().getId() == R.id.login_fragment) return;
        if (navController.getCurrentDestination().getId() == R.id.tab_fragment) {
            if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
                getOnBackPressedDispatcher().onBackPressed();
            } else {
                try {
                    ActivityUtils.startHomeActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            navController.navigateUp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        // Removes the listener with the same key 3841 that registerPushListener used.
        UiMessageUtils.getInstance().removeListener(3841, pushListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The graph is not rebuilt for a new intent. The parsed JumpData is instead posted through
        // UiMessageUtils under key 2. Unlike parseJumpData, a missing or unknown page posts nothing rather
        // than falling back to FIRST. getIntent() is not updated either.
        try {
            String page = intent.getStringExtra("EXTRA_PAGE");
            JumpPage jumpPage = Enum.valueOf(JumpPage.class, page.toUpperCase());
            String action = intent.getStringExtra("EXTRA_ACTION");
            UiMessageUtils.getInstance().send(2, new JumpData(jumpPage, action));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the view model on every return to the foreground, not only on first start.
        viewModel.refresh();
    }

    public final void updateStatusBar() {
        // The boolean from NotificationUtils.areNotificationsEnabled() is passed straight through as the light-status-bar flag.
        if (NotificationUtils.areNotificationsEnabled()) {
            StatusBarController.INSTANCE.setLightStatusBar(this, true);
        } else {
            StatusBarController.INSTANCE.setLightStatusBar(this, false);
        }
    }

    public final void requestHomePop() {
        ActiveApi.requestHomePopSign(this::onHomePopSign);
    }

    /**
     * Requests the popup only when homePopSign already holds a value whose isSign is 0. A null
     * value or any non-zero isSign returns early.
     */
    public void showHomePopIfUnsigned() {
        if (viewModel.homePopSign.getValue() == null) return;
        if (viewModel.homePopSign.getValue().isSign != 0) return;
        requestHomePop();
    }

    public final void requestPeriodSign() {
        ActiveApi.requestPeriodSign(this::handleTypeJump);
    }

    private void handleTypeJump(int code, String entityJsonExtra, String msg) {
        // Only code 1 is handled. The "type" entry must be a String holding an integer, e.g. "3"
        // gives showNotice(3). A missing entry makes parseInt throw NumberFormatException, and a
        // non-String value throws ClassCastException.
        if (code == 1) {
            Map<?, ?> params = ParamUtils.parseParams(entityJsonExtra);
            showNotice(Integer.parseInt((String) params.get("type")));
        }
    }

    public final void showNotice(int type) {
        // The dialog is shown on the window's decor view, so it covers the whole screen, toolbar
        // included.
        new EggDialog(this, type).show((ViewGroup) getWindow().getDecorView());
    }

    private void onHomePopSign(int code, HomePopSignEntity data, String msg) {
        // Code 1 marks the popup as shown and requests today's sign again. It then branches on
        // periodSignDay: 7 requests the period sign, and any other value, e.g. 3, requests the
        // active pit. A non-1 code only passes msg to ToastUtils.showShort.
        if (code == 1) {
            viewModel.setSignPopupShown(true);
            requestTodaySign();
            int answerd = data.answerd;
            if (data.periodSignDay == 7) {
                requestPeriodSign();
            } else {
                ActivePitApi.requestActivePit(this::onActivePitResult);
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

    public final void requestTodaySign() {
        ActiveApi.requestTodaySign(this::onTodaySign);
    }

    private void onTodaySign(int code, TodaySign data, String msg) {
        // Both a success code of 1 and non-null data are required; otherwise the current sign
        // state is left unchanged.
        if (1 == code && null != data) {
            viewModel.showTodaySign(data);
        }
    }

    public final void registerPushListener() {
        UiMessageUtils.getInstance().addListener(3841, pushListener);
    }

    public final void showMedia(Media media) {
        // The popup is built and shown even when media is null; only the show report is skipped in
        // that case.
        ActivityPopup.Builder builder = new ActivityPopup.Builder(this);
        builder.setMedia(media);
        builder.setPageSource(SourcePage.MainPage.INSTANCE);
        builder.build().show(getWindow().getDecorView());
        if (media != null) {
            PitStatisticHelper.INSTANCE.reportShow(this, media, SourcePage.MainPage.INSTANCE);
        }
    }

}
