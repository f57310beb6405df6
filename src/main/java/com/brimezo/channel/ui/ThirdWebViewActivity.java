/*
 * Hosts an external web page in a WebView that is built in code, with a loading state until the
 * page is mostly drawn. makeIntent syncs cookies and packs the URL and open mode into a nested
 * bundle. onCreate unpacks that bundle, requests location permission, then builds the view and
 * loads the page. configureWebSettings wires the chrome and navigation clients and a JavaScript
 * bridge. Every load re-arms loadTimeoutTask, which reloads the page unless onPageFinished or
 * closing the screen cancels it first.
 */
package com.brimezo.channel.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.brimezo.channel.ui.base.DataBindingConfig;

import bridge.JsBridge;

import com.blankj.utilcode.util.ToastUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.view.webview.CustomWebView;
import com.brimezo.channel.vm.state.ThirdWebViewViewModel;
import com.kennyc.view.MultiStateView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.cookie.CookieSync;

import java.util.HashMap;
import java.util.Map;

import app.util.AndroidUtils;
import app.util.MainHandler;

import web.WebContract;

public class ThirdWebViewActivity extends BaseActivity {
    public ThirdWebViewViewModel viewModel;
    /**
     * Target page read from the intent bundle; while it stays empty, loadCurrentUrl and the
     * timeout task do nothing.
     */
    public String url = "";
    //打开模式
    public int openMode = -1;
    public CustomWebView webView;
    public LinearLayout webViewLayout;
    public MultiStateView stateView;
    public Toolbar toolbar;
    //定位权限（是否已经授予）
    public boolean locationGranted = false;
    public JsBridge jsBridge;
    public Activity activity;

    /**
     * Fires if a load has not finished within the delay set in loadCurrentUrl and starts the same
     * URL again, which re-arms the timer.
     */
    public Runnable loadTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(url) && webView != null) {
                loadCurrentUrl();
            }
        }
    };

    /**
     * Cookies are copied into the WebView store before launch so the page can see the app's
     * session. Open mode 1001 makes configureWebSettings set a custom user agent.
     */
    public static Intent makeIntent(Context context, String url) {
        CookieSync.copyCookiesToWebView(context);
        Intent intent = new Intent(context, ThirdWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(WebContract.WEB_URL, url);
        bundle.putInt(WebContract.OPEN_MODE, 1001);
        intent.putExtra(WebContract.BUNDLE, bundle);
        return intent;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_common_web_layout, viewModel);
    }

    /**
     * Needs activity to be set already, because the WebView is constructed with it; onCreate
     * assigns it before calling this.
     */
    public final void initView() {
        webViewLayout = findViewById(R.id.webView_lay);
        webView = new CustomWebView(activity);
        webViewLayout.addView(webView);
        // After addView into a LinearLayout, the view carries LinearLayout.LayoutParams, so the
        // cast holds.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();

        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        webView.setLayoutParams(layoutParams);

        // The WebView must exist before its settings and clients are configured; stateView is
        // looked up afterwards but is first used by the progress callback.
        configureWebSettings();
        setListener();
        stateView = findViewById(R.id.view_root);
        stateView.setViewState(MultiStateView.ViewState.LOADING);

        // Reports on the value returned by the permission request in onCreate; a later grant is
        // handled in onRequestPermissionsResult.
        if (!locationGranted) {
            ToastUtils.showShort("无法获取位置权限");

        }
    }

    public final void setListener() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_pop_close);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * Back navigation runs before the analytics click is recorded.
     */
    @SensorsDataInstrumented
    private void onNavigationClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ThirdWebViewViewModel.class);
    }


    /**
     * Cancels the pending timeout reload so it cannot fire against a finishing screen.
     */
    public void closeActivity() {
        MainHandler.removeCallback(loadTimeoutTask);
        if (webViewLayout != null && webView != null) {
            webView.removeAllViews();
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * setContentView and the bundle fields are set before super.onCreate; openMode stays -1 and
     * url stays empty when the bundle is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_web_layout);
        activity = this;
        //Intent传值过来的bundle，webUrl和openMode 由WebContract定义key
        Bundle bundle = new Bundle();
        // Replaces the empty Bundle created on the line above, so a missing extra leaves bundle
        // null.
        bundle = getIntent().getBundleExtra(WebContract.BUNDLE);
        if (bundle != null) {
            openMode = bundle.getInt(WebContract.OPEN_MODE, -1);
            url = bundle.getString(WebContract.WEB_URL);
        }
        super.onCreate(savedInstanceState);

        locationGranted = AndroidUtils.requestLocationPermission(this);

        initView();
        loadCurrentUrl();

    }

    @Override
    public void onDestroy() {
        // The timeout is cancelled first; the WebView is then destroyed, detached and nulled so
        // later lifecycle callbacks skip it.
        MainHandler.removeCallback(loadTimeoutTask);
        if (webView != null) {
            webView.destroy();
            if (webViewLayout != null) {
                webViewLayout.removeView(webView);
            }
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closeActivity();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reloads whenever the first requested permission is fine location, whether granted or
        // not, so the page can ask again.
        if (permissions.length > 0 && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (webView != null) {
                    loadCurrentUrl();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }


    /**
     * Must run after webView is assigned. It also creates jsBridge, which the navigation client
     * later reads for one-shot request headers.
     */
    public final void configureWebSettings() {
        final WebSettings webSettings = webView.getSettings();

        // 允许加载javascript脚本
        webSettings.setJavaScriptEnabled(true);

        // 不阻止网络图片
        webSettings.setBlockNetworkImage(false);

        // 允许访问Content Provider
        webSettings.setAllowContentAccess(true);

        // 支持数据库
        webSettings.setDatabaseEnabled(true);
        // 支持本地存储
        webSettings.setDomStorageEnabled(true);
        // 支持cache
        webSettings.setAppCacheEnabled(true);
        // 不支持密码记录和自动保存表单数据
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(false);// 不支持多窗口：没有onCreateWindow，新窗口链接在本页打开。

        webSettings.setTextZoom(100); // 文字缩放比例固定为100%
        webSettings.setGeolocationEnabled(true); //启用地理定位
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Always true for intents from makeIntent, which puts 1001 as the open mode.
        if (openMode == 1001) {
            webSettings.setUserAgent("hczAndroid");
        }
        jsBridge = new JsBridge(this);
        // Exposes the bridge to page scripts under the name "czb".
        webView.addJavascriptInterface(jsBridge, "czb");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // 不调用super：X5默认的实现会为任何来源授予并记住定位
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Without the app-level grant, the page is refused and the answer is not
                    // retained.
                    callback.invoke(origin, false, false);
                } else {
                    // With the app grant, the user decides per request, and the dialog cannot be
                    // dismissed without an answer, so the callback always gets a response.
                    new AlertDialog.Builder(activity)
                            .setMessage(origin + " 请求获取您的位置")
                            .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                            .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                            .setCancelable(false)
                            .show();
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Switches from the loading view to content once progress passes 80, before the
                // load fully completes.
                if (newProgress > 80) {
                    stateView.setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Empty titles are ignored, so the previous title stays shown.
                if (!TextUtils.isEmpty(s)) {
                    viewModel.title.set(s);
                }
            }
        });

        //自定义WebViewClient，拦截页面跳转，实现网页内部跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // These schemes are handed to an external app through ACTION_VIEW; if no app can
                // take them, a toast is shown and the URL still counts as handled.
                if (url.startsWith("weixin://") || isAlipayUrl(url)) {
                    try {
                        Intent intent_wx = new Intent();
                        intent_wx.setAction(Intent.ACTION_VIEW);
                        Uri uri_wx = Uri.parse(url);
                        intent_wx.setData(uri_wx);
                        startActivity(intent_wx);
                    } catch (Exception e) {
                        Toast.makeText(activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else if (url.startsWith("http://m.amap.com")) {
                    webView.loadUrl(url);
                    return true;
                } else if (url.startsWith("androidamap://route")) {
                    // 地图导航
                    return true;
                } else if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {
                    return true;
                } else {
                    // A header pending on the bridge is attached to this single navigation and
                    // then cleared, so later loads go without it.
                    if (jsBridge != null && jsBridge.getHeaderName() != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put(jsBridge.getHeaderName(), jsBridge.getHeaderValue());
                        webView.loadUrl(url, map);
                        jsBridge.setHeaderName(null);
                        jsBridge.setHeaderValue(null);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // A page that finishes loading cancels the pending timeout reload.
                MainHandler.removeCallback(loadTimeoutTask);
            }
        });


    }


    /***
     * 判断alipay
     */
    public final boolean isAlipayUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("alipays:") || url.startsWith("alipay"));
    }


    /**
     * 加载界面
     */
    public final void loadCurrentUrl() {
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }
        // Removing the task before posting it keeps at most one timeout pending; 480000 ms is 8
        // minutes.
        MainHandler.removeCallback(loadTimeoutTask);
        MainHandler.postDelayed(loadTimeoutTask, 480000);
        webView.loadUrl(url);
        // Lets the analytics helper record the load of the same URL.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

}
