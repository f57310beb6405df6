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

import common.app.core.config.Urls;
import common.app.core.net.api.CardApi;
import common.app.core.ui.binding.DataBindingConfig;
import common.app.core.ui.manager.trip.TripManager;
import common.app.core.ui.manager.user.UserDataManager;
import common.app.core.util.AnalyticsUtils;
import common.app.core.util.LoginHelper;
import common.app.core.util.UpdateUtils;
import i.f.a.a.d;
import i.f.a.a.k0;
import i.f.a.a.n0;
import i.f.a.a.u;
import i.g.a.e_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 设置
 */
public class SettingFragment extends BaseFragment {

    public SettingFragmentViewModel viewModel;

    @Override
    public DataBindingConfig createDataBinding() {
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
        AnalyticsUtils.onPageEnd(this.getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onPageStart(this.getClass().getCanonicalName());
    }

    public TextView versionText;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CardApi.getCardInfo(this::onCardNoLoaded);

        versionText = view.findViewById(R.id.tv_version_code);
        versionText.setText("版本号 " + d.d());
        if ("huawei".toLowerCase().contains("vivo")) {
            view.findViewById(R.id.text_view_feed_back).setVisibility(View.VISIBLE);
        }
    }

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
            n0.s(message);
        }
    }

    public class SettingActions {
        public void openUserAgreement(View view) {
            Intent intent = BrowserActivity.createIntent(getActivity(), "https://h5.app.example/hive/platform_convention.html");
            startActivityForResult(intent, -1);
        }

        public void openTestPage(View view) {
            startActivity(TestActivity.createIntent(getContext()));
        }

        public void openHelpPage(View view) {
            startActivity(BrowserActivity.createIntent(getActivity(), Urls.HELP_URL));
        }

        public void checkUpdate(View view) {
            UpdateUtils.checkUpdate(getActivity(), true, new UpdateUtils.UpdateListener() {
                @Override
                public void onError() {
                    u.i("onError");
                }

                @Override
                public void onCancelUpdate() {
                    u.i("onCancelUpdate");
                }

                @Override
                public void onNoneUpdate() {
                    u.i("onNoneUpdate");
                    n0.s("暂无更新");
                }

                @Override
                public void onShowUpdate() {
                    u.i("onShowUpdate");
                }
            });
        }

        public void logout(View view) {
            TripManager tripManager = TripManager.getInstance();

            if (tripManager.hasActiveTrip(getContext())) {
                n0.s(getString(R.string.toast_logout_exist_trip));
                return;
            }

            SettingFragment.this.showDialog(
                    "", "退出后不会删除任何历史数据，下次登录依然可以使用本账号",
                    new DialogFrg.ActionButton("取消"), new DialogFrg.ActionButton("确定"), new DialogFrg.OnActionListener() {
                        @Override
                        public void onConfirm(View v) {
                            u.i("确定");

                            k0.i(new k0.e_2<Object>() {
                                @Override
                                public Object f() throws Throwable {
                                    final e_2 glide = e_2.d(getContext());

                                    // 内存缓存须在主线程清理，磁盘缓存在后台线程清理
                                    versionText.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            glide.c();
                                        }
                                    });

                                    glide.b();
                                    return null;
                                }

                                @Override
                                public void l(Object result) {

                                }
                            });

                            AnalyticsUtils.onLogout();
                            LoginHelper.clearLogin();
                            new SharedPrefsCookiePersistor(App.getInstance()).c();
                            UserDataManager.getInstance().clear();
                            TripManager.getInstance().release();
                            k0.m().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    d.k(true);
                                }
                            }, 1000);
                        }

                        @Override
                        public void onCancel(View v) {
                            u.i("取消");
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
