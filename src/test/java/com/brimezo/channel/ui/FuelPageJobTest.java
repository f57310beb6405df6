package com.brimezo.channel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import bridge.JsBridge;
import com.brimezo.channel.UrlRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** J22: the tuanYou link opens the third-party fuel page with its czb bridge. */
@RunWith(RobolectricTestRunner.class)
public class FuelPageJobTest extends AppTest {
    @Test
    public void theFuelLinkLoadsThePageAndItsHeaderGoesWithTheNextPage() {
        String fuel = TestBackend.get().url() + "/fuel/index.html";
        Intent intent = UrlRouter.resolveIntent(app, "aichejia://x", null,
                java.util.Map.of("nativeJumpType", "tuanYou", "url", fuel));
        assertEquals(ThirdWebViewActivity.class.getName(), intent.getComponent().getClassName());
        ThirdWebViewActivity act = Robolectric.buildActivity(ThirdWebViewActivity.class, intent).setup().get();
        Screen.settle(500);
        ShadowWebView web = shadowOf((android.webkit.WebView) act.webView.getView());
        assertEquals(fuel, web.getLastLoadedUrl());

        // the page names a header for its next page through window.czb
        JsBridge czb = (JsBridge) web.getJavascriptInterface("czb");
        czb.setExtraInfoHead("x-fuel-token", "t1");
        String next = TestBackend.get().url() + "/fuel/station.html";
        web.getWebViewClient().shouldOverrideUrlLoading((android.webkit.WebView) act.webView.getView(), next);
        assertEquals(next, web.getLastLoadedUrl());
        assertEquals("t1", web.getLastAdditionalHttpHeaders().get("x-fuel-token"));
        assertTrue(czb.getHeaderName() == null);
    }
}
