/*
 * A WebView subclass from the imported SDK. Only the attribute constructor, used for XML
 * inflation, clears the cache and calls getX5WebViewExtension.
 */
package com.brimezo.channel.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context ctx) {
        super(ctx);
    }

    public CustomWebView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.clearCache(true);
        getX5WebViewExtension();
    }

}
