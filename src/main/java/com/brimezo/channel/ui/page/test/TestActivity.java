/*
 * Shows a debug screen whose layout receives a DebugMenu as binding variable 6. The layout's
 * controls call its methods to open mini-program pages, web pages in BrowserActivity, a WeChat
 * login request, a typed URL or a chat screen. initViewModel creates the view model handed to the
 * binding config. onCreate stores the activity as context and sets up an untitled toolbar whose
 * navigation icon acts as back. DebugMenu is an inner class, so its handlers start activities from
 * this activity.
 */
package com.brimezo.channel.ui.page.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.brimezo.channel.ui.base.DataBindingConfig;

import club.lorrevan.component_torrilio.load.LoadTorrilioActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.databinding.ActivityTestBinding;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.vm.state.TestActivityViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 测试入口
 */
public class TestActivity extends BaseActivity {

    /**
     * Built with new rather than a ViewModelProvider, so it is not retained across configuration
     * changes.
     */
    public TestActivityViewModel testViewModel;

    /**
     * Assigned in onCreate; DebugMenu handlers read it, so they only work after onCreate.
     */
    public Context context;
    public static Intent makeIntent(Context context) {
        return new Intent(context, TestActivity.class);
    }
    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Each call hands the layout a new DebugMenu as variable 6.
        return new DataBindingConfig(R.layout.activity_test, testViewModel)
                .addBindingParam(6, new DebugMenu());
    }

    @Override
    public void initViewModel() {
        testViewModel = new TestActivityViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The navigation icon behaves like the back button and is tracked for analytics.
        toolbar.setNavigationOnClickListener((View v) -> onNavigationClick(v));

        // Both the toolbar and activity titles are cleared so the action bar shows no text.
        toolbar.setTitle("");
        setTitle("");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @SensorsDataInstrumented
    private void onNavigationClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns the stored context, which is null before onCreate.
     */
    public static Context contextOf(TestActivity testActivity) {
        return testActivity.context;
    }

    public class DebugMenu {
        public void openTestingPage(View view) {
            // Opens the mini-program's testing page with a fixed vid query parameter.
            startActivity(LoadTorrilioActivity.makeIntent(context,"__UNI__APPID","/pages/testing/testing?vid=1202"));
        }

        public void openReportPage(View view) {
            startActivity(LoadTorrilioActivity.makeIntent(context,"__UNI__APPID","/pages/report/report?vid=1202"));
        }

        public void openBridgePage(View view) {
            // Loads a fixed bridge test page in BrowserActivity.
            Intent intent = BrowserActivity.makeIntent(TestActivity.this,"https://media.test.example/bridge/index.html");
            startActivity(intent);
        }

        public void openDevBridgePage(View view) {
            Intent intent = BrowserActivity.makeIntent(TestActivity.this,"https://media.test.example/dev_nativeJump/index.html#/bridge");
            startActivity(intent);
        }
        public void openWeChatPay(View view) {
            Intent intent = BrowserActivity.makeIntent(TestActivity.this,"https://wxpay.wxutil.com/mch/pay/h5.v2.php ");
            startActivity(intent);
        }


        public void loginWithWeChat(View view) {
            // The final true asks the SDK to check the app signature when talking to WeChat.
            IWXAPI api = WXAPIFactory.createWXAPI(contextOf(TestActivity.this), "YOUR_WECHAT_APP_ID", true);
            // Without WeChat installed, a toast is shown and no request is sent.
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort(getString(R.string.toast_wechat_not_install));
                return;
            }

            // 微信版本过低
            if (api.getWXAppSupportAPI() < 621086464) {
                // Installed WeChat versions whose supported API level is below the threshold get a
                // toast and no request.
                ToastUtils.showShort(getString(R.string.toast_wechat_low_version));
                return;
            }

            // send oauth request
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo: get user info
            req.scope = "snsapi_userinfo";
            // WeChat echoes state back in its authorization response, so the response can be
            // matched to this request.
            req.state = "demoapp_test";
            // sendReq only hands the request to WeChat; the login result does not come back
            // through this method.
            api.sendReq(req);
        }

        public void openUniMiniProgram(View view) {
            // Opens the mini-program at its default entry page, since no path is given.
            startActivity(LoadTorrilioActivity.makeIntent(contextOf(TestActivity.this),"__UNI__APPID"));
        }

        public void openTypedUrl(View view) {
            // findBinding walks up from the clicked view to the layout's root binding, giving
            // access to the input field. Empty input opens nothing.
            ActivityTestBinding testBinding = (ActivityTestBinding) DataBindingUtil.findBinding(view);
            String url = testBinding.inputEditText.getText().toString();
            if (!TextUtils.isEmpty(url)) {
                startActivity(BrowserActivity.makeIntent(TestActivity.this, url));
            }
        }

        public void openUdeskChat(View view) {
            // Starts the chat screen through UDeskFragment's intent factory.
            startActivity(UDeskFragment.createIntent(TestActivity.this));

        }
    }
}
