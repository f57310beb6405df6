package com.brimezo.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.util.SettingsDataStore;
import com.brimezo.channel.ui.SplashActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.service.ServiceFragment;
import com.brimezo.channel.ui.page.service.ServiceTabJobTest;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import session.PrivacyPreferences;
import testing.AccountSteps;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The start path from the launcher, through the privacy notice and the login gate, to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends AppTest {
    private ActivityController<SplashActivity> launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Screen.settle();
        return splash;
    }

    /** A first start: the notice was never agreed to in this app's data (DataStore outlives a test). */
    @Before
    public void firstStart() throws Exception {
        PrivacyPreferences privacy = new PrivacyPreferences(SettingsDataStore.getDataStore(app));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> privacy.setPrivacyShown(false, cont));
    }

    @Test
    public void agreeingToThePrivacyNoticeOpensMainWithTheServedTabs() throws Exception {
        TestBackend.signIn(app, "13800000001");
        // Contacts allowed, so the home's contact popup shows no dialog of its own.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS);
        launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.ok_btn).performClick();
        Screen.settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screen.until(() -> !Screen.texts(main.findViewById(R.id.tab_bar)).isEmpty());
        List<String> shown = Screen.texts(main.findViewById(R.id.tab_bar));
        assertEquals(List.of("首页", "服务", "商城", "我的"), shown);

        // The agreement is remembered: the next start shows no notice.
        ShadowDialog.reset();
        launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again == null || !again.isShowing());
    }

    @Test
    public void aFingerOnATabsLabelSelectsThatTab() throws Exception {
        TestBackend.signIn(app, "13800000002");
        MainActivity main = ServiceTabJobTest.openTab(app, "first");
        Screen.until(() -> Screen.texts(main.findViewById(R.id.tab_bar)).contains("服务"));
        View label = AccountSteps.tapTarget(main.findViewById(R.id.tab_bar), "服务");
        ViewGroup tab = (ViewGroup) label.getParent();
        float x = label.getLeft() + label.getWidth() / 2f, y = label.getTop() + label.getHeight() / 2f;
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Screen.settle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ServiceFragment && f.isVisible()));
    }

    @Test
    public void decliningThePrivacyNoticeClosesTheAppWithoutOpeningAScreen() throws Exception {
        SplashActivity splash = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.not_btn).performClick();
        Screen.settle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
