/*
 * Shows a user's prize balances and runs the withdrawal flows for them. On every resume and on
 * each pull-to-refresh it issues three requests: sign-in state, reward account and points account.
 * The two accounts go into the view model for the bound layout. The signing state goes into a
 * field that later gates the bank-update menu item and invite withdrawals. A withdraw popup lets
 * the user choose an activity reward, paid out through an Alipay authorization when no token is
 * held, or an invite reward, which needs a signed contract and a confirmation before the server
 * request. Two tab strips and a ViewPager are kept on the same page index.
 */
package com.brimezo.channel.ui.page.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aichejia.channel.R;
import api.ApiUrls;
import com.app.channel.data.api.IntegralApi;
import com.app.channel.data.api.PrizeApi;
import com.app.channel.data.api.UserApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import com.app.channel.ui.widget.AppBarStateChangeListener;
import ui.PopupDialog;
import app.util.JsonUtils;
import app.util.AnalyticsHelper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.brimezo.channel.data.model.mine.User;
import com.brimezo.channel.data.model.pay.AlipaySign;
import com.brimezo.channel.data.model.prize.IntegralAccount;
import com.brimezo.channel.data.model.prize.RewardAccount;
import com.brimezo.channel.data.model.prize.SignAccount;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.adapter.PrizeAdapter;
import com.brimezo.channel.ui.view.DialogFrg;
import com.brimezo.channel.ui.view.refreshview.PullToRefreshView;
import com.brimezo.channel.vm.state.PrizeAmountFragmentVM;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brimezo.common.utils.logsls.Logs;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class PrizeAmountFragment extends BaseFragment {
    /**
     * Assigned in initData and read by getBindingConfig, the popups and every fetch callback. It
     * holds the reward and points accounts, the chosen withdraw option and the flags the layout
     * binds to.
     */
    private PrizeAmountFragmentVM viewModel;
    /**
     * The most recently shown popups, kept so the dismiss handlers can close them.
     */
    private PopupDialog pointRuleDialog;
    private PopupDialog withdrawDialog;
    /**
     * Set each time the withdraw popup is built. The two select handlers enable or disable it, so
     * they assume showWithdrawPopup has already run.
     */
    private Button withdrawButton;
    /**
     * Null until the first successful sign-info response. While it is null, submitWithdraw does
     * nothing, and the bank menu item stays hidden unless it reports is_sign == 1.
     */
    private SignAccount signAccount;
    private ViewPager viewPager;
    private PullToRefreshView refreshLayout;

    /**
     * Created once with the fragment. The pager adapter hands back these same instances by index,
     * so pages 0 and 1 line up with tabs 0 and 1.
     */
    private Fragment[] fragments = {new PrizeListFragment(), new PrizePointListFragment()};

    /**
     * Passes this fragment to the helper, which keeps it only weakly.
     */
    private final AuthHelper authHelper = new AuthHelper(this);

    /**
     * Shared by both tab strips. Selecting a tab in either strip moves the pager, and the pager's
     * page listener then selects and highlights the same index in both strips.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
            highlightTab(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Undoes highlightTab: normal scale, no fake bold, indicator hidden. Tabs without a
            // custom view are left alone.
            View tabView = tab.getCustomView();
            if (tabView != null) {
                TextView tabText = tabView.findViewById(R.id.item_prize_tab_text);
                View tabInd = tabView.findViewById(R.id.item_prize_tab_ind);
                tabText.setScaleX(1);
                tabText.setScaleY(1);
                tabText.getPaint().setFakeBoldText(false);
                tabInd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public DataBindingConfig getBindingConfig() {
        // Passes the viewModel field as it stands, and that field is assigned in initData. Slot 5
        // gets the click handler, the same slot the withdraw popup sets; slot 2 gets a new
        // adapter.
        DataBindingConfig dataBinding = new DataBindingConfig(R.layout.fragment_prize_amount, viewModel);
        dataBinding.addBindingParam(5, new PrizeClickHandler());
        dataBinding.addBindingParam(2, new PrizeAdapter());
        return dataBinding;
    }

    @Override
    public void initData() {
        viewModel = getFragmentViewModel(PrizeAmountFragmentVM.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6 is the request code onSignPageResult uses when it opens the sign page. Returning from
        // that page reloads the sign info with showWithdraw true, which offers a withdraw dialog
        // once signing has succeeded.
        if (requestCode == 6) {
            // 从签约页面返回
            fetchSignInfo(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("onCreate");
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.prize, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.update_bank:
                // Only reachable while the item is visible, and onPrepareOptionsMenu shows it only
                // when signAccount is non-null and signed. The six values are URL-encoded and
                // filled into the template in this order: name, ID card, card number, province,
                // city, phone. That order must match the placeholders in UPDATE_BANK_URL.
                startActivity(BrowserActivity.newIntent(getActivity(),
                        String.format(ApiUrls.UPDATE_BANK_URL,
                                EncodeUtils.urlEncode(signAccount.sign_info.name),
                                EncodeUtils.urlEncode(signAccount.sign_info.id_card),
                                EncodeUtils.urlEncode(signAccount.bank_info.card_no),
                                EncodeUtils.urlEncode(signAccount.bank_info.province),
                                EncodeUtils.urlEncode(signAccount.bank_info.city),
                                EncodeUtils.urlEncode(signAccount.bank_info.phone)
                        )
                ));
                break;
        }
        // The item is not reported as consumed here; the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.update_bank);
        // Re-evaluated after onSignInfoResult calls invalidateOptionsMenu for a signed result.
        menuItem.setVisible(signAccount != null && signAccount.is_sign == 1);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each request updates state in its own callback. The refresh listener below issues the
        // same three requests.
        fetchSignInfo();
        fetchRewardAccount();
        fetchIntegralAccount();
        AnalyticsHelper.onPageStart(getClass().getCanonicalName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d("onViewCreated");

        // Read from the PRIZE_POSITION argument and used as an index into both tab strips and the
        // pager, so it must be 0 or 1. No arguments or no key gives 0.
        int startPosition = 0;
        Bundle args = getArguments();
        if (args != null) {
            startPosition = args.getInt("PRIZE_POSITION", 0);
        }

        TabLayout tabLayout1 = view.findViewById(R.id.prize_tab1);
        TabLayout tabLayout2 = view.findViewById(R.id.prize_tab2);
        refreshLayout = view.findViewById(R.id.pullToRefresh);
        // Only pull-down refresh is used. Load-more and overscroll are off, and onLoadMore just
        // closes the footer.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setDuplicateParentStateEnabled(true);
        refreshLayout.setOverScrollBottomShow(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                fetchSignInfo();
                fetchRewardAccount();
                fetchIntegralAccount();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                PrizeAmountFragment.this.refreshLayout.finishLoadmore();
            }
        });

        // Each strip needs its own inflated view because a view can have only one parent. Tabs 0
        // and 1 of both strips get the same two labels. Both layouts must already contain two
        // tabs, or getTabAt returns null.
        View tabView1 = LayoutInflater.from(getContext()).inflate(R.layout.item_prize_tab, null);
        ((TextView) tabView1.findViewById(R.id.item_prize_tab_text)).setText("奖励明细");
        View tabView2 = LayoutInflater.from(getContext()).inflate(R.layout.item_prize_tab, null);
        ((TextView) tabView2.findViewById(R.id.item_prize_tab_text)).setText("奖励明细");
        View tabView3 = LayoutInflater.from(getContext()).inflate(R.layout.item_prize_tab, null);
        ((TextView) tabView3.findViewById(R.id.item_prize_tab_text)).setText("奖励分明细");
        View tabView4 = LayoutInflater.from(getContext()).inflate(R.layout.item_prize_tab, null);
        ((TextView) tabView4.findViewById(R.id.item_prize_tab_text)).setText("奖励分明细");
        tabLayout1.getTabAt(0).setCustomView(tabView1);
        tabLayout2.getTabAt(0).setCustomView(tabView2);
        tabLayout1.getTabAt(1).setCustomView(tabView3);
        tabLayout2.getTabAt(1).setCustomView(tabView4);

        viewPager = view.findViewById(R.id.prize_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout1.getTabAt(position).select();
                tabLayout2.getTabAt(position).select();
                highlightTab(tabLayout1.getTabAt(position));
                highlightTab(tabLayout2.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The initial selection happens before the tab listeners are attached, so highlighting is
        // done by hand here. The page listener is already attached and fires if the pager moves
        // away from page 0.
        tabLayout1.getTabAt(startPosition).select();
        tabLayout2.getTabAt(startPosition).select();
        highlightTab(tabLayout1.getTabAt(startPosition));
        highlightTab(tabLayout2.getTabAt(startPosition));
        viewPager.setCurrentItem(startPosition);

        tabLayout1.addOnTabSelectedListener(tabSelectedListener);
        tabLayout2.addOnTabSelectedListener(tabSelectedListener);

        AppBarLayout appBar = view.findViewById(R.id.prize_appbar);
        // Pull-to-refresh is allowed only while the app bar is fully expanded. The view model's
        // enabled flag is set false when expanded and true when collapsed, and left unchanged in
        // between.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    LogUtils.d("EXPANDED");
                    refreshLayout.setEnableRefresh(true);
                    viewModel.enabled.set(false);
                } else if (state == State.COLLAPSED) {
                    LogUtils.d("Collapsed");
                    refreshLayout.setEnableRefresh(false);
                    viewModel.enabled.set(true);
                } else {
                    LogUtils.d("IDLE");
                    refreshLayout.setEnableRefresh(false);
                }
            }
        });

    }

    /**
     * Scales the label by 1.134, fake-bolds it and shows the indicator. onTabUnselected reverses
     * exactly these four changes.
     */
    private void highlightTab(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tabText = tabView.findViewById(R.id.item_prize_tab_text);
            View tabInd = tabView.findViewById(R.id.item_prize_tab_ind);
            tabText.setScaleX(1.134f);
            tabText.setScaleY(1.134f);
            tabText.getPaint().setFakeBoldText(true);
            tabInd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exposed to data binding in the page layout and in the withdraw popup. Each method takes the
     * clicked view, as binding click handlers do, even where the view is unused.
     */
    public class PrizeClickHandler {
        public void closeBalanceNote(View view) {
            // Hides the balance note through the bound visible flag.
            viewModel.visible.set(false);
        }

        public void showRulePopup(View view) {
            // Builds a fresh popup on every call and keeps it in pointRuleDialog so the close
            // button can dismiss it.
            View rulePopupView = getLayoutInflater().inflate(R.layout.layout_prize_point_rule_pop, null);
            View closeButton = rulePopupView.findViewById(R.id.prize_point_rule_btn);
            closeButton.setOnClickListener(v -> dismissRulePopup(closeButton));
            pointRuleDialog = new PopupDialog.Builder(getContext())
                    .setContentView(rulePopupView)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .setAnimationStyle(R.style.DialogCenter)
                    .build();
            pointRuleDialog.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        }

        private void dismissRulePopup(View view) {
            pointRuleDialog.dismiss();
        }

        public void showWithdrawPopup(View view) {
            // Nothing opens until the reward account has loaded.
            if (viewModel.rewardAccount.get() == null) {
                return;
            }
            // -1 means no option is chosen. onWithdrawClick ignores it, and the button stays
            // disabled until a select handler runs.
            viewModel.selectedPosition.set(-1);
            View withdrawPopupView = getLayoutInflater().inflate(R.layout.layout_prize_withdraw_pop, null);
            TextView tvActivityReward = withdrawPopupView.findViewById(R.id.tv_activity_reward_note);
            TextView tvInviteReward = withdrawPopupView.findViewById(R.id.tv_invite_reward_note);
            TextView tvIncome = withdrawPopupView.findViewById(R.id.tv_income_value);
            TextView tvInvite = withdrawPopupView.findViewById(R.id.tv_invite_value);
            // Two fixed decimals: for example, 12.5 shows as 12.50 and 3 as 3.00.
            DecimalFormat format = new DecimalFormat("0.00");
            float minWithdraw = viewModel.rewardAccount.get().getMinActivityWithdraw();
            float showIncome = viewModel.rewardAccount.get().getActivityIncome();
            float showInvite = viewModel.rewardAccount.get().getInviteIncome();
            int rewardStatus = viewModel.rewardAccount.get().getReward();
            tvActivityReward.setText("现金满" + format.format(minWithdraw) + "元可提现，参与活动获得更多奖励吧");
            tvIncome.setText(format.format(showIncome).trim());
            tvInvite.setText(format.format(showInvite).trim());
            // A reward status of 0 replaces the invite note text. selectInviteWithdraw also keeps
            // the button disabled in that case.
            if(rewardStatus == 0){
                tvInviteReward.setText("敬请期待");
            }
            withdrawButton = withdrawPopupView.findViewById(R.id.prize_withdraw_btn);
            withdrawButton.setEnabled(false);
            // Binding the inflated popup lets its click attributes reach a new PrizeClickHandler
            // and its state follow the same view model. Slot 5 matches the handler slot in
            // getBindingConfig.
            ViewDataBinding dataBinding = DataBindingUtil.bind(withdrawPopupView);
            dataBinding.setVariable(35, viewModel);
            dataBinding.setVariable(5, new PrizeClickHandler());

            withdrawDialog = new PopupDialog.Builder(getContext())
                    .setContentView(withdrawPopupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .setAnimationStyle(R.style.DialogBottom)
                    .build();
            withdrawDialog.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

        }

        public void dismissWithdrawPopup(View view) {
            withdrawDialog.dismiss();
        }

        public void onWithdrawClick(View view) {
            // The popup closes before either branch, so a failed check below leaves the user back
            // on the page.
            withdrawDialog.dismiss();

            if (viewModel.selectedPosition.get() == 0) {
                // 提交活动奖励提现申请
                if (getSharedViewModel().getUserLiveData().getValue() == null) {
                    Logs.e("RewardTransfer", "user info is null");
                    return;
                }
                // If a token is already held, the withdrawal goes straight to authorizeAli with a
                // null auth code. Otherwise the server first returns an auth sign, AuthHelper
                // opens it, and its callback supplies the auth code.
                if (getSharedViewModel().getUserLiveData().getValue().isHasAliToken()) {
                    Logs.d("RewardTransfer", "has ali token");
                    authorizeAli(null);
                } else {
                    Logs.d("RewardTransfer", "none ali token");
                    PrizeApi.getAliSign((code, alipaySign, msg) -> onAliSignResult(code, alipaySign, msg));
                }

            } else if (viewModel.selectedPosition.get() == 1) {
                // 提交奖励金提现申请
                submitWithdraw();
            }
        }

        private void onAliSignResult(int code, AlipaySign result, String msg) {
            Logs.d("RewardTransfer", "getAliSign code = " + code + ", msg = " + msg);
            // Success needs code 1 and a non-null sign; any other result shows the server message.
            if (1 == code && result != null) {
                authHelper.openAuthScheme(result.getSign());
            } else {
                ToastUtils.showShort(msg);
            }
        }

        public void selectActivityWithdraw(View view) {
            viewModel.selectedPosition.set(0);
            // The position was just set to 0, so the button ends up enabled only when the reward
            // account is missing or the activity income reaches the minimum. With income 8.00 and
            // minimum 10.00 it stays disabled; with 10.00 it is enabled.
            withdrawButton.setEnabled(viewModel.selectedPosition.get() != 0 || viewModel.rewardAccount.get() == null || (viewModel.rewardAccount.get().getActivityIncome() >= viewModel.rewardAccount.get().getMinActivityWithdraw()));
        }

        public void selectInviteWithdraw(View view) {
            viewModel.selectedPosition.set(1);
            // Enabled unless the reward status is 0.
            withdrawButton.setEnabled(true);
            if(viewModel.rewardAccount.get().getReward()==0){
                withdrawButton.setEnabled(false);
            }
        }
    }

    /**
     * Requests the activity withdrawal with a fixed channel key. authCode is null when the user
     * already has a token; otherwise it comes from the Alipay authorization.
     */
    private void authorizeAli(String authCode) {
        PrizeApi.activityWithdraw(
                "ali_red_pack",
                authCode,
                (code, reward, msg) -> {
                    onActivityWithdrawResult(code, reward, msg);
                }
        );
    }

    private void onActivityWithdrawResult(int code, String reward, String msg) {
        LogUtils.d(code, reward, msg);
        Logs.e("RewardTransfer", "activityWithdraw code = " + code + ", msg = " + msg);
        // On success the reward account is reloaded so the balance reflects the withdrawal.
        if (code == 1) {
            showSimpleDialog("活动奖励提现", "您的提现申请已提交，处理完成后，可前往支付宝 - 我的 - 账单查看明细", new DialogFrg.DialogButton("确定", R.color.brand));
            fetchRewardAccount();
        } else {
            ToastUtils.showShort(msg);
        }
        // Runs whatever the result. If the cached user still lacks a token, the user is reloaded
        // to learn whether the authorization just done stored one.
        if(getSharedViewModel().getUserLiveData().getValue()!=null){
            if (!getSharedViewModel().getUserLiveData().getValue().isHasAliToken()) {
                // 查询是否有支付宝Token
                fetchAliUser();
            }
        }
    }

    private void fetchAliUser() {
        UserApi.fetchUser((code, user, msg) -> onAliUserResult(code, user, msg));
    }

    private void onAliUserResult(int code, User user, String msg) {
        Logs.e("RewardTransfer", "fetchUser code = " + code + ", msg = " + msg);
        // Marks the cached user as holding a token, then passes the fetched user to the shared
        // view model. Nothing changes if the fetch failed or no cached user exists.
        if (1 == code && user != null) {
            if (getSharedViewModel().getUserLiveData().getValue() != null) {
                getSharedViewModel().getUserLiveData().getValue().setHasAliToken(true);
                getSharedViewModel().updateUser(user);
            }
        }
    }


    private void submitWithdraw() {
        // Does nothing at all while the sign info has not loaded.
        if (signAccount != null) {
            if (signAccount.is_sign == 1) {
                if (viewModel.rewardAccount.get() == null) {
                    return;
                }
                // Zero or negative balances stop here with a toast.
                if (viewModel.rewardAccount.get().getInviteIncome() <= 0) {
                    ToastUtils.showShort("可提现余额大于0元才能提现哦~");
                    return;
                }
                // Net amount after the 3% shown below, rounded to cents. 103.00 / 1.03 gives
                // 100.00. For 50.00, 50.00 / 1.03 = 48.5436…, times 100 is 4854.36, which rounds
                // to 4854 and gives 48.54.
                float roundedInviteIncome = Math.round(viewModel.rewardAccount.get().getInviteIncome() / 1.03 * 100) / 100f;
                // The gross amount is printed with Float's default string form, not the
                // two-decimal format used in the popup, so 50 appears as 50.0.
                String message = "<div style='font-size: " + 14 + "px; " + "text-align: left; " + "line-height: 1.5'>" +
                        "  <span style='color: #333333'>提现金额:&nbsp;</span>" +
                        "  <span>" + viewModel.rewardAccount.get().getInviteIncome() + "元</span>" +
                        "</div>" +
                        "<div style='font-size: " + 14 + "px; " + "text-align: left; " + "line-height: 1.5'>" +
                        "  <span style='color: #333333'>纳税和服务费比例:&nbsp;</span>" +
                        "  <span>" + 3 + "%</span>" +
                        "</div>" +
                        "<div style='font-size: " + 14 + "px; " + "text-align: left; " + "line-height: 1.5'>" +
                        "  <span style='color: #333333'>到账金额:&nbsp;</span>" +
                        "  <span style='color: red'>" + roundedInviteIncome + "元</span>" +
                        "</div>" +
                        "<div style='margin-top: 15px; font-size: " + 12 + "px'>友情提示：依法纳税是每个公民应尽的义务。</div>";

                HtmlTextView htmlTextView = new HtmlTextView(getContext());
                htmlTextView.setHtml(message);
                // Only the right button submits; the left one just closes the dialog.
                showCustomDialog("提示", htmlTextView, new DialogFrg.DialogButton("取消"), new DialogFrg.DialogButton("确认"),
                        new DialogFrg.DialogButtonListener() {
                            @Override
                            public void onLeftClick(View dialog) {

                            }

                            @Override
                            public void onRightClick(View dialog) {
                                requestWithdraw();
                            }
                        });

            } else {
                // An unsigned account is sent to signing instead, and the confirm button requests
                // the sign URL.
                showDialog("提示", "安途车服共享修车计划平台合规升级，您需要重新签署《业务分包服务合作协议》才能提现哦，点击下方按钮立即签约",
                        new DialogFrg.DialogButton("取消"), new DialogFrg.DialogButton("立即签约"),
                        new DialogFrg.DialogButtonListener() {
                            @Override
                            public void onLeftClick(View dialog) {

                            }

                            @Override
                            public void onRightClick(View dialog) {
                                openSignPage();
                            }
                        });
            }
        }
    }

    /**
     * json is parsed as a flat string map, and its card_no_tail value is shown. The reward account
     * reloads only when the dialog's button is pressed. Code -589 gets its own popup; any other
     * failure shows the server message as a toast.
     */
    private void onWithdrawSubmitResult(int code, String json, String msg ) {
        LogUtils.d(code, json, msg );
        if (code == 1) {
            HashMap<String, String> info = JsonUtils.jsonToMap(json);
            String result = "您的提现申请已提交，请在5分钟后查询尾号为" + info.get("card_no_tail") +
                    "银行卡到账情况，如有疑问请联系客服查询";
            showDialogWithDismiss("", result, new DialogFrg.DialogButton("我知道了"), new DialogFrg.DialogButtonListener() {
                @Override
                public void onLeftClick(View dialog) {

                }

                @Override
                public void onRightClick(View dialog) {
                    fetchRewardAccount();
                }
            });
        } else if (code == -589) {
            showExamServerPopup();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    private void requestWithdraw() {
        PrizeApi.inviteWithdraw((code, json, msg)->onWithdrawSubmitResult(code, json, msg));
    }

    /**
     * Built fresh on each call. Both buttons dismiss it, and the confirm button also opens the
     * fixed help URL in the in-app browser.
     */
    private void showExamServerPopup() {
        View examServerPopupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_exam_server_pop, null);
        View closeBtn = examServerPopupView.findViewById(R.id.exam_close);
        View confirmBtn = examServerPopupView.findViewById(R.id.exam_btn);
        PopupDialog popup = new PopupDialog.Builder(getContext())
                .setContentView(examServerPopupView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogCenter)
                .build();
        popup.showAtLocation(getView(), Gravity.CENTER, 0, 0);
        closeBtn.setOnClickListener(v -> {
            if (popup != null) {
                popup.dismiss();
            }
        });
        confirmBtn.setOnClickListener(v -> openHelpPage(popup, v));
    }

    private void openHelpPage(PopupDialog popup, View view) {
        if (popup != null) {
            popup.dismiss();
        }
        Context context = getActivity();
        startActivity(BrowserActivity.newIntent(context, ApiUrls.EXAM_SERVER_URL));
    }

    /**
     * Asks the server for the sign URL; the response decides whether signing happens in this app.
     */
    private void openSignPage() {
        PrizeApi.getSignUrl((code, json, msg) -> onSignPageResult(code, json, msg));
    }

    private void onSignPageResult( int code, String json, String msg ) {
        LogUtils.d(code, json, msg );
        if (code == 1) {
            HashMap<String, String> info = JsonUtils.jsonToMap(json);
            // Only open_type "1" opens sign_url in the in-app browser, using request code 6, which
            // onActivityResult handles. TextUtils.equals treats a missing value as no match, so
            // any other value shows a toast.
            if (TextUtils.equals(info.get("open_type"), "1")) {
                Context context = getActivity();
                startActivityForResult(BrowserActivity.newIntent(context, info.get("sign_url")), 6);
            } else {
                ToastUtils.showShort("请去代理人APP签约");
            }
            // Closes the refresh spinner one second later after any successful response.
            refreshLayoutDelayed();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Closes the pull-to-refresh header one second after the call. Each successful fetch posts its
     * own close, so a refresh that loads both accounts schedules two.
     */
    private void refreshLayoutDelayed() {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefreshing();
            }
        }, 1000);
    }


    /**
     * Stores any successful result, signed or not. The menu is rebuilt only for a signed account
     * while the fragment is attached, because getActivity is needed for that.
     */
    private void onSignInfoResult(boolean showWithdraw, int code, SignAccount account, String msg) {
        LogUtils.d(code, account, msg);
        if (code == 1) {
            signAccount = account;
            if (signAccount.is_sign == 1 && isAdded()) {
                getActivity().invalidateOptionsMenu();
                // showWithdraw is true only for the reload after the sign page returns. This
                // dialog calls requestWithdraw directly, without the fee confirmation that
                // submitWithdraw shows.
                if (showWithdraw) {
                    HtmlTextView htmlTextView = new HtmlTextView(getContext());
                    String htmlContent = "<div style='text-align: center'>" +
                            "<img style='width: 44px; height: 44px; margin-bottom: 20px' " +
                            "src='ic_sign_success.png' />" +
                            "</div>" +
                            "<div style='color: #262626; font-size: " + 17 + "px; " +
                            "font-weight: bold; " +
                            "text-align: center; " +
                            "margin-bottom: 30px'>" +
                            "恭喜您签约成功" +
                            " <div>快点击下方按钮去提现吧～</div>" +
                            "</div>";
                    htmlTextView.setHtml(htmlContent, new HtmlHttpImageGetter(htmlTextView));
                    showCustomDialog("", htmlTextView, new DialogFrg.DialogButton("取消"), new DialogFrg.DialogButton("去提现"), new DialogFrg.DialogButtonListener() {
                        @Override
                        public void onLeftClick(View dialog) {

                        }

                        @Override
                        public void onRightClick(View dialog) {
                            requestWithdraw();
                        }
                    });
                }
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * The default used by onResume and by refresh, which never shows the post-signing dialog.
     */
    private void fetchSignInfo(){
        fetchSignInfo(false);
    }

    private void onRewardAccountResult(int code, RewardAccount account, String msg) {
        if (code == 1) {
            // Setting the observable field updates the bound layout and the values the withdraw
            // popup reads.
            viewModel.rewardAccount.set(account);
            refreshLayoutDelayed();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    private void onIntegralAccountResult(int code, IntegralAccount account, String msg) {
        LogUtils.d(code, account, msg);
        if (code == 1) {
            LogUtils.d("account", account);
            // Stored for the bound layout; no method here reads it back.
            viewModel.integralAccount.set(account);
            refreshLayoutDelayed();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    private void fetchSignInfo(boolean showWithdraw) {
        // The lambda captures the flag and hands it to the result handler.
        PrizeApi.getSignInfo((code, account, msg) -> onSignInfoResult(showWithdraw, code, account, msg));
    }

    private void fetchRewardAccount() {
        PrizeApi.getRewardAccount((code, account, msg) -> onRewardAccountResult(code, account, msg));
    }

    private void fetchIntegralAccount() {
        IntegralApi.getIntegralAccount((code, account, msg) -> onIntegralAccountResult(code, account, msg));
    }

    /**
     * Holds the fragment only through a WeakReference, so a pending Alipay callback does not keep
     * a destroyed fragment in memory.
     */
    public static class AuthHelper {
        private final WeakReference<PrizeAmountFragment> fragmentRef;

        public AuthHelper(PrizeAmountFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        private void handleAuthBundle(Bundle bundle) {
            // The fragment may have been collected between the callback's check and this point.
            if (fragmentRef.get() == null) {
                return;
            }
            // The auth code resumes the activity withdrawal through authorizeAli.
            final String authCode = bundle.getString("auth_code");
            fragmentRef.get().authorizeAli(authCode);
            Logs.d("RewardTransfer", "handleBundle activityWithdraw");
        }

        /**
         * Puts the server-issued sign into a parameter map under the url key and starts the Alipay
         * account-authorization task on the fragment's activity.
         */
        public void openAuthScheme(String authScheme) {
            Logs.d("RewardTransfer", "open auth scheme");
            HashMap<String, String> params = new HashMap<>();
            params.put("url", authScheme);
            new com.alipay.sdk.app.OpenAuthTask(fragmentRef.get().getActivity())
                    .execute("aichejia", com.alipay.sdk.app.OpenAuthTask.BizType.AccountAuth, params, new com.alipay.sdk.app.OpenAuthTask.Callback() {
                        @Override
                        public void onResult(int code, String msg, Bundle bundle) {
                            if (fragmentRef.get() == null) {
                                // fragment 已销毁
                                return;
                            }
                            Logs.d("RewardTransfer", "open auth scheme callback, code = " + code + ", msg = " + msg);
                            // 9000 且带有 auth_code 时继续提现，其余结果码只提示
                            if ((9000 == code) && (bundle != null) && !TextUtils.isEmpty(bundle.getString("auth_code"))) {
                                handleAuthBundle(bundle);
                            } else {
                                // Codes 5000 and 4001 get specific toasts, and any other failure
                                // gets a generic one.
                                if (5000 == code) {
                                    ToastUtils.showShort("3s内快速发起了多次授权调用，稍后重试即可！");
                                } else if (4001 == code) {
                                    ToastUtils.showShort("您尚未安装支付宝，无法完成提现");
                                } else {
                                    ToastUtils.showShort("授权未知错误");
                                }
                            }
                        }
                    }, false);
        }

    }
}
