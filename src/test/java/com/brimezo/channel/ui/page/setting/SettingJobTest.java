package com.brimezo.channel.ui.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.EmptyUser;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.login.LoginActivity;
import com.brimezo.common.net.OkHttpProvider;
import model.SpaceModel;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The settings page (UrlRouter appSetting): the update check against the stand-in's apk version, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest extends AppTest {
    private TopBarActivity openSettings(String phone) throws Exception {
        TestBackend.signIn(app, phone);
        return AccountSteps.openLink(app, "aichejia://x?nativeJumpType=appSetting", TopBarActivity.class);
    }

    @Test
    public void theUpdateCheckOffersTheNewerVersionTheServerAnnounces() throws Exception {
        server.misc.setApkVersion(30, "1.0.30");
        try {
            View root = openSettings("13700000731").getWindow().getDecorView();
            assertTrue(Screen.texts(root).contains(app.getString(R.string.app_has_new_version)));

            AccountSteps.tapTarget(root, app.getString(R.string.setting_version)).performClick();
            Screen.settle(500);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertEquals("新版本 1.0.30", ((TextView) update.findViewById(R.id.update_msg)).getText().toString());
        } finally {
            server.misc.setApkVersion(29, "1.0.29");
        }
    }

    @Test
    public void withTheSameVersionTheCheckSaysThereIsNoUpdate() throws Exception {
        View root = openSettings("13700000732").getWindow().getDecorView();
        assertTrue(Screen.texts(root).contains(app.getString(R.string.app_none_update)));
        AccountSteps.tapTarget(root, app.getString(R.string.setting_version)).performClick();
        Screen.settle(500);
        assertEquals("暂无更新", AccountSteps.lastToast());
    }

    @Test
    public void loggingOutEndsTheSessionAndClearsTheTokenAndUser() throws Exception {
        View root = openSettings("13700000733").getWindow().getDecorView();
        CookieJar jar = OkHttpProvider.Companion.getInstance(app).getOkHttpClient().cookieJar();
        HttpUrl backend = HttpUrl.parse(server.url() + "/ucv2/api/v1/user/profile");
        assertEquals("token", jar.loadForRequest(backend).get(0).name());
        int logouts = server.requests("/auth/logout").size();

        AccountSteps.tapTarget(root, "退出登录").performClick();
        Screen.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left_btn).performClick(); // cancel
        Screen.settle(500);
        assertEquals(logouts, server.requests("/auth/logout").size());

        AccountSteps.tapTarget(root, "退出登录").performClick();
        Screen.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick(); // confirm
        Screen.settle();

        assertEquals(logouts + 1, server.requests("/auth/logout").size());
        assertTrue(jar.loadForRequest(backend).isEmpty());
        assertTrue(AccountSteps.storedUser() instanceof EmptyUser);
        AccountSteps.nextStarted(app, LoginActivity.class);
    }

    @Test
    public void aSpacerResetForReuseGoesBackToItsDefaultGap() {
        SpaceModel fresh = new SpaceModel();
        SpaceModel reused = new SpaceModel().height(1);
        reused.setBackgroundColor("#FFFFFFFF");
        reused.reset();
        assertEquals(fresh.getHeight(), reused.getHeight());
        assertEquals(fresh.getBackgroundColor(), reused.getBackgroundColor());
    }
}
