/*
 * Runs a page that combines a daily sign-in, a daily quiz, decoration levels, a reward marquee and
 * a grid of media slots. onResume starts several independent API calls, and each callback that
 * reports status 1 stores its result in the bound ActiveFragmentVM, in a field, or in the
 * activity-scoped MainActivityViewModel. Taps from the data-bound layout go to ActiveClickHandler,
 * and UI messages arrive through ActiveEventHandler. The sign-in path runs requestActiveData, then
 * loadTodaySign, then either the sign popup or the sign-type egg dialog. VideoVisibilityListener
 * reports slot exposures while the NestedScrollView scrolls and is cleared in onPause so they are
 * reported again after resume.
 */
package com.brimezo.channel.ui.page.active;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aichejia.channel.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brimezo.channel.data.model.act.DailyQuestion;
import com.brimezo.channel.data.model.act.Decoration;
import com.brimezo.channel.data.model.act.NotityReward;
import com.brimezo.channel.data.model.act.RightAnswer;
import com.brimezo.channel.data.model.act.TodaySign;
import com.brimezo.channel.data.model.common.ActivePit;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.data.model.prize.IntegralAccount;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.HostActivity;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.adapter.ActiveVideoAdapter;
import com.brimezo.channel.ui.view.VideoItemDecoration;
import com.brimezo.channel.ui.view.WeekSign;
import com.brimezo.channel.vm.state.ActiveFragmentVM;
import com.brimezo.channel.vm.state.MainActivityViewModel;
import com.brimezo.channel.vm.state.MainActivityViewModelFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import com.app.channel.data.api.IntegralApi;
import core.app.main.api.active.ActiveApi;
import core.app.main.api.active.ActivePitApi;
import app.channel.core.config.Urls;
import com.brimezo.channel.ui.base.DataBindingConfig;
import core.app.main.ui.module.dialog.PopupController;
import app.statistic.PitStatisticHelper;
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage;
import ui.PrizeDialog;
import app.base.core.ui.popup.AnalysisPopup;
import com.app.channel.ui.widget.AppBarStateChangeListener;
import ui.PopupDialog;
import ui.SignInDialog;
import app.util.AnalyticsHelper;
import core.app.main.util.JumpUtils;
import app.util.MediaRouter;
import app.util.JsonUtils;
import app.util.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import app.common.util.core.ResultUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Views are looked up in onViewCreated and data is reloaded in every onResume. Any method that
 * touches scrollView, giftLayout, videoRecyclerView or the popups therefore needs the view to
 * exist, and the view model needs initData to have run.
 */
public class ActiveFragment extends BaseFragment {

    public static final String TAG = ActiveFragment.class.getSimpleName();

    /**
     * Assigned in initData and passed to the binding in getBindingConfig. Its observable fields
     * (dailyQuestion, activePit, integralAccount, daySigns, progress, visible) are what the layout
     * and the click handlers read.
     */
    public ActiveFragmentVM viewModel;
    /**
     * Created as a side effect of getBindingConfig and handed to the layout as binding parameter
     * 5, so it stays null until the binding config has been built.
     */
    public ActiveClickHandler clickHandler;
    public NestedScrollView scrollView;
    public AppBarLayout appBarLayout;
    public MarqueeView marqueeView;
    public LinearLayout qaLayout;
    public LinearLayout giftLayout;
    public GridLayoutManager layoutManager;
    /**
     * Backing list for the video grid, rebuilt in onActivePitLoaded in this order: the optional
     * appActivePit2 entry (itemType 1), one placeholder (itemType 0), then each appActivePit3
     * entry (itemType 2).
     */
    public ArrayList<Media> mediaList = new ArrayList<>();
    /**
     * Built from mediaList in getBindingConfig. The span lookup, the click listener and
     * updateVisibleVideos all read items from it by adapter position.
     */
    public ActiveVideoAdapter videoAdapter;

    public WeekSign weekSign;
    /**
     * Created in onViewCreated and set as the scroll view's listener. onPause clears its state and
     * onResume calls update, so exposures are counted again after each resume.
     */
    public VideoVisibilityListener scrollListener;
    /**
     * Activity-scoped view model obtained in getBindingConfig. onTodaySignLoaded pushes the latest
     * TodaySign into it.
     */
    public MainActivityViewModel mainViewModel;
    // 签到弹框显示标识
    public boolean shouldShowSignPop;
    // 是否已经回答
    public boolean isAnswered = false;
    /**
     * Last decoration data received with status 1. onDecorationClick only opens its popup when
     * this and its user are non-null.
     */
    public Decoration decoration;
    /**
     * Set by ActiveClickHandler.onAnswerResult on a successful submit. showDecorationUpdatePop
     * reads its percent and leaves the text unchanged while it is null.
     */
    public RightAnswer rightAnswer;
    /**
     * Created with the fragment, registered with UiMessageUtils in onViewCreated and removed in
     * onDestroy.
     */
    public final ActiveEventHandler eventHandler = new ActiveEventHandler(this);

    // 滑动状态
    public AppBarStateChangeListener.State scrollState = AppBarStateChangeListener.State.IDLE;
    // RecyclerView 视频广告列表
    public RecyclerView videoRecyclerView;
    // 是否可见检查
    public static class VideoVisibilityListener implements NestedScrollView.OnScrollChangeListener {

        /**
         * Held weakly so the scroll listener does not keep the fragment reachable. onScrollChange
         * does nothing once the reference has been cleared.
         */
        public final WeakReference<ActiveFragment> fragmentRef;
        /**
         * Scratch rectangle shared by every visibility check in this listener, so the checks must
         * run on one thread, one after another.
         */
        public final Rect visibleRect = new Rect();
        // 福袋广告
        public boolean pitExposed = false;
        // 视频广告（记录已曝光的位置，避免重复上报）
        public final HashSet<Integer> visibleVideos = new HashSet<>();

        public VideoVisibilityListener(ActiveFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Runs the gift-area check first and then the video-grid check. It is called on every
         * scroll change and once from onResume.
         */
        public void update(@NonNull ActiveFragment fragment) {
            checkPitExposure(fragment);
            updateVisibleVideos(fragment);
        }

        /**
         * Reports the appActivePit1 slots at most once per exposure. Leaving uses
         * ViewUtils.isStillVisible and entering uses ViewUtils.isExposed, so the gift area must
         * stop being still-visible before a new exposure can be reported.
         */
        public final void checkPitExposure(@NonNull ActiveFragment fragment) {
            if (pitExposed) {
                // Releases the latch when the gift layout is no longer still visible, so the next
                // entry reports again.
                if (!ViewUtils.isStillVisible(fragment.giftLayout, visibleRect)) {
                    pitExposed = false;
                }
            }
            // This also runs right after the release above, so a single scroll event can both
            // clear the latch and report a new exposure.
            if (!pitExposed) {
                if (ViewUtils.isExposed(fragment.giftLayout, visibleRect)) {
                    // With a null appActivePit1 nothing is reported, but the latch below is still
                    // set, so a list that arrives later is not reported until the area leaves and
                    // re-enters.
                    if (getViewModel(fragment).activePit.get().appActivePit1 != null) {
                        for (Media media : getViewModel(fragment).activePit.get().appActivePit1) {
                            if (media != null) {
                                PitStatisticHelper.INSTANCE.reportShow(
                                        fragment.requireContext(),
                                        media,
                                        SourcePage.ActivePage.INSTANCE
                                );
                            }
                        }
                    }
                    // Set once the area counts as exposed, whether or not any media was reported.
                    pitExposed = true;
                }
            }
        }

        /**
         * Keeps visibleVideos equal to the adapter positions currently on screen and reports a
         * show event only when a position joins that set, so a tile already in view is not
         * reported again while it stays visible.
         */
        public final void updateVisibleVideos(@NonNull ActiveFragment fragment) {
            // The layout manager is the GridLayoutManager taken in onViewCreated, which extends
            // LinearLayoutManager, so the cast and the first/last visible queries apply to the
            // grid.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) fragment.videoRecyclerView.getLayoutManager();
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();

            // 移除不可见的视频
            for (Iterator<Integer> iter = visibleVideos.iterator(); iter.hasNext(); ) {
                // First pass drops positions whose view is no longer laid out or no longer still
                // visible. This is what lets a tile that scrolls away and comes back be reported a
                // second time.
                int position = iter.next();
                View childView = linearLayoutManager.findViewByPosition(position);
                boolean visible = false;
                if (childView != null) {
                    visible = ViewUtils.isStillVisible(childView, visibleRect);
                }
                if (!visible) {
                    iter.remove();
                }
            }

            // Second pass walks the visible range inclusively. For example, firstVisible 2 and
            // lastVisible 5 check positions 2, 3, 4 and 5, and each exposed one that is not
            // already in the set gets added.
            for (int i = firstVisible; i <= lastVisible; i++) {
                View childView = linearLayoutManager.findViewByPosition(i);
                boolean visible = false;
                if (childView != null) {
                    visible = ViewUtils.isExposed(childView, visibleRect);
                }
                // The position is recorded before the ad test, so a placeholder or a non-ad tile
                // is also marked and is not rechecked until it leaves the screen.
                if (visible && !visibleVideos.contains(i)) {
                    visibleVideos.add(i);
                    Media media = fragment.videoAdapter.getItem(i);
                    // 确保video是广告
                    if (media != null && !TextUtils.isEmpty(media.pitId) && !TextUtils.isEmpty(media.mediaId)) {
                        // Only media that carry both a pitId and a mediaId are reported, which
                        // filters out the itemType 0 placeholder built in onActivePitLoaded.
                        PitStatisticHelper.INSTANCE.reportShow(
                                fragment.requireContext(),
                                media,
                                SourcePage.ActivePage.INSTANCE
                        );
                    }
                    String message = "video pit visible : " + i + " , media : " + media.mediaId;
                }
            }
        }

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Scroll callbacks can outlive the fragment, so the weak reference is read on every
            // call and a cleared one stops the update.
            ActiveFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            update(fragment);
        }

        /**
         * Static entry point used by onPause, which delegates to clearState.
         */
        public static void reset(VideoVisibilityListener scrollListener) {
            scrollListener.clearState();
        }

        /**
         * After this, both the gift area and every visible video count as unseen again, so the
         * next update reports them anew.
         */
        public final void clearState() {
            pitExposed = false;
            visibleVideos.clear();
        }
    }


    /**
     * Callback for ActiveApi.signIn. Status 1 is the success code checked by every callback in
     * this class. Only this path sets shouldShowSignPop, so the sign popup or the egg dialog
     * follows a sign-in request and not a plain resume.
     */
    private void onActiveDataLoaded(int status, String json, String msg) {
        if (status == 1) {
            // 在成功拿到sign信息后再去判断是否需要弹窗
            shouldShowSignPop = true;
            // Reloads sign state, the day-sign banners and the decoration after signing in. The
            // today-sign response then decides which popup to show.
            loadTodaySign();
            loadBanner();
            loadDecoration();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Stores the question and, when autoShow is true, opens the analysis popup straight away.
     * onAnswerResult uses this to show the explanation after a wrong answer. Status 1 with a null
     * question still shows msg as a toast.
     */
    private void onQuestionLoaded(boolean autoShow, int status, DailyQuestion dailyQuestion, String msg) {
        if (status == 1 && dailyQuestion != null) {
            viewModel.dailyQuestion.set(dailyQuestion);
            if (autoShow) {
                clickHandler.onQuestionClick();
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Logs the raw result before branching. On success the account goes into the view model for
     * the layout to show.
     */
    private void onAccountLoaded(int status, IntegralAccount integralAccount, String msg) {
        ResultUtils.log(status, integralAccount, msg);
        if (status == 1) {
            viewModel.integralAccount.set(integralAccount);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Rebuilds mediaList from scratch on success and gives each entry its itemType. Unlike the
     * other loaders, a failure here shows no toast and leaves the previous list in place.
     */
    private void onActivePitLoaded(int status, ActivePit activePit, String msg) {
        ResultUtils.log("media", status, activePit, msg);
        if (status == 1 && activePit != null) {
            viewModel.activePit.set(activePit);
            mediaList.clear();
            // Example: with appActivePit2 present and three appActivePit3 entries, the list
            // becomes [pit2 (type 1), placeholder (type 0), three type 2 items], six entries in
            // all.
            if (activePit.appActivePit2 != null) {
                activePit.appActivePit2.itemType = 1;
                mediaList.add(activePit.appActivePit2);
            }
            // The placeholder is always inserted, so the grid is never empty after a successful
            // load even when both pit lists are null.
            Media placeholderMedia = new Media();
            placeholderMedia.itemType = 0;
            mediaList.add(placeholderMedia);
            if (activePit.appActivePit3 != null) {
                // Each appActivePit3 entry is dereferenced to set its type, so the loop expects
                // that list to hold no null elements.
                for (Media media : activePit.appActivePit3) {
                    media.itemType = 2;
                    mediaList.add(media);
                }
            }
            // A full refresh is used because the list is replaced as a whole rather than edited
            // item by item.
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The banner list is raw-typed and placed into daySigns without checking its element type.
     */
    private void onBannerLoaded(int status, List banners, String msg) {
        if (status == 1 && banners != null) {
            viewModel.daySigns.set(banners);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Keeps the previous decoration when the call fails, so onDecorationClick may show older data.
     */
    private void onDecorationLoaded(int status, Decoration decoration, String msg) {
        if (status == 1 && decoration != null) {
            this.decoration = decoration;
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Parses the type field from the response JSON and opens the egg dialog with it. Nothing is
     * shown when the status is not 1.
     */
    private void onSignTypeLoaded(int status, String json, String msg) {
        if (status == 1) {
            int type = Integer.parseInt(JsonUtils.jsonToMap(json).get("type"));
            showEggDialog(type);
        }
    }

    /**
     * Chooses the sign popup. On day 7 of the period it asks for the sign type and ends in
     * showEggDialog; on other days it shows the prize popup if a sign-in set the flag and
     * PopupController allows it.
     */
    private void onTodaySignLoaded(int status, TodaySign todaySign, String msg) {
        if (status == 1 && todaySign != null) {
            // Example: periodSignDay 7 with the flag set calls loadSignType. periodSignDay 3 with
            // the flag set and canShow true calls showSignPop.
            if (todaySign.periodSignDay == 7) {
                if (shouldShowSignPop) {
                    loadSignType();
                }
            } else {
                // The PopupController check applies only to the regular sign popup and not to the
                // day-7 path.
                if (shouldShowSignPop && PopupController.getInstance().canShow()) {
                    showSignPop();
                }
            }
            // The flag is cleared after any successful response, so one sign-in yields at most one
            // popup even though onResume also calls loadTodaySign.
            shouldShowSignPop = false;
            if (todaySign != null) {
                mainViewModel.setTodaySign(todaySign);
            }
        } else if (status != 1) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Builds marquee lines from reward notices. Only price_type 9 (reward points) and 8 (cash)
     * produce text, and other types are skipped. An empty result still restarts the marquee with
     * an empty list.
     */
    private void onRewardsLoaded(int status, List<NotityReward> notityRewards, String msg) {
        if (status == 1 && notityRewards != null) {
            List<String> msgList = new ArrayList<>();
            for (NotityReward notityReward : notityRewards) {
                // For type 9 the price string is appended unchanged after the nickname and the
                // reward-points wording.
                if (notityReward.price_type == 9) {
                    msgList.add(notityReward.nickname + "赢奖励分" + notityReward.price);
                }
                if (notityReward.price_type == 8) {
                    try {
                        // For type 8 the price is divided by 100 before display. Example: price
                        // "250" shows as 2.5. A price that does not parse drops only that entry.
                        msgList.add(notityReward.nickname + "赢现金" + Double.parseDouble(notityReward.price) / 100d);
                    } catch (Exception ignored) {
                    }
                }
            }
            marqueeView.startWithList(msgList);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 收起状态下滚动到顶部并展开 AppBar
     */
    private void scrollToSignLayout() {
        // Does nothing unless the app bar is currently collapsed. When it is, the scroll view
        // jumps to the top and the bar expands with animation, bringing the sign area back into
        // view.
        if (AppBarStateChangeListener.State.COLLAPSED == scrollState) {
            scrollView.fullScroll(View.FOCUS_UP);
            appBarLayout.setExpanded(true, true);
        }
    }

    /**
     * 未回答时滚动到问答区域
     *
     * @param data 签到弹框的广告
     */
    private void scrollToQaMedia(final Media data) {
        // Scrolls only when the sign popup's media links to an in-app activity action and today's
        // question has not been answered yet. isAnswered is refreshed only in showSignPop.
        if (data != null
                && JumpUtils.JumpType.DIGEST.of(data.jumpUrl) == JumpUtils.JumpType.ACTIVITY_ACTION
                && !isAnswered) {
            if (qaLayout != null && scrollView != null) {
                // Reads the quiz area's y position on screen and uses it twice: as the fling
                // velocity and, halved, as the smooth-scroll distance. Example: y 1200 gives
                // fling(1200) and then a scroll of 600 px.
                int[] loc = new int[2];
                qaLayout.getLocationOnScreen(loc);
                scrollView.fling(loc[1]);
                scrollView.smoothScrollBy(
                        0,
                        loc[1] / 2
                );
            }
        }
    }

    public static ActiveFragment newInstance() {
        return new ActiveFragment();
    }

    /**
     * Starts the sign-in request. On success, onActiveDataLoaded arms the sign popup and reloads
     * sign, banner and decoration data.
     */
    public final void requestActiveData() {
        ActiveApi.signIn(this::onActiveDataLoaded);
    }

    /**
     * 加载每日问答
     *
     * @param autoClick 加载完成后是否自动展示回答
     */
    public final void loadDailyQuestion(boolean autoClick) {
        // autoClick is captured by the lambda and passed on as onQuestionLoaded's autoShow.
        ActiveApi.getDailyQuestion((status, dailyQuestion, msg) -> onQuestionLoaded(autoClick, status, dailyQuestion, msg));
    }

    /**
     * 加载用户账户信息
     */
    public final void loadIntegralAccount() {
        IntegralApi.getIntegralAccount((status, integralAccount, msg) -> onAccountLoaded(status, integralAccount, msg));
    }


    /**
     * 加载活动坑位
     */
    public final void loadActivePit() {
        ActivePitApi.getActivePit((status, activePit, msg) -> onActivePitLoaded(status, activePit, msg));
    }

    public final void loadBanner() {
        ActiveApi.getDaySigns((status, banners, msg) -> onBannerLoaded(status, banners, msg));
    }

    public final void loadDecoration() {
        ActiveApi.getDecoration((status, deco, msg) -> onDecorationLoaded(status, deco, msg));
    }

    /**
     * 加载签到类型
     */
    public final void loadSignType() {
        ActiveApi.getSignType((status, json, msg) -> onSignTypeLoaded(status, json, msg));
    }

    /**
     * 加载当前签到信息
     */
    public final void loadTodaySign() {
        ActiveApi.getTodaySign((status, todaySign, msg) -> onTodaySignLoaded(status, todaySign, msg));
    }

    /**
     * 加载走马灯信息
     */
    public final void loadRewards() {
        ActiveApi.getNotifyRewards((status, notityRewards, msg) -> onRewardsLoaded(status, notityRewards, msg));
    }

    /**
     * Handles string events forwarded by ActiveEventHandler. Only "sign" is acted on, and only
     * once the scroll view and app bar exist.
     */
    public final void onEvent(String event) {
        if ("sign".equals(event)) {
            if (scrollView != null && appBarLayout != null) {
                // The 500 ms delay lets pending layout or app bar changes settle before
                // scrollToSignLayout reads the collapsed state.
                scrollView.postDelayed(this::scrollToSignLayout, 500);
            }
        }
    }

    /**
     * Adds 10 dp spacing between tiles and routes taps on real media. The placeholder (itemType 0)
     * is not clickable.
     */
    public final void initVideoList() {
        // 设置间距
        VideoItemDecoration decoration = new VideoItemDecoration(SizeUtils.dp2px(10f));
        videoRecyclerView.addItemDecoration(decoration);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Reads the type from the adapter but opens the entry at the same index in
                // mediaList, so the two must stay in the same order.
                if (videoAdapter.getItem(position).itemType == 1 || videoAdapter.getItem(position).itemType == 2) {
                    MediaRouter.open(getActivity(), mediaList.get(position), SourcePage.ActivePage.INSTANCE);
                }
            }
        });
    }

    /**
     * Stores the app bar state for scrollToSignLayout and returns it so the assignment can be used
     * as an expression.
     */
    private AppBarStateChangeListener.State setScrollState(@NonNull AppBarStateChangeListener.State state) {
        return scrollState = state;
    }

    @Override
    public DataBindingConfig getBindingConfig() {
        // The current viewModel, which initData assigns, is handed to the layout here. The three
        // binding params below also create clickHandler, videoAdapter and mainViewModel as side
        // effects.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_active, viewModel);
        config.addBindingParam(5, clickHandler = new ActiveClickHandler());
        config.addBindingParam(2, videoAdapter = new ActiveVideoAdapter(mediaList));
        // The factory-built MainActivityViewModel is scoped to the host activity, so it is shared
        // with other screens in that activity.
        config.addBindingParam(13, mainViewModel = new ViewModelProvider(requireActivity(), new MainActivityViewModelFactory()).get(MainActivityViewModel.class));
        return config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultUtils.logCode(requestCode);
        // Request code 8 is the one showCupPop uses when the answer result reports upgrade 1.
        // Returning from that browser page opens the decoration-update popup.
        switch (requestCode) {
            // 装饰升级
            case 8:
                showDecorationUpdatePop();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the addListener call in onViewCreated, so messages stop reaching the handler
        // once the fragment is destroyed.
        UiMessageUtils.getInstance().removeListener(eventHandler);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(getClass().getCanonicalName());
        // Clearing exposure state on pause means everything visible on resume is reported again,
        // when onResume calls update.
        if (scrollListener != null) {
            VideoVisibilityListener.reset(scrollListener);
        }
        if (weekSign != null) {
            weekSign.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the shared config switch and reloads seven data sources. Each one
        // finishes on its own, so callbacks can arrive in any order.
        getSharedViewModel().fetchAppConfigSwitch();
        loadBanner();
        loadIntegralAccount();
        loadTodaySign();
        loadRewards();
        loadDailyQuestion(false);
        loadDecoration();
        loadActivePit();
        AnalyticsHelper.trackEvent(getContext(), "activity_show");
        AnalyticsHelper.onPageStart(getClass().getCanonicalName());
        PopupController.getInstance().refresh();
        // Checks exposure right away, because no scroll event fires when the page simply becomes
        // visible again.
        if (scrollListener != null) {
            scrollListener.update(this);
        }
        if (weekSign != null) {
            weekSign.resume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(R.id.scrollview);
        weekSign = view.findViewById(R.id.ws_active_egg);
        videoRecyclerView = view.findViewById(R.id.active_video_rv);
        LinearLayout signLayout = view.findViewById(R.id.sign_layout);
        qaLayout = view.findViewById(R.id.active_qa);
        appBarLayout = view.findViewById(R.id.active_appbar);
        // The 33 dp is converted to pixels once and used as the range over which the header
        // progress is measured.
        final int offset = SizeUtils.dp2px(33f);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                setScrollState(state);
                // Example: a total scroll range of 300 px with verticalOffset -280 leaves 20 px of
                // travel. Anything at or above the 33 dp value is clamped to it.
                int availableOffset = appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset);
                int finalOffset = availableOffset >= offset ? offset : availableOffset;
                // Both operands are ints, so the quotient is 0 while finalOffset is below offset
                // and 1 once it equals offset. The progress field therefore receives 1 or 0.
                getViewModel(ActiveFragment.this).progress.set(1 - finalOffset / offset);
            }
        });

        // The recycler's layout manager is expected to be a GridLayoutManager from the layout. The
        // span lookup below depends on the itemType values set in onActivePitLoaded.
        layoutManager = (GridLayoutManager) videoRecyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The placeholder (0) and the appActivePit2 tile (1) take 2 spans, and each
                // appActivePit3 tile (2) takes 1. Any other type falls back to 1.
                switch (videoAdapter.getItem(position).itemType) {
                    case 0:
                    case 1:
                        return 2;
                    case 2:
                    default:
                        return 1;
                }
            }
        });

        // initVideoList runs here, after videoRecyclerView has been found and the adapter created
        // in getBindingConfig.
        initVideoList();
        marqueeView = view.findViewById(R.id.marqueeView);
        giftLayout = view.findViewById(R.id.active_gift_layout);
        // Registered only after the views used by onEvent have been looked up, which is what lets
        // the "sign" event scroll right away.
        UiMessageUtils.getInstance().addListener(eventHandler);
        scrollListener = new VideoVisibilityListener(this);
        // The listener is attached last, once giftLayout and videoRecyclerView have been assigned,
        // because every scroll event reads both.
        scrollView.setOnScrollChangeListener(scrollListener);
    }


    public final void showCupPop(int upgrade) {
        // Shows the correct-answer popup centered over the fragment view. Its close button and its
        // breathing action button both dismiss it.
        View cupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_cup_pop, null);
        PopupDialog.Builder cb = new PopupDialog.Builder(getContext());
        cb.setContentView(cupView);
        cb.setSize(-1, -2);
        cb.setFocusable(true);
        cb.setOutsideTouchable(false);
        cb.setAnimationStyle(R.style.DialogCenter);
        final PopupDialog popup = cb.create();
        popup.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        // The lambda captures the final popup created above, so this dismisses the same dialog
        // that was shown.
        cupView.findViewById(R.id.cup_close).setOnClickListener(v -> {
            if (popup != null) {
                popup.dismiss();
            }
        });
        Button cupButton = cupView.findViewById(R.id.cup_btn);
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                R.anim.breathe);
        cupButton.startAnimation(animation);
        cupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.trackEvent(getContext(), "activity_answer_right_click");
                if (popup != null) {
                    popup.dismiss();
                }
                // upgrade 1 opens the decoration page for a result with request code 8, so
                // returning triggers showDecorationUpdatePop. Any other value opens the same page
                // without waiting for a result.
                if (upgrade == 1) {
                    startActivityForResult(
                            BrowserActivity.createIntent(
                                    getActivity(),
                                    Urls.DECORATION_URL
                            ),
                            8);
                } else {
                    startActivity(BrowserActivity.createIntent(
                            getActivity(),
                            Urls.DECORATION_URL
                    ));
                }
            }
        });
        // The show event is tracked after the popup and its listeners are set up, once per call.
        AnalyticsHelper.trackEvent(getContext(), "activity_answer_right_show");
    }

    public final void showDecorationUpdatePop() {
        // Shows the decoration-upgrade popup with a rotating light and the percent text from the
        // last answer result. Its only button dismisses it.
        View answerRightView = LayoutInflater.from(getContext()).inflate(R.layout.layout_decoration_update_pop, null);
        PopupDialog.Builder cb = new PopupDialog.Builder(getContext());
        cb.setContentView(answerRightView);
        cb.setSize(-1, -2);
        cb.setFocusable(true);
        cb.setOutsideTouchable(false);
        cb.setAnimationStyle(R.style.DialogCenter);
        final PopupDialog popup = cb.create();
        popup.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        answerRightView.findViewById(R.id.decoration_update_btn).setOnClickListener(v -> {
            if (popup != null) {
                popup.dismiss();
            }
        });
        ImageView light1 = answerRightView.findViewById(R.id.bg_rotate_light_1);
        TextView percent = answerRightView.findViewById(R.id.decoration_update_percent);
        //初始化动画资源文件
        Animation animation1 = AnimationUtils.loadAnimation(getContext(),
                R.anim.light_rorate);
        light1.startAnimation(animation1);
        // rightAnswer is null until an answer has been submitted successfully, so the percent view
        // keeps its layout text in that case.
        if (null != rightAnswer) {
            percent.setText(rightAnswer.percent);
        }
    }

    @Override
    public void initData() {
        // Creates the fragment-scoped ActiveFragmentVM that getBindingConfig passes to the layout.
        viewModel = getFragmentViewModel(ActiveFragmentVM.class);
    }

    public final void showEggDialog(int type) {
        // The dialog is attached to the activity's decor view, so nothing is shown once the
        // fragment has lost its context.
        if (getContext() == null) return;
        SignInDialog eggDialog = new SignInDialog(
                getContext(),
                type
        );
        eggDialog.show(
                (ViewGroup) getActivity().getWindow().getDecorView()
        );
    }

    public final void showSignPop() {
        // Refreshes isAnswered from the loaded question before the popup is built. scrollToQaMedia
        // later uses it to decide whether to jump to the quiz.
        if (viewModel.dailyQuestion != null && viewModel.dailyQuestion.get() != null
                && viewModel.dailyQuestion.get().answer != null) {
            // 初始化问答状态
            isAnswered = viewModel.dailyQuestion.get().answer.answerd == 1;
        }
        // The popup's media is appActiveSign from the last successful pit load, or null when no
        // pit data has arrived yet.
        Media media = viewModel.activePit.get() == null ? null : viewModel.activePit.get().appActiveSign;
        if (getContext() == null || getView() == null) {
            return;
        }
        PrizeDialog.Builder builder = new PrizeDialog.Builder(getContext());
        builder.media(media);
        // The dialog's listener scrolls toward the quiz area using the same media that was shown.
        builder.listener(() -> scrollToQaMedia(media));
        SourcePage source = SourcePage.ActivePage.INSTANCE;
        builder.source(source);
        builder.build().showAt(getView());
        // The popup is still shown without media, but a show event is reported only when media
        // exists.
        if (media == null) {
            return;
        }
        PitStatisticHelper.INSTANCE.reportShow(
                getContext(),
                media,
                source
        );
    }

    /**
     * Receives app-wide UI messages. Id 3 triggers a fresh sign-in through refresh, and id 3842
     * carrying a String is forwarded to onEvent. Other ids are ignored.
     */
    public class ActiveEventHandler implements UiMessageUtils.UiMessageCallback {
        public final WeakReference<ActiveFragment> fragmentRef;

        public ActiveEventHandler(ActiveFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull UiMessageUtils.UiMessage e) {
            // A cleared weak reference means the fragment is gone, so the message is dropped.
            if (fragmentRef.get() == null) {
                return;
            }
            ActiveFragment fragment = fragmentRef.get();
            if (e.getId() == 3) {
                refresh(ActiveFragment.this);
            } else if (e.getId() == 3842) {
                // Non-String payloads, including null, are ignored so the cast below cannot fail.
                if (e.getObject() != null && e.getObject() instanceof String) {
                    onEvent(fragment, (String) e.getObject());
                }
            }
        }
    }

    public class ActiveClickHandler {

        /**
         * Callback for answer submission. Status 1 stores the result on the fragment; a right
         * answer opens the cup popup with its upgrade flag, while a wrong answer reloads the
         * question with auto-show so its analysis pops up.
         */
        private void onAnswerResult(int status, RightAnswer rightAnswer, String msg) {
            if (status == 1) {
                getRightActiveFragment(this).rightAnswer = rightAnswer;
                // rightAnswer is dereferenced directly, so a status 1 response is expected to
                // include it.
                if (rightAnswer.right == 1) {
                    // 回答正确
                    showCupPop(
                            getRightActiveFragment(this),
                            rightAnswer.upgrade
                    );
                } else {
                    // 回答错误
                    loadDailyQuestion(
                            getRightActiveFragment(this),
                            true
                    );
                }
            } else {
                ToastUtils.showShort(msg);
            }
        }

        public final void submitAnswer(String questionId, int answer) {
            // answer is the 1-based option number chosen by onOptionOneClick through
            // onOptionFourClick.
            ActiveApi.submitAnswer(questionId, answer, this::onAnswerResult);
        }

        public void onDecorationClick(View view) {
            // The popup opens only when decoration data with a user has been loaded. Without it
            // the tap does nothing and tracks no event.
            if (null != getRightActiveFragment(this).decoration && null != getRightActiveFragment(this).decoration.user) {
                View decorationView = getRightActiveFragment(this).getLayoutInflater().inflate(R.layout.layout_decoration_pop, null);
                PopupDialog.Builder cb = new PopupDialog.Builder(getRightActiveFragment(this).getContext());
                cb.setContentView(decorationView);
                cb.setSize(-1, -2);
                cb.setFocusable(true);
                cb.setOutsideTouchable(true);
                cb.setAnimationStyle(R.style.DialogBottom);
                final PopupDialog popup = cb.create();
                popup.showAtLocation(getRightActiveFragment(this).getView(), Gravity.BOTTOM, 0, 0);
                decorationView.findViewById(R.id.decoration_close).setOnClickListener(v -> popup.dismiss());
                ImageView decoration1 = decorationView.findViewById(R.id.decoration_img_1);
                ImageView decoration2 = decorationView.findViewById(R.id.decoration_img_2);
                ImageView decoration3 = decorationView.findViewById(R.id.decoration_img_3);
                ImageView decoration4 = decorationView.findViewById(R.id.decoration_img_4);
                ImageView decoration5 = decorationView.findViewById(R.id.decoration_img_5);
                ImageView decoration6 = decorationView.findViewById(R.id.decoration_img_6);
                TextView decorationText1 = decorationView.findViewById(R.id.decoration_text_1);
                TextView decorationText2 = decorationView.findViewById(R.id.decoration_text_2);
                TextView decorationText3 = decorationView.findViewById(R.id.decoration_text_3);
                TextView decorationText4 = decorationView.findViewById(R.id.decoration_text_4);
                TextView decorationText5 = decorationView.findViewById(R.id.decoration_text_5);
                TextView decorationText6 = decorationView.findViewById(R.id.decoration_text_6);
                if (null != getRightActiveFragment(this).decoration) {
                    Decoration.User decorationUser = getRightActiveFragment(this).decoration.user;
                    if (null != decorationUser) {
                        // Level n shows images 1 to n as unlocked. Text n+1 is set to the brand
                        // color with the "questions left to unlock" message built from
                        // unlock_extra, earlier texts use black85 and later ones black45. Example:
                        // level 2 lights images 1 and 2 and puts the message under text 3.
                        if (decorationUser.level == 0) {
                            decoration1.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_1_un));
                            decoration2.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_2_un));
                            decoration3.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_3_un));
                            decoration4.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_4_un));
                            decoration5.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_5_un));
                            decoration6.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_6_un));
                            decorationText1.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.brand));
                            decorationText2.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText3.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText4.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText5.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText6.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            // The message reads "差" + unlock_extra + "题可解锁". With unlock_extra 3
                            // it becomes 差3题可解锁.
                            decorationText1.setText("差" + getRightActiveFragment(this).decoration.user.unlock_extra + "题可解锁");
                        } else if (decorationUser.level == 1) {
                            decoration1.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_1_on));
                            decoration2.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_2_un));
                            decoration3.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_3_un));
                            decoration4.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_4_un));
                            decoration5.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_5_un));
                            decoration6.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_6_un));
                            decorationText1.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText2.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.brand));
                            decorationText3.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText4.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText5.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText6.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText2.setText("差" + getRightActiveFragment(this).decoration.user.unlock_extra + "题可解锁");
                        } else if (decorationUser.level == 2) {
                            decoration1.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_1_on));
                            decoration2.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_2_on));
                            decoration3.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_3_un));
                            decoration4.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_4_un));
                            decoration5.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_5_un));
                            decoration6.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_6_un));
                            decorationText1.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText2.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText3.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.brand));
                            decorationText4.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText5.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText6.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText3.setText("差" + getRightActiveFragment(this).decoration.user.unlock_extra + "题可解锁");
                        } else if (decorationUser.level == 3) {
                            decoration1.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_1_on));
                            decoration2.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_2_on));
                            decoration3.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_3_on));
                            decoration4.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_4_un));
                            decoration5.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_5_un));
                            decoration6.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_6_un));
                            decorationText1.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText2.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText3.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText4.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.brand));
                            decorationText5.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText6.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText4.setText("差" + getRightActiveFragment(this).decoration.user.unlock_extra + "题可解锁");
                        } else if (decorationUser.level == 4) {
                            decoration1.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_1_on));
                            decoration2.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_2_on));
                            decoration3.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_3_on));
                            decoration4.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_4_on));
                            decoration5.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_5_un));
                            decoration6.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_6_un));
                            decorationText1.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText2.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText3.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText4.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText5.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.brand));
                            decorationText6.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black45));
                            decorationText5.setText("差" + getRightActiveFragment(this).decoration.user.unlock_extra + "题可解锁");
                        } else if (decorationUser.level == 5) {
                            decoration1.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_1_on));
                            decoration2.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_2_on));
                            decoration3.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_3_on));
                            decoration4.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_4_on));
                            decoration5.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_5_on));
                            decoration6.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_6_un));
                            decorationText1.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText2.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText3.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText4.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText5.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText6.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.brand));
                            decorationText6.setText("差" + getRightActiveFragment(this).decoration.user.unlock_extra + "题可解锁");
                        } else if (decorationUser.level == 6) {
                            decoration1.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_1_on));
                            decoration2.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_2_on));
                            decoration3.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_3_on));
                            decoration4.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_4_on));
                            decoration5.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_5_on));
                            decoration6.setImageDrawable(getRightActiveFragment(this).getResources().getDrawable(R.drawable.ic_decoration_6_on));
                            decorationText1.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText2.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText3.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText4.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText5.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                            decorationText6.setTextColor(getRightActiveFragment(this).getResources().getColor(R.color.black85));
                        }
                    }
                }
                // Tracked only after the popup has been shown, so it counts opened popups, not
                // every tap.
                AnalyticsHelper.trackEvent(getRightActiveFragment(this).getContext(), "activity_medal_click");
            }
        }

        public void onPitZeroClick(View view) {
            // Opens the first appActivePit1 entry, and returns when that list is null or empty.
            if (getViewModel(getRightActiveFragment(this)).activePit.get().appActivePit1 == null || getViewModel(getRightActiveFragment(this)).activePit.get().appActivePit1.size() <= 0) {
                return;
            }
            MediaRouter.open(
                    getRightActiveFragment(this).getActivity(),
                    getViewModel(getRightActiveFragment(this)).activePit.get().appActivePit1.get(0),
                    SourcePage.ActivePage.INSTANCE
            );
        }

        public void onPitOneClick(View view) {
            // Needs at least two appActivePit1 entries and opens the second, skipping a null
            // element.
            if (getViewModel(getRightActiveFragment(this)).activePit.get().appActivePit1 == null || getViewModel(getRightActiveFragment(this)).activePit.get().appActivePit1.size() <= 1) {
                return;
            }
            final Media media = getViewModel(getRightActiveFragment(this)).activePit.get().appActivePit1.get(1);
            if (media == null) {
                return;
            }
            MediaRouter.open(
                    getRightActiveFragment(this).getActivity(),
                    media,
                    SourcePage.ActivePage.INSTANCE
            );
        }

        public void onPrizeClick(View v) {
            Bundle bundle = new Bundle();
            // Opens the host activity on the prize-amount destination with PRIZE_POSITION set to
            // 1.
            bundle.putInt("PRIZE_POSITION", 1);
            getRightActiveFragment(this).startActivity(HostActivity.createIntentWithArgs(
                    getRightActiveFragment(this).getActivity(), R.id.prize_amount_fragment, bundle));
        }

        public void onQuestionClick() {
            DailyQuestion dailyQuestion = getViewModel(getRightActiveFragment(this)).dailyQuestion.get();
            // An empty analysis string is turned into null, so the popup receives either real text
            // or nothing.
            String answerString = dailyQuestion == null
                    || dailyQuestion.answer == null
                    || TextUtils.isEmpty(dailyQuestion.answer.analysis) ? null : dailyQuestion.answer.analysis;
            ActivePit activePit = getViewModel(getRightActiveFragment(this)).activePit.get();
            if (getRightActiveFragment(this).getContext() == null || getRightActiveFragment(this).getView() == null) {
                return;
            }
            Media media = activePit == null ? null : activePit.appActiveQuestion;
            AnalysisPopup.Builder builder = new AnalysisPopup.Builder(getRightActiveFragment(this).getContext());
            builder.setAnalysis(answerString);
            builder.setMedia(media);
            // The popup is shown before the exposure report, and the report is skipped when there
            // is no appActiveQuestion media.
            builder.create().show(getRightActiveFragment(this).getView());
            if (media == null) {
                return;
            }
            PitStatisticHelper.INSTANCE.reportShow(
                    getRightActiveFragment(this).getContext(),
                    media,
                    SourcePage.ActivePage.INSTANCE
            );
        }

        public void onOptionOneClick(View view) {
            // Each option handler reads the current question's id at tap time, so a question must
            // already have loaded.
            submitAnswer(getViewModel(getRightActiveFragment(this)).dailyQuestion.get().question.question_id, 1);
        }

        public void onOptionTwoClick(View view) {
            submitAnswer(getViewModel(getRightActiveFragment(this)).dailyQuestion.get().question.question_id, 2);
        }

        public void onOptionThreeClick(View view) {
            submitAnswer(getViewModel(getRightActiveFragment(this)).dailyQuestion.get().question.question_id, 3);
        }

        public void onOptionFourClick(View view) {
            submitAnswer(getViewModel(getRightActiveFragment(this)).dailyQuestion.get().question.question_id, 4);
        }

        public void onKnowledgeClick(View view) {
            // Toggles the visibility flag that the layout binds to, then tracks the tap.
            getViewModel(getRightActiveFragment(this)).visible.set(!getViewModel(getRightActiveFragment(this)).visible.get());
            AnalyticsHelper.trackEvent(getRightActiveFragment(this).getContext(), "activity_knowledge_click");
        }

        public void onRuleClick(View view) {
            // Shows the reward-rule popup centered. It can be closed by tapping outside or with
            // its button.
            View prizePointRuleView = getRightActiveFragment(this).getLayoutInflater().inflate(R.layout.layout_prize_point_rule_pop, null);
            PopupDialog.Builder cb = new PopupDialog.Builder(getRightActiveFragment(this).getContext());
            cb.setContentView(prizePointRuleView);
            cb.setFocusable(true);
            cb.setOutsideTouchable(true);
            cb.setAnimationStyle(R.style.DialogCenter);
            final PopupDialog popup = cb.create();
            popup.showAtLocation(getRightActiveFragment(this).getView(), Gravity.CENTER, 0, 0);
            prizePointRuleView.findViewById(R.id.prize_point_rule_btn).setOnClickListener(v -> popup.dismiss());
            AnalyticsHelper.trackEvent(getRightActiveFragment(this).getContext(), "activity_reward_rule_click");
        }

        public void onSignClick(View view) {
            // A tap on sign runs the same request chain as message id 3, so the popup logic in
            // onTodaySignLoaded applies.
            refresh(getRightActiveFragment(this));
            AnalyticsHelper.trackEvent(getRightActiveFragment(this).getContext(), "activity_sign_click");
        }
    }

    /**
     * Static forwarders such as this one let the inner handlers call instance methods on a given
     * fragment.
     */
    public static void onEvent(ActiveFragment fragment, String event) {
        fragment.onEvent(event);
    }

    /**
     * Starts the sign-in chain through requestActiveData.
     */
    public static void refresh(ActiveFragment fragment) {
        fragment.requestActiveData();
    }

    public static void showCupPop(ActiveFragment fragment, int upgrade) {
        fragment.showCupPop(upgrade);
    }

    public static void loadDailyQuestion(ActiveFragment fragment, boolean autoClick) {
        fragment.loadDailyQuestion(autoClick);
    }

    /**
     * Returns the enclosing fragment. The handler argument is not read.
     */
    private ActiveFragment getRightActiveFragment(ActiveClickHandler activeClickHandler) {
        return this;
    }

    /**
     * Static accessor for the fragment's view model, used by the scroll listener and the click
     * handler.
     */
    public static ActiveFragmentVM getViewModel(ActiveFragment fragment) {
        return fragment.viewModel;
    }
}
