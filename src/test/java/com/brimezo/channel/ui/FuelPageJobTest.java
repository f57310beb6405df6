package com.brimezo.channel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import bridge.JsBridge;
import com.brimezo.channel.UrlRouter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The tuanYou link opens the third-party fuel page with its czb bridge. */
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
        web.getWebViewClient().onPageFinished((android.webkit.WebView) act.webView.getView(), fuel);

        // the page names a header for its next page through window.czb
        JsBridge czb = (JsBridge) web.getJavascriptInterface("czb");
        czb.setExtraInfoHead("x-fuel-token", "t1");
        String next = TestBackend.get().url() + "/fuel/station.html";
        // the app loads the page with the header itself, so the view must not load it again without it
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading((android.webkit.WebView) act.webView.getView(), next));
        assertEquals(next, web.getLastLoadedUrl());
        assertEquals("t1", web.getLastAdditionalHttpHeaders().get("x-fuel-token"));
        assertTrue(czb.getHeaderName() == null);
        // the finished first page's load timeout does not take the user back to it later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8));
        assertEquals(next, web.getLastLoadedUrl());
    }

    @Test
    public void aPageAskingForTheLocationWaitsForTheUsersAnswer() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = UrlRouter.resolveIntent(app, "aichejia://x", null,
                java.util.Map.of("nativeJumpType", "tuanYou", "url", TestBackend.get().url() + "/fuel/index.html"));
        ThirdWebViewActivity act = Robolectric.buildActivity(ThirdWebViewActivity.class, intent).setup().get();
        Screen.settle(500);
        ShadowWebView web = shadowOf((android.webkit.WebView) act.webView.getView());
        List<Boolean> answers = new ArrayList<>();
        String origin = TestBackend.get().url();
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty());

        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(asked.getWindow().getDecorView()).contains(origin + " 请求获取您的位置"));
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), answers);
    }
}
