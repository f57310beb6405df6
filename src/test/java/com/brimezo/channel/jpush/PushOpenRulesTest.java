package com.brimezo.channel.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.SplashActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** How a notification open is routed: extras without a usable url, and the vendor channel's payload through the splash. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenRulesTest extends AppTest {
    @Test
    public void extrasWithoutAUsableUrlOpenNothing() throws Exception {
        TestBackend.signIn(app, "13800010015");
        shadowOf(app).clearNextStartedActivities();
        PushOpenJobTest.openNotification(app, "not json");
        PushOpenJobTest.openNotification(app, "{\"campaignId\":\"c1\"}");
        PushOpenJobTest.openNotification(app, "{\"url\":\"ftp://files.example/a\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aVendorChannelPayloadGoesThroughTheSplashToItsPageAndIsReported() throws Exception {
        TestBackend.signIn(app, "13800010016");
        Intent launch = new Intent(app, SplashActivity.class);
        launch.putExtra("JMessageExtra", "{\"msg_id\":\"30001\",\"rom_type\":2,\"n_title\":\"t\","
                + "\"n_extras\":{\"url\":\"aichejia://x?nativeJumpType=myReward\",\"campaignId\":\"c9\"}}");
        Intent opened = PushOpenJobTest.follow(app, launch);
        assertEquals(PrizeRewardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("30001", app.getSharedPreferences("jpush_stand_in", 0).getString("last_opened_msg_id", null));

        // a payload whose url the app can't route leaves the user on the main screen
        shadowOf(app).clearNextStartedActivities();
        Intent other = new Intent(app, SplashActivity.class);
        other.putExtra("JMessageExtra", "{\"msg_id\":\"30002\",\"n_extras\":{\"url\":\"ftp://files.example/a\"}}");
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class, other).setup();
        Screen.settle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.ok_btn).performClick();
            Screen.settle();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
