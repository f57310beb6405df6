/*
 * Drives the trip-recording home screen. It binds the header, cover, top and bottom cards,
 * red-packet, PK and banner views, and fills them with reward, home, history, declaration, rules
 * and media data from TripApi. It falls back to TripHomeLoader's cache when offline or when a home
 * or history request fails. Lifecycle callbacks steer the flow: onCreate finds the views and calls
 * initData, which sends the one-off requests and wires listeners through setListener; onResume
 * reloads the changing data and posts ScrollRefreshTask; onStart and onStop add and remove a
 * trip-controller callback. ScrollRefreshTask and WeakHomeDataCallback reach back into the
 * activity through weak references, and the view model's bannerVisible and permissionVisible flags
 * carry on-screen changes to observers.
 */
package com.brimezo.channel.ui.page.ubm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.aichejia.channel.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.brimezo.channel.data.model.mine.User;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.HostActivity;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.page.ubm.bean.ReachRulesModel;
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripUbmMediaEntity;
import com.brimezo.channel.ui.page.ubm.statistic.TripStatisticHelper;
import com.brimezo.channel.ui.view.CommonHeadView;
import com.brimezo.channel.ui.view.ubm.home.TripBannerView;
import com.brimezo.channel.ui.view.ubm.home.TripCoverView;
import com.brimezo.channel.ui.view.ubm.home.UbmActivePKView;
import com.brimezo.channel.ui.view.ubm.home.UbmMainBottomCarView;
import com.brimezo.channel.ui.view.ubm.home.UbmMainTopCardView;
import com.brimezo.channel.ui.view.ubm.home.UbmRedPacketView;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.state.TripsActivityVM;
import com.brimezo.common.utils.logsls.Logs;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brimezo.channel.TripPermissionGrantedKt;
import app.channel.core.cache.TripHomeLoader;
import api.ApiUrls;
import app.shared.core.net.api.TripApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import app.trip.TripPermissionHelper;
import app.trip.AutoHelper;
import app.trip.TripCallbacks;
import app.trip.UbmTripController;
import ui.PopupDialog;
import app.channel.core.ui.widget.dialog.DeclarationDialog;
import ui.ReachRulesDialog;
import app.util.AnalyticsHelper;
import app.shared.core.util.AppPrefs;
import app.util.MainHandler;
import app.util.AndroidUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Most fields are public and are filled in onCreate or initData, so they are null before onCreate
 * runs; several handlers null-check them for that reason.
 */
public class TripHomeActivity extends BaseActivity {
  public Activity activity;
  public String tripId;
  public String userId;
  public TripCoverView coverView;
  public NestedScrollView scrollView;
  public CommonHeadView headView;
  public UbmMainTopCardView topCardView;
  public LinearLayout permissionLayout;
  public UbmMainBottomCarView bottomCardView;
  public UbmRedPacketView redPacketView;
  public UbmActivePKView pkView;
  public TripBannerView bannerView;
  public Button permissionSettingsButton;
  public ReachRulesDialog rewardDialog;
  public DeclarationDialog declarationDialog;
  public TripsActivityVM activityVM;
  public SharedViewModel sharedViewModel;
  public TripHomeLoader loader;
  /**
   * Given to the loader for cached results; as a WeakHomeDataCallback it holds the activity only
   * weakly.
   */
  public HomeDataCallback dataCallback;
  public TripStatisticHelper statisticHelper;
  public TripActiveHelper activeHelper;
  /**
   * Header and status bar colours: clearBarColor while scrollY is at most scrollThreshold,
   * opaqueBarColor beyond it. Both are read from resources in initData.
   */
  public int clearBarColor, opaqueBarColor;
  public TextView permissionTitle;
  /**
   * True while the header shows clearBarColor. onScrollChanged flips it only when the threshold is
   * crossed, so the colours are set once per crossing rather than on every scroll event. It starts
   * false, so the first scroll event near the top applies clearBarColor.
   */
  public boolean headerOpaque;
  /**
   * Keeps the listener added in onStart so that onStop can remove the same instance.
   */
  public AutoHelper.Callback permissionListener;
  public final TripPermissionHelper permissionHelper = new TripPermissionHelper(this);

  /**
   * The scroll distance at which the header changes colour, computed once from 140dp by dp2px.
   */
  public final int scrollThreshold = SizeUtils.dp2px(140.0F);
  /**
   * One runnable is reused for every post, so cancelRefresh can remove a pending run before a new
   * one is queued.
   */
  public ScrollRefreshTask refreshTask = new ScrollRefreshTask(this);

  /**
   * Entry source taken from the tripHomeSource intent extra; initStatistic replaces a null or
   * empty value with main_page.
   */
  public String homeSource = "";

  /**
   * Listens for app-wide UI messages; it is registered in setListener and removed in onDestroy. By
   * message id: 2 finishes the screen, 8 opens the trip summary with an empty trip id, 9 opens
   * HostActivity at the divide fragment, and 7 reloads the data. Any other id is ignored.
   */
  public final UiMessageUtils.UiMessageCallback messageHandler = new UiMessageUtils.UiMessageCallback() {
    @Override
    public void handleMessage(@NonNull UiMessageUtils.UiMessage message) {
      int what = message.getId();
      if (2 == what) {
        finish();
      } else if (8 == what) {
        startActivity(TripSummaryActivity.createIntentWithTripId(activity, ""));
      } else if (9 == what) {
        startActivity(HostActivity.createIntent(activity, R.id.divide_fragment));
      } else if (7 == what) {
        reloadData();
      }
    }
  };

  /**
   * Refreshes the data that can change while the screen is open. It is called from onResume, from
   * message id 7, and when the trip controller reports a non-empty trip id. The total reward is
   * requested in both branches, but home and history come from the network only when connected.
   */
  public final void reloadData() {
    TripApi.getTotalReward(tripId, (code, entity, msg) -> handleRewardResult(code, entity, msg));
    // Offline: fall back to the cached home and history data
    if (!NetworkUtils.isConnected()) {
      loader.loadHome(dataCallback);
      loader.loadHistory(dataCallback);
      // Returning here skips the network requests, so offline the screen shows only cached home
      // and history, plus whatever the reward request returns.
      return;
    }
    // Each response goes to its handler, and on failure that handler itself asks the cache. A
    // failed request therefore still fills the views when cached data exists.
    TripApi.getHomeData(tripId, (code, entity, msg) -> handleHomeResult(code, entity, msg));
    // Requests page 1 with 10 entries for the stored vehicle id; only the first entry is shown on
    // the bottom card.
    TripApi.getTripHistory(userId, AppPrefs.getVehicleId(""), 1, 10, (code, list, msg) -> handleHistoryResult(code, list, msg));
  }

  /**
   * Stores the rules in the view model even on failure, where model may be null; onRuleClick reads
   * them from there when it opens the rules dialog. Code 0 shows msg as a toast.
   */
  private void handleRulesResult(int code, ReachRulesModel model,
                                 String msg) {
    if (code == 0) {
      ToastUtils.showShort(msg);
    }
    activityVM.reachRules.set(model);
  }

  /**
   * Any code other than 1 shows the toast text. A non-empty array is still applied afterwards, and
   * only its first string becomes the cover's declaration text.
   */
  private void handleDeclarationResult(int code, String[] strings, String toast) {
    if (1 != code) {
      ToastUtils.showShort(toast);
    }
    if (strings != null && strings.length > 0) {
      coverView.setDeclarationText(strings[0]);
    }
  }


  /**
   * Code 0 shows the toast. The banner then gets the entity's first-pit media, or null when the
   * entity is null.
   */
  private void handleMediaResult(int code, TripUbmMediaEntity entity, String toast) {
    if (code == 0) {
      ToastUtils.showShort(toast);
    }
    bannerView.setData(entity == null ? null : entity.getAppUbmPit1());
  }

  private void updateUser(User user) {
    coverView.setUser(user);
  }


  /**
   * Code 0 first clears the progress view with null and shows msg. A non-null entity then fills
   * the view, so with code 0 and an entity both steps run and the entity's data is what remains.
   */
  private void handleRewardResult(int code, TripTotalRewardEntity totalRewardEntity, String msg) {
    if (code == 0) {
      topCardView.setUbmProgressView(null);
      ToastUtils.showShort(msg);
    }
    if (totalRewardEntity != null) {
      topCardView.setUbmProgressView(totalRewardEntity);
    }
  }

  private void handleHomeResult(int code, TripHomeEntity data, String msg) {
    // Only code 1 with non-null data counts as success; anything else shows msg and the cached
    // home data, leaving the cache unchanged.
    if (code == 1 && data != null) {
      activityVM.homeData.set(data);
      topCardView.setData(data);
      loader.reset();
      loader.save(data);
    } else {
      if (!TextUtils.isEmpty(msg)) {
        ToastUtils.showShort(msg);
      }
      loader.loadHome(dataCallback);
    }
  }

  /**
   * Success needs code 1 and a non-empty list; the bottom card is then shown with the first entry.
   * Otherwise the card is hidden, msg is shown as a toast if present, and the cached history is
   * requested. showHistory makes the card visible again if the cache returns a non-empty list.
   */
  private void handleHistoryResult(int code, List<TripHistoryEntity> data, String msg) {
    if (code == 1 && data != null && data.size() > 0) {
      bottomCardView.setVisibility(View.VISIBLE);
      activityVM.historyList.set(data);
      bottomCardView.setData(data.get(0));
    } else {
      bottomCardView.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(msg)) {
        ToastUtils.showShort(msg);
      }
      loader.loadHistory(dataCallback);
    }
  }

  /**
   * Asks for location service first, and recording only starts in onPermissionResult when allow is
   * true. The click is tracked straight away, whatever the permission result turns out to be.
   */
  private void onRecordClick(View view) {
    permissionHelper.requestLocationService(allow -> onPermissionResult(allow));
    AnalyticsHelper.trackEvent(this, "ubm_trip_record_click");
  }

  /**
   * Starts recording only when allowed and not already recording, so a repeat tap during a trip
   * does not call start twice. The granted handler still runs on every allowed result.
   */
  private void onPermissionResult(boolean allow) {
    Logs.d("TripFlow",
        "==================== TripHomeActivity Button Click CheckTripPermission begin ====================");
    Logs.d("TripFlow", "CheckTripPermission allow = " + allow);
    if (allow) {
      if (!UbmTripController.Companion.instance().isRecording(activity)) {
        UbmTripController.Companion.instance().start(activity);
      }
      TripPermissionGrantedKt.handleTripPermissionGranted(activity);
    }
    Logs.d("TripFlow",
        "==================== TripHomeActivity Button Click CheckTripPermission end ====================");
  }

  /**
   * Opens the permission guide page in the in-app browser, then records a guide click when
   * statisticHelper exists.
   */
  private void onPermissionSettingsClick(View view) {
    Activity context = this.activity;
    context.startActivity(BrowserActivity.createIntent(context, ApiUrls.TRIP_PERMISSION_GUIDE));
    TripStatisticHelper helper = statisticHelper;
    if (helper != null) {
      helper.trackPermissionGuide("click");
    }
  }

  private void onDangerClick(View view) {
    showDangerPopup();
  }

  private void onHistoryClick(View view) {
    startActivity(TripSummaryActivity.createIntentWithTripId(this, ""));
    AnalyticsHelper.trackEvent(this, "ubm_trip_history_click");
  }

  /**
   * Tracks the click before opening the red-packet page in the in-app browser.
   */
  private void onRedPacketClick(View view) {
    AnalyticsHelper.trackEvent(activity, "ubm_home_redpack_click");
    startActivity(BrowserActivity.createIntent(activity, ApiUrls.redPacket));
  }

  /**
   * Tracks the click before opening the province PK page in the in-app browser.
   */
  private void onPkClick(View view) {
    AnalyticsHelper.trackEvent(activity, "ubm_home_provincePK_click");
    startActivity(BrowserActivity.createIntent(activity, ApiUrls.PROVINCE_PK));
  }

  /**
   * Every scroll event reposts the visibility check 5000 ms ahead and drops the earlier one, so
   * the check runs about 5 s after the last scroll. Example: at a density of 3, scrollThreshold is
   * 420 px; scrolling from 0 to 421 px switches to opaqueBarColor once, and scrolling back to 420
   * or less restores clearBarColor.
   */
  private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    scheduleRefresh(5000);
    // Switch the header and status bar colour when crossing the threshold
    if (scrollY <= scrollThreshold) {
      if (!headerOpaque) {
        headerOpaque = true;
        headView.setBackgroundColor(clearBarColor);
        getSystemBarViewModel().setStatusBarColor(clearBarColor);
      }
    } else if (headerOpaque) {
      headerOpaque = false;
      headView.setBackgroundColor(opaqueBarColor);
      getSystemBarViewModel().setStatusBarColor(opaqueBarColor);
    }
  }

  /**
   * Forwards the banner visibility published by ScrollRefreshTask, so the banner can react when it
   * is scrolled into or out of view.
   */
  private void onBannerVisibleChanged(Boolean visible) {
    TripBannerView banner = this.bannerView;
    if (banner != null) {
      banner.onVisibleChanged(visible);
    }
  }

  /**
   * Tracks a show of the permission guide each time the layout is reported visible; a false value
   * does nothing.
   */
  private void onPermissionLayoutVisibleChanged(Boolean visible) {
    if (permissionLayout != null && visible) {
      TripStatisticHelper helper = statisticHelper;
      if (helper != null) {
        helper.trackPermissionGuide("show");
      }
    }
  }

  /**
   * Called from onResume, so returning from system settings updates the prompt.
   */
  public final void updatePermissionLayout() {
    // The permission prompt is hidden once permission is recorded as granted.
    permissionLayout.setVisibility(TripPermissionHelper.Companion.hasAllPermissions(activity) ? View.GONE : View.VISIBLE);
  }

  /**
   * Reads the recording state on each call and labels the start button with the record or begin
   * string. It is called from onResume and whenever the trip controller reports a status change.
   */
  public final void updateRecordButton() {
    UbmMainTopCardView cardView = topCardView;
    if (cardView != null) {
      TextView buttonText = cardView.startRecordView;
      if (buttonText != null) {
        buttonText.setText(UbmTripController.Companion.instance().isRecording(activity) ? getString(R.string.trip_home_button_record)
            : getString(R.string.trip_home_button_begin));
      }
    }
  }

  public final void cancelRefresh() {
    MainHandler.removeCallback(refreshTask);
  }

  /**
   * Must run after tripId is set, because the helper is built with it. The helper is added as a
   * lifecycle observer so it receives this activity's lifecycle events.
   */
  public final void initStatistic() {
    homeSource = getIntent().getStringExtra("tripHomeSource");
    LogUtils.d("source type is " + homeSource);
    String source = homeSource;
    if (source == null || TextUtils.isEmpty(source)) {
      homeSource = "main_page";
    }
    statisticHelper = new TripStatisticHelper(this, tripId, homeSource, null);
    getLifecycle().addObserver(statisticHelper);
  }

  /**
   * Fetches data loaded once per creation: the declaration text, the reach rules, and media
   * requested with empty parameters. Unlike reloadData, it is not called again on resume.
   */
  public final void getData() {
    TripApi.getDeclaration((code, strings, msg) -> handleDeclarationResult(code, strings, msg));
    TripApi.getReachRules(tripId, (code, model, msg) -> handleRulesResult(code, model, msg));
    TripApi.getUbmMedia("", "", (code, entity, msg) -> handleMediaResult(code, entity, msg));
  }

  @Override
  public DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.activity_trip_home_layout, activityVM);
  }

  /**
   * Must run after the views are found in onCreate, since it sets the permission title and
   * setListener touches the views.
   */
  public final void initData() {
    clearBarColor = ContextCompat.getColor(activity, R.color.color_512CC0);
    opaqueBarColor = ContextCompat.getColor(activity, R.color.color_002199);
    getSystemBarViewModel().setStatusBarColor(clearBarColor);
    sharedViewModel.getUserLiveData().observe(this, user -> updateUser(user));
    String string = activity.getString(R.string.trip_home_permissions_title);
    // Highlight characters 2..8 of the permission title
    if (!TextUtils.isEmpty(string) && string.length() > 7) {
      SpannableStringBuilder builder = new SpannableStringBuilder(string);
      // The span end 8 is exclusive, so indexes 2 to 7 are coloured. The length check above, more
      // than 7, means at least 8 characters, which keeps end 8 within range.
      builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_4970ff)), 2, 8, 18);
      permissionTitle.setText(builder);
    }
    // getData runs before setListener, so the one-off requests are sent before any listener is
    // attached.
    getData();
    setListener();
  }

  @Override
  public void initViewModel() {
    activityVM = getActivityViewModel(TripsActivityVM.class);
  }

  /**
   * Path for cached history via WeakHomeDataCallback. Unlike handleHistoryResult, it never hides
   * the card on a null or empty list.
   */
  public void showHistory(List<TripHistoryEntity> list) {
    if (list != null && list.size() > 0) {
      bottomCardView.setVisibility(View.VISIBLE);
      activityVM.historyList.set(list);
      bottomCardView.setData(list.get(0));
    }
  }

  /**
   * Every result is passed on to activeHelper when it exists.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    TripActiveHelper helper = this.activeHelper;
    if (helper != null) {
      helper.onActivityResult(requestCode, resultCode, intent);
    }
  }

  /**
   * setContentView, dataCallback and loader are set up before super.onCreate. tripId and userId
   * both take the stored user id. redPacketView and pkView are added as lifecycle observers, and
   * initStatistic runs last, after tripId is known.
   */
  @Override
  public void onCreate(Bundle bundle) {
    setContentView(R.layout.activity_trip_home_layout);
    activity = this;
    dataCallback = new WeakHomeDataCallback(this);
    loader = new TripHomeLoader();
    super.onCreate(bundle);
    activeHelper = new TripActiveHelper(activity);
    getLifecycle().addObserver(activeHelper);
    tripId = AppPrefs.getUserId("");
    userId = AppPrefs.getUserId("");
    sharedViewModel = getSharedViewModel();
    scrollView = (NestedScrollView) findViewById(R.id.nsv_trip_home_scroll);
    headView = (CommonHeadView) findViewById(R.id.common_head_view);
    coverView = (TripCoverView) findViewById(R.id.tcv_trip_home_cover);
    topCardView = (UbmMainTopCardView) findViewById(R.id.ubm_top_card);
    permissionLayout = (LinearLayout) findViewById(R.id.ll_trip_home_permission);
    permissionTitle = (TextView) findViewById(R.id.tv_trip_home_permission_title);
    permissionSettingsButton = (Button) findViewById(R.id.btn_trip_home_permission_settings);
    bottomCardView = (UbmMainBottomCarView) findViewById(R.id.ubm_bottom_card);
    redPacketView = (UbmRedPacketView) findViewById(R.id.ure_trip_home_red_packet);
    getLifecycle().addObserver(redPacketView);
    pkView = (UbmActivePKView) findViewById(R.id.uav_trip_home_pk);
    getLifecycle().addObserver(pkView);
    bannerView = (TripBannerView) findViewById(R.id.ubm_trip_banner);
    TextView view = (TextView) findViewById(R.id.tv_navi);
    // Pushes the header down by the status bar height so it is not drawn under the bar.
    BarUtils.addMarginTopEqualStatusBarHeight(headView);
    getSystemBarViewModel().setStatusBarColor(clearBarColor);
    initData();
    permissionHelper.checkNotificationPermission();
    AnalyticsHelper.trackEvent(this, "ubm_home_show");
    initStatistic();
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Unregisters the message listener and dismisses any showing declaration or rules dialog, so no
   * dialog window outlives the activity. It then releases the loader.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (messageHandler != null) {
      UiMessageUtils.getInstance().removeListener(messageHandler);
    }
    Dialog declaration = this.declarationDialog;
    if (declaration != null && declaration.isShowing()) {
      this.declarationDialog.dismiss();
    }
    Dialog reward = this.rewardDialog;
    if (reward != null && reward.isShowing()) {
      this.rewardDialog.dismiss();
    }
    TripHomeLoader homeLoader = this.loader;
    if (homeLoader != null) {
      homeLoader.release();
    }
  }

  /**
   * Cancels the pending visibility check and resets both visibility flags to false.
   * ScrollRefreshTask only publishes changes, so the refresh in onResume publishes true again for
   * views still on screen. That makes the observers fire again, and the permission guide show is
   * tracked again.
   */
  @Override
  public void onPause() {
    super.onPause();
    cancelRefresh();
    TripsActivityVM vm = this.activityVM;
    if (vm != null) {
      MutableLiveData<Boolean> bannerVisible = vm.bannerVisible;
      if (bannerVisible != null) {
        bannerVisible.setValue(Boolean.FALSE);
      }
    }
    TripsActivityVM vm1 = this.activityVM;
    if (vm1 != null) {
      MutableLiveData<Boolean> permissionVisible = vm1.permissionVisible;
      if (permissionVisible != null) {
        permissionVisible.setValue(Boolean.FALSE);
      }
    }
  }

  /**
   * reloadData and the button and prompt updates run first. refreshNow then posts the visibility
   * check with no delay, so it runs after these updates.
   */
  @Override
  public void onResume() {
    super.onResume();
    reloadData();
    updateRecordButton();
    updatePermissionLayout();
    refreshNow();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle bundle) {
    super.onSaveInstanceState(bundle);
  }

  /**
   * A new listener is created on each start and kept in permissionListener, so onStop removes that
   * same instance.
   */
  @Override
  public void onStart() {
    super.onStart();
    class TripRecordListener implements TripCallbacks.StatusListener, TripCallbacks.TripIdListener {
      @Override
      public void onStatusChanged(boolean running) {
        updateRecordButton();
      }

      @Override
      public void onTripIdChanged(String tripId) {
        // An empty trip id is ignored; any other id triggers a full reload.
        if (!TextUtils.isEmpty(tripId)) {
          reloadData();
        }
      }
    }
    UbmTripController.Companion.instance().addAutoCallback(permissionListener = new TripRecordListener());
  }

  @Override
  public void onStop() {
    super.onStop();
    UbmTripController.Companion.instance().removeAutoCallback(permissionListener);
  }

  /**
   * Path for cached home data; a null entity leaves the views unchanged.
   */
  public void showHomeData(TripHomeEntity entity) {
    if (entity != null) {
      activityVM.homeData.set(entity);
      topCardView.setData(entity);
    }
  }

  /**
   * Builds a new popup on each call and centres it on the decor view. Its button dismisses it, and
   * touches outside it are allowed too.
   */
  public void showDangerPopup() {
    View view = getLayoutInflater().inflate(R.layout.layout_what_danger_pop, null);
    PopupDialog.Builder builder = new PopupDialog.Builder(this);
    builder.setView(view);
    builder.setFocusable(true);
    builder.setOutsideTouchable(true);
    builder.setAnimationStyle(R.style.DialogCenter);
    PopupDialog popup = builder.build();
    popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    view.findViewById(R.id.what_danger_btn).setOnClickListener(v -> popup.dismiss());
  }

  /**
   * Needs a non-empty declaration key from activeHelper; without one it shows the
   * invalid-declaration toast. The dialog is built once and later updated in place. Showing is
   * skipped while it is already on screen or while the activity is finishing.
   */
  public final void showDeclarationDialog() {
    if (isFinishing()) {
      return;
    }
    TripActiveHelper helper = this.activeHelper;
    String declaration;
    if (helper == null) {
      declaration = null;
    } else {
      declaration = helper.getDeclarationOssKey();
    }
    if (TextUtils.isEmpty(declaration)) {
      ToastUtils.showShort(getString(R.string.trip_home_declaration_invalid));
      return;
    }
    DeclarationDialog dialog = this.declarationDialog;
    if (dialog == null) {
      DeclarationDialog.Builder builder = new DeclarationDialog.Builder(activity);
      builder.setDeclaration(declaration);
      this.declarationDialog = builder.build();
    } else {
      dialog.updateDeclaration(declaration);
    }
    if (this.declarationDialog.isShowing()) {
      return;
    }
    this.declarationDialog.show();
  }

  /**
   * Wires all listeners and is called once from initData. The message listener added here is
   * removed in onDestroy.
   */
  public final void setListener() {
    scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY,
        oldScrollX, oldScrollY));
    activityVM.bannerVisible.observe(this, visible -> onBannerVisibleChanged(visible));
    activityVM.permissionVisible.observe(this, visible -> onPermissionLayoutVisibleChanged(visible));
    headView.setOnCallback(new CommonHeadView.HeadViewCallback() {
      @Override
      public void onRightImageClick() {
        super.onRightImageClick();
        Activity context = TripHomeActivity.this.activity;
        context.startActivity(BrowserActivity.createIntent(context, ApiUrls.TRIP_PERMISSION_GUIDE));
        if (TripHomeActivity.this.statisticHelper != null) {
          TripHomeActivity.this.statisticHelper.reportSettingClick();
        }
      }

      @Override
      public boolean handleBack() {
        if (!TripHomeActivity.this.isFinishing()) {
          TripHomeActivity.this.finish();
        }
        return true;
      }
    });
    topCardView.setButtonListener(view -> onRecordClick(view));
    permissionSettingsButton.setOnClickListener(view -> onPermissionSettingsClick(view));
    topCardView.setDangerListener(view -> onDangerClick(view));
    bottomCardView.setHistoryClick(view -> onHistoryClick(view));
    redPacketView.setOnClickListener(view -> onRedPacketClick(view));
    pkView.setOnClickListener(view -> onPkClick(view));
    UiMessageUtils.getInstance().addListener(messageHandler);
    // Gives activeHelper access to this screen's views and actions.
    activeHelper.setCallback(new TripActiveHelper.Host() {
      @Override
      public UbmMainTopCardView getTopCardView() {
        return TripHomeActivity.this.topCardView;
      }

      @Override
      public void onGuideVisibilityChanged(boolean active, int state) {
        if (state == 0) {
          TripHomeActivity.this.redPacketView.setVisibility(View.GONE);
          TripHomeActivity.this.pkView.setVisibility(View.GONE);
        } else if (state == 1) {
          TripHomeActivity.this.redPacketView.setVisibility(View.GONE);
          TripHomeActivity.this.pkView.show();
          TripHomeActivity.this.pkView.setVisibility(View.VISIBLE);
        } else if (state == 2) {
          onOilRewardChanged(TripHomeActivity.this.activeHelper.getOilReward());
          TripHomeActivity.this.pkView.show();
          TripHomeActivity.this.pkView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onOilRewardChanged(int count) {
        if (TripHomeActivity.this.redPacketView == null) {
          return;
        }
        TripHomeActivity.this.redPacketView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        TripHomeActivity.this.redPacketView.setAmount(String.valueOf(count));
      }

      @Override
      public void showDeclarationDialog() {
        TripHomeActivity.this.showDeclarationDialog();
      }

      @Override
      public View getGuideTarget() {
        return TripHomeActivity.this.pkView;
      }

      @Override
      public NestedScrollView getScrollView() {
        return TripHomeActivity.this.scrollView;
      }
    });
    coverView.setOnCoverCallback(new TripCoverView.CoverCallback() {
      @Override
      public void onRuleClick() {
        AnalyticsHelper.trackEvent(TripHomeActivity.this.activity, "ubm_home_viewprize_click");
        TripsActivityVM vm = TripHomeActivity.this.activityVM;
        ReachRulesModel model;
        if (vm == null) {
          model = null;
        } else {
          model = vm.reachRules.get();
        }
        if (TripHomeActivity.this.rewardDialog == null) {
          TripHomeActivity host = TripHomeActivity.this;
          ReachRulesDialog.Builder builder = new ReachRulesDialog.Builder(host.activity);
          builder.setReachRules(model);
          host.rewardDialog = builder.build();
        } else {
          TripHomeActivity.this.rewardDialog.updateData(model);
        }
        if (!TripHomeActivity.this.rewardDialog.isShowing() && !TripHomeActivity.this.isFinishing()) {
          TripHomeActivity.this.rewardDialog.show();
        }
      }

      @Override
      public void onDeclarationClick() {
        AnalyticsHelper.trackEvent(TripHomeActivity.this.activity, "ubm_home_certificate_click");
        TripHomeActivity.this.showDeclarationDialog();
      }
    });
  }

  public final void refreshNow() {
    scheduleRefresh(0);
  }

  /**
   * Cancels before posting, so any earlier pending run is dropped before the new one is queued.
   * delay is in milliseconds.
   */
  public final void scheduleRefresh(int delay) {
    cancelRefresh();
    MainHandler.postDelayed(refreshTask, delay);
  }

  /**
   * Checks whether the banner and the permission layout are on screen and
   * publishes the changes to the view model.
   */
  public static class ScrollRefreshTask implements Runnable {
    /**
     * Held weakly so a pending post does not keep a destroyed activity alive; run does nothing
     * once the reference is cleared.
     */
    public final WeakReference<TripHomeActivity> activityRef;

    public ScrollRefreshTask(TripHomeActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
      TripHomeActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      // Each flag is written only when it differs from the stored value, so observers see changes
      // rather than every check.
      boolean bannerShown = AndroidUtils.isViewVisible(activity, activity.bannerView);
      if (bannerShown != activity.activityVM.bannerVisible.getValue().booleanValue()) {
        activity.activityVM.bannerVisible.setValue(bannerShown);
      }
      boolean permissionShown = AndroidUtils.isViewVisible(activity, activity.permissionLayout);
      if (permissionShown != activity.activityVM.permissionVisible.getValue().booleanValue()) {
        activity.activityVM.permissionVisible.setValue(permissionShown);
      }
    }
  }

  /**
   * Implemented by WeakHomeDataCallback and handed to TripHomeLoader for cached results.
   */
  public interface HomeDataCallback {
    void onHomeData(TripHomeEntity entity);

    void onHistoryData(List<TripHistoryEntity> list);
  }

  /**
   * Holds the activity weakly and drops a result when the activity is gone or the data is null.
   */
  public static class WeakHomeDataCallback implements HomeDataCallback {
    public final WeakReference<Context> contextRef;

    public WeakHomeDataCallback(Context context) {
      contextRef = new WeakReference<>(context);
    }

    @Override
    public void onHomeData(TripHomeEntity entity) {
      TripHomeActivity activity = getActivity();
      if (activity != null && entity != null) {
        activity.showHomeData(entity);
      }
    }

    @Override
    public void onHistoryData(List<TripHistoryEntity> list) {
      TripHomeActivity activity = getActivity();
      if (activity != null && list != null) {
        activity.showHistory(list);
      }
    }

    /**
     * Casts the held Context; onCreate constructs this callback with the activity itself.
     */
    public final TripHomeActivity getActivity() {
      return (TripHomeActivity) contextRef.get();
    }
  }
}
