package com.brimezo.channel.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import cn.jpush.android.api.JPushInterface;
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

/** Opening a push notification whose extras carry a url opens that page. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenJobTest extends AppTest {
    /** What the push service (the JPush stand-in) delivers to the app when a notification is opened. */
    static void openNotification(Application app, String extrasJson) {
        Intent open = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE);
        open.setPackage(app.getPackageName());
        open.putExtra(JPushInterface.EXTRA_MSG_ID, "20001");
        open.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "奖励到账");
        open.putExtra(JPushInterface.EXTRA_EXTRA, extrasJson);
        app.sendBroadcast(open);
        Screen.settle(500);
    }

    /**
     * Starts each screen that the last one asked for while it is the splash or the main screen (agreeing to the privacy
     * notice if it shows), and gives the first other screen asked for.
     */
    static Intent follow(Application app, Intent intent) {
        for (int hop = 0; intent != null && hop < 5; hop++) {
            String to = intent.getComponent().getClassName();
            boolean splash = to.equals(SplashActivity.class.getName());
            if (!splash && !to.equals(MainActivity.class.getName())) return intent;
            ShadowDialog.reset();
            // the main screen hands its url on while it is created (its tabs need not be drawn for that)
            if (splash) Robolectric.buildActivity(SplashActivity.class, intent).setup();
            else Robolectric.buildActivity(MainActivity.class, intent).create();
            Screen.settle();
            Dialog privacy = ShadowDialog.getLatestDialog();
            if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.ok_btn) != null) {
                privacy.findViewById(R.id.ok_btn).performClick();
                Screen.settle();
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void aNotificationWithAUrlOpensThatPage() throws Exception {
        TestBackend.signIn(app, "13800010005");
        shadowOf(app).clearNextStartedActivities();

        openNotification(app, "{\"url\":\"aichejia://x?nativeJumpType=myReward&subPage=points\"}");

        // from the receiver: a new task, through the splash (and main) screens when the app is not up
        Intent first = shadowOf(app).getNextStartedActivity();
        assertTrue((first.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent opened = follow(app, first);
        assertEquals(PrizeRewardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("SELECTED_TYPE", 0));
    }
}
