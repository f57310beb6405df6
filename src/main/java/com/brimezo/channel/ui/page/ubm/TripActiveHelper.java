/*
 * Drives the trip page's first-run flow and oil-reward updates for the current user, following the
 * host's lifecycle. On create it loads the user's event info. If the plan is not yet agreed, it
 * opens the join-plan screen with request 10001 and reloads when that screen returns 10002.
 * Otherwise it scrolls the top card into view and shows a three-step guide, or it shows the
 * declaration. On resume it refreshes the info and reports a changed oil reward. Views and events
 * go through the Host set by setCallback, and every view lookup yields null while no Host is set.
 */
package com.brimezo.channel.ui.page.ubm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brimezo.channel.data.model.GuideConfig;
import com.brimezo.channel.ui.page.ubm.bean.EventUserInfoModel;
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage;
import com.brimezo.channel.ui.view.ubm.home.UbmMainTopCardView;
import com.brimezo.common.utils.logsls.Logs;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.shared.core.net.api.TripApi;
import h.channel.app.ui.ubm.guide.GuideManager;
import h.channel.app.ui.ubm.component.TargetGuideComponent;
import h.channel.app.ui.ubm.component.TopViewGuideComponent;
import h.channel.app.ui.ubm.component.TopCardGuideComponent;
import app.util.MainHandler;
import app.shared.core.util.AppPrefs;
import app.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class TripActiveHelper implements LifecycleObserver {
    private static final String TAG = "TripActiveHelper";

    public final Activity activity;
    /**
     * User id read from AppPrefs with an empty-string default at construction, then sent with
     * every TripApi call.
     */
    public final String key;
    /**
     * A 20dp offset converted by dp2px, added below the top card when scrolling it into view for
     * the guide.
     */
    public final int guideOffset;
    /**
     * Last whole oil reward seen by checkRedPacket; it starts at 0, so a first reward of 0 is not
     * reported but any other first value is.
     */
    public int lastOilAmount;

    /**
     * Optional; every lookup and notification checks it for null first.
     */
    public Host callback;
    /**
     * Latest user info from TripApi; it is null until the first successful load, replaced on each
     * successful fetch, and kept when a fetch fails.
     */
    public EventUserInfoModel infoModel;

    public TripActiveHelper(Activity activity) {
        this.activity = activity;
        key = AppPrefs.getUserId("");
        guideOffset = SizeUtils.dp2px(20.0F);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logs.d(TAG, "onActivityResult requestCode =" + requestCode + "resultCode = " + resultCode);
        // 10001 is the request code used when opening the join-plan screen; only a 10002 result
        // reloads the info, which re-runs the guide and declaration checks.
        if (10001 == requestCode) {
            if (10002 == resultCode) {
                Logs.d(TAG, "onActivityResult - obtainInfoModel");
                loadInfoModel();
            }
        }
    }

    public void setCallback(Host callback) {
        this.callback = callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Logs.d(TAG, "onCreate");
        loadInfoModel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Logs.d(TAG, "onResume");
        // A refresh only updates the info and rechecks the oil reward; unlike the load path, it
        // never opens the guide or the declaration.
        refreshInfoModel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Logs.d(TAG, "onDestroy");
    }

    //加载用户数据
    public final void loadInfoModel() {
        TripApi.getEventUserInfo(key, this::onInfoModelObtained);
    }

    private void onInfoModelObtained(int status, EventUserInfoModel infoModel, String message) {
        if (1 == status) {
            Logs.d(TAG, "obtainInfoModel - success");
            this.infoModel = infoModel;

            // Only the load path, on create or on return from join-plan, runs the guide and
            // declaration checks.
            checkGuideAndDeclaration();
        } else {
            Logs.d(TAG, "obtainInfoModel - failure");
            ToastUtils.showShort(message);
        }
    }

    //刷新用户数据
    public final void refreshInfoModel() {
        Logs.d(TAG, "refreshInfoModel");
        TripApi.getEventUserInfo(key, this::onInfoModelRefreshed);
    }

    private void onInfoModelRefreshed(int status, EventUserInfoModel infoModel, String message) {
        Logs.d(TAG, "refreshInfoModel - getEventUserInfo " + (1 == status ? "success" : "failure"));
        // A failed refresh keeps the previous infoModel, and the reward is still rechecked against
        // it.
        if (1 == status) {
            this.infoModel = infoModel;
        }

        //检查红包活动
        checkRedPacket();
    }

    //检查红包活动
    public final void checkRedPacket() {
        if (null == infoModel) {
            Logs.e(TAG, "checkRedPacket - mInfoModel == null");
            return;
        }

        // Example: a reward of "12.8" becomes 12, and if lastOilAmount was 0 the Host gets
        // onOilRewardChanged(12); a later "12.3" also becomes 12 and reports nothing.
        int oilAmount = toAmount(infoModel.getGroupOilReward());
        Logs.d(TAG, "checkRedPacket - oilAmount = " + oilAmount + "mOldAmount = " + lastOilAmount);
        if (oilAmount != lastOilAmount) {
            if (null != callback) {
                Logs.d(TAG, "checkRedPacket - callback oilAmount = " + oilAmount);
                callback.onOilRewardChanged(oilAmount);
            }
        }
        // Stored even when no Host is set, so a change that happens before setCallback is not
        // reported later.
        lastOilAmount = oilAmount;
    }

    //检查引导和声明弹窗
    public final void checkGuideAndDeclaration() {
        if (null == infoModel) {
            Logs.e(TAG, "checkGuideShowedAndDeclaration - mInfoModel == null");
            return;
        }

        //未加入计划 - 跳转加入计划页面
        if (!infoModel.isPlanAgreed()) {
            Logs.d(TAG, "checkGuideShowedAndDeclaration - no join plan - Jump to JoinPlan");
            activity.startActivityForResult(JoinPlanActivity.makeIntent(activity, SourcePage.UbmPage.INSTANCE), 10001);
            return;
        }

        boolean guideShowed = infoModel.isGuideShowed();
        boolean declarationShowed = infoModel.isDeclarationShowed();
        Logs.d(TAG, "checkGuideShowedAndDeclaration - guideShowed = " + guideShowed + "declarationShowed = " + declarationShowed);

        if (!guideShowed) { //等待滚动 聚焦顶部
            // Scroll distance puts the card's bottom plus guideOffset level with the app screen
            // height: a card at y 900, 300 high, offset 40 and a screen height of 1920 gives -680,
            // scrolling up.
            View topCard = getTopCardTarget();
            NestedScrollView scrollView = getScrollView();
            if (null != topCard && null != scrollView) {
                int distance = AndroidUtils.getLocationOnScreen(topCard).y + getTopCardHeight() + guideOffset - ScreenUtils.getAppScreenHeight();
                scrollView.smoothScrollBy(0, distance, 200);
            }
            // The 200 ms delay matches the scroll duration, so the guide appears after the scroll
            // has run; the guide is posted even when no scroll was started.
            MainHandler.postDelayed(this::showGuide, 200L);
            Logs.d(TAG, "checkGuideShowedAndDeclaration - guide not show");
        } else if (!declarationShowed) {
            Logs.d(TAG, "checkGuideShowedAndDeclaration - declaration not show");
            showDeclaration();
        }
    }

    //加载声明
    public final void showDeclaration() {
        Logs.d(TAG, "displayDeclaration");
        // Marks the declaration as shown on the server first; the dialog opens only after both
        // that call and a fresh info load succeed.
        TripApi.declarationShowed(key, this::onDeclarationShown);
    }

    private void onDeclarationShown(int status, Boolean result, String message) {
        if (1 == status) {
            Logs.d(TAG, "displayDeclaration - declarationShowed success");
            //更新用户数据
            TripApi.getEventUserInfo(key, this::onDeclarationInfoLoaded);
        } else {
            Logs.e(TAG, "displayDeclaration - declarationShowed failure");
            ToastUtils.showShort(message);
        }
    }

    private void onDeclarationInfoLoaded(int status, EventUserInfoModel infoModel, String message) {
        if (1 == status) {
            this.infoModel = infoModel;

            if (null != callback) {
                callback.showDeclarationDialog();
            }

            Logs.d(TAG, "displayDeclaration - getEventUserInfo success - show DeclarationDialog");
        } else {
            Logs.e(TAG, "displayDeclaration - getEventUserInfo failure");
            ToastUtils.showShort(message);
        }
    }

    //显示引导
    public final void showGuide() {
        if (null == infoModel) {
            Logs.e(TAG, "displayUbmGuide - mInfoModel == null");
            return;
        }
        // Captured once, so the guide callback uses the value from when the guide started, even if
        // infoModel is replaced in the meantime.
        final boolean declarationShowed = infoModel.isDeclarationShowed();
        // Order matters: the top-view target, then the guide target, then the top card with corner
        // 100; the callback treats the last index as the final step.
        List<GuideConfig> mGuideConfigs = new ArrayList<>();
        mGuideConfigs.add(new GuideConfig.Builder().setTarget(getTopViewGuideTarget()).setComponent(new TopViewGuideComponent()).build());
        mGuideConfigs.add(new GuideConfig.Builder().setTarget(getGuideTarget()).setComponent(new TargetGuideComponent()).build());
        mGuideConfigs.add(new GuideConfig.Builder().setTarget(getTopCardTarget()).setHighTargetCorner(100).setComponent(new TopCardGuideComponent()).build());

        GuideManager.getInstance().show(mGuideConfigs, activity, ((status, position) -> {
            Logs.d(TAG, "displayUbmGuide - GuideCallback visible = " + status + "position = " + position);
            // The declaration follows only when the step at the last index (2 here) is hidden and
            // the declaration was not shown before; hiding earlier steps does not trigger it.
            if (!status && !declarationShowed) {
                if (position == mGuideConfigs.size() - 1) { //聚焦到最后才检查声明
                    Logs.d(TAG, "displayUbmGuide - displayDeclaration");
                    showDeclaration();
                }
            }

            if (null != callback) {
                callback.onGuideVisibilityChanged(status, position);
            }
        }));

        // Sent right after the guide is shown, not when it closes; on success the info is
        // refreshed, which also rechecks the oil reward.
        TripApi.guideBeginner(key, this::onBeginnerGuideResult);
    }

    private void onBeginnerGuideResult(int status, Boolean result, String message) {
        if (1 == status) {
            Logs.d(TAG, "displayUbmGuide - guideBeginner success");
            refreshInfoModel();
        } else {
            Logs.e(TAG, "displayUbmGuide - guideBeginner failure");
            ToastUtils.showShort(message);
        }
    }

    public int getOilReward() {
        return null == infoModel ? 0 : toAmount(infoModel.getGroupOilReward());
    }

    // The reward comes as a decimal string; whole units are compared and reported.
    private static int toAmount(String amount) {
        try {
            return (int) Double.parseDouble(amount);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public String getDeclarationOssKey() {
        // Null while no info has been loaded.
        return null == infoModel ? null : infoModel.getDeclaration_oss_key();
    }

    public final View getGuideTarget() {
        return null == callback ? null : callback.getGuideTarget();
    }

    public final NestedScrollView getScrollView() {
        return null == callback ? null : callback.getScrollView();
    }

    //获取顶部卡片的引导目标 view
    public final View getTopCardTarget() {
        return getTopCardView();
    }

    //获取顶部卡片高度
    public final int getTopCardHeight() {
        View card = getTopCardTarget();
        // Returns 0 when there is no Host or no card, which leaves the scroll distance based only
        // on position and offset.
        return null == card ? 0 : card.getHeight();
    }

    public final UbmMainTopCardView getTopCardView() {
        return null == callback ? null : callback.getTopCardView();
    }

    //获取顶部引导的 view
    public final View getTopViewGuideTarget() {
        UbmMainTopCardView card = getTopCardView();
        // The top-view guide target lives inside the top card, so it is null whenever the card is.
        return null == card ? null : card.getTopViewGuide();
    }

    /**
     * Implemented by the page that hosts this helper: it receives reward, declaration and guide
     * events, and it supplies the views used for the guide and the scroll.
     */
    public interface Host {
        void onOilRewardChanged(int amount);

        void showDeclarationDialog();

        void onGuideVisibilityChanged(boolean visible, int position);

        NestedScrollView getScrollView();

        UbmMainTopCardView getTopCardView();

        View getGuideTarget();
    }
}
