package com.brimezo.channel.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.brimezo.channel.common.jsinterface.JavaScriptInterface;
import com.brimezo.channel.ui.view.webview.CustomWebView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import testing.Screen;

/** A web page open in the app's browser screen, and what the page sees of the app (the web view stands in for the page). */
public final class BrowserPages {
    public final Activity activity;
    public final ShadowWebView web;

    private BrowserPages(Activity activity) {
        this.activity = activity;
        CustomWebView view = find(activity.getWindow().getDecorView());
        this.web = shadowOf((android.webkit.WebView) view.getView());
    }

    /** Opens the URL in BrowserActivity the way the app's entries build its Intent. */
    public static BrowserPages open(String url) {
        return of(Robolectric.buildActivity(BrowserActivity.class,
                BrowserActivity.createIntent(RuntimeEnvironment.getApplication(), url)).setup().get());
    }

    public static BrowserPages of(Activity activity) {
        Screen.settle(1000);
        return new BrowserPages(activity);
    }

    /** The object the app registered as window.bridge. */
    public JavaScriptInterface bridge() {
        return (JavaScriptInterface) web.getJavascriptInterface("bridge");
    }

    /** What a page's bxcl_invokeNativeHandler call sends; returns the synchronous answer (null for a later one). */
    public String call(String event, String paramsJson, String handle) {
        return bridge().bxcl_invokeNativeHandler(
                "{\"event\":\"" + event + "\",\"params\":" + paramsJson + ",\"handle\":\"" + handle + "\"}");
    }

    /** The script the app ran in the page last (after letting posted work run). */
    public String lastScript() {
        Screen.settle(1000);
        return web.getLastEvaluatedJavascript();
    }

    private static CustomWebView find(View v) {
        if (v instanceof CustomWebView) return (CustomWebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CustomWebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
