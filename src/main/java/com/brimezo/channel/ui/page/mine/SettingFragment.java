/*
 * Settings screen. It shows the app version and the user's card number, and SettingActions exposes
 * the handlers the layout binds for opening web pages, the test page, checking for updates and
 * logging out. The card number arrives asynchronously from CardApi and is written into the view
 * model's cardNo field. Logout is a multi-step flow: it is refused while a trip is active, asks
 * for confirmation, then clears image caches, login state, cookies, user data and trip state
 * before restarting the app after a delay.
 */
package com.brimezo.channel.ui.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aichejia.channel.R;
import com.brimezo.channel.App;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.base.BaseFragment;
import com.brimezo.channel.ui.page.test.TestActivity;
import com.brimezo.channel.ui.view.DialogFrg;
import com.brimezo.channel.vm.state.SettingFragmentViewModel;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import app.channel.core.config.Urls;
import common.app.core.net.api.CardApi;
import com.brimezo.channel.ui.base.DataBindingConfig;
import common.app.core.ui.manager.trip.TripManager;
import common.app.core.ui.manager.user.UserDataManager;
import app.util.AnalyticsHelper;
import common.app.core.util.LoginHelper;
import common.app.core.util.UpdateUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 设置
 */
public class SettingFragment extends BaseFragment {

    /**
     * Assigned in initViewModel. getBindingConfig passes whatever this holds at that time to the
     * layout.
     */
    public SettingFragmentViewModel viewModel;

    @Override
    public DataBindingConfig getBindingConfig() {
        DataBindingConfig binding = new DataBindingConfig(R.layout.fragment_setting, viewModel);
        // 5 为布局中绑定变量的 id
        binding.addBindingParam(5, new SettingActions());
        return binding;
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentViewModel(SettingFragmentViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(this.getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onPageStart(this.getClass().getCanonicalName());
    }

    /**
     * Set in onViewCreated and also used by logout as a view to post work onto the main thread, so
     * logout depends on the view having been created.
     */
    public TextView versionText;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fired before the views are looked up. The result updates the bound cardNo field through
        // onCardNoLoaded rather than touching a view.
        CardApi.getCardInfo(this::onCardNoLoaded);

        versionText = view.findViewById(R.id.tv_version_code);
        versionText.setText("版本号 " + AppUtils.getAppVersionName());
        if ("huawei".toLowerCase().contains("vivo")) {
            view.findViewById(R.id.text_view_feed_back).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Code 1 means success with a JSON body. card_no is read with optString, which returns an
     * empty value instead of throwing when the key is absent. Malformed JSON is only printed and
     * leaves cardNo as it was. Other codes toast the message.
     */
    private void onCardNoLoaded(int code, String data, String message) {
        if (code == 1) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String cardNo = jsonObject.optString("card_no");
                viewModel.cardNo.set(cardNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Handlers bound into the layout. Each receives the clicked View and does not use it.
     */
    public class SettingActions {
        public void openUserAgreement(View view) {
            // Agreement pages open in BrowserActivity with a fixed address, while the help page
            // takes its address from Urls.HELP_URL.
            Intent intent = BrowserActivity.createIntent(getActivity(), "https://h5.app.example/hive/platform_convention.html");
            startActivityForResult(intent, -1);
        }

        public void openTestPage(View view) {
            startActivity(TestActivity.createIntent(getContext()));
        }

        public void openHelpPage(View view) {
            startActivity(BrowserActivity.createIntent(getActivity(), Urls.HELP_URL));
        }

        /**
         * Only the no-update outcome reaches the user, as a toast. The error, cancel and show
         * outcomes are only logged.
         */
        public void checkUpdate(View view) {
            UpdateUtils.checkUpdate(getActivity(), true, new UpdateUtils.UpdateListener() {
                @Override
                public void onError() {
                    LogUtils.d("onError");
                }

                @Override
                public void onCancelUpdate() {
                    LogUtils.d("onCancelUpdate");
                }

                @Override
                public void onNoneUpdate() {
                    LogUtils.d("onNoneUpdate");
                    ToastUtils.showShort("暂无更新");
                }

                @Override
                public void onShowUpdate() {
                    LogUtils.d("onShowUpdate");
                }
            });
        }

        /**
         * Blocked with a toast while TripManager reports an active trip for this context.
         * Otherwise nothing is cleared until the user confirms in the dialog.
         */
        public void logout(View view) {
            TripManager tripManager = TripManager.getInstance();

            if (tripManager.hasActiveTrip(getContext())) {
                ToastUtils.showShort(getString(R.string.toast_logout_exist_trip));
                return;
            }

            SettingFragment.this.showDialog(
                    "", "退出后不会删除任何历史数据，下次登录依然可以使用本账号",
                    new DialogFrg.ActionButton("取消"), new DialogFrg.ActionButton("确定"), new DialogFrg.OnActionListener() {
                        @Override
                        public void onConfirm(View v) {
                            LogUtils.d("确定");

                            // Cache clearing runs on the IO pool and is not awaited. The session
                            // clearing below proceeds at once on the calling thread.
                            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                                @Override
                                public Object doInBackground() throws Throwable {
                                    // The context is read inside the background task, so it is
                                    // taken at the time the task runs, not at confirmation.
                                    final Glide glide = Glide.get(getContext());

                                    // 内存缓存须在主线程清理，磁盘缓存在后台线程清理
                                    versionText.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            glide.clearMemory();
                                        }
                                    });

                                    glide.clearDiskCache();
                                    return null;
                                }

                                @Override
                                public void onSuccess(Object result) {

                                }
                            });

                            // Session state is cleared in this order: analytics user, saved login,
                            // persisted cookies, cached user data, then trip manager resources.
                            AnalyticsHelper.logout();
                            LoginHelper.clearLogin();
                            new SharedPrefsCookiePersistor(App.getInstance()).clear();
                            UserDataManager.getInstance().clear();
                            TripManager.getInstance().release();
                            // The restart waits 1000 ms on the main handler. relaunchApp(true)
                            // restarts the app and also kills the current process, so no in-memory
                            // state survives into the new launch.
                            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.relaunchApp(true);
                                }
                            }, 1000);
                        }

                        @Override
                        public void onCancel(View v) {
                            // Cancelling only logs and leaves all state untouched.
                            LogUtils.d("取消");
                        }
                    });
        }

        public void openServiceAgreement(View view) {
            Intent intent = BrowserActivity.createIntent(getActivity(), "https://h5.app.example/hive/service_agreement.html");
            startActivityForResult(intent, -1);
        }

        public void openPrivacyPolicy(View view) {
            Intent intent = BrowserActivity.createIntent(getActivity(), "https://h5.app.example/hive/privacy.html");
            startActivityForResult(intent, -1);
        }

        public void openStatutes(View view) {
            Intent intent = BrowserActivity.createIntent(getActivity(), "https://h5.app.example/hive/statutes.html");
            startActivityForResult(intent, -1);
        }
    }
}
