package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.TopBarActivity;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The weekly report of this week, the list of weeks, and a week's report opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyReportJobTest extends AppTest {
    static TopBarActivity open(Intent intent) {
        TopBarActivity activity = Robolectric.buildActivity(TopBarActivity.class, intent).setup().get();
        Screen.settle();
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        root.layout(0, 0, 1080, 20000);
        return activity;
    }

    @Test
    public void theWeeklyReportSumsThisWeeksTripsAndTheListOpensAWeek() throws Exception {
        String phone = "13800005103";
        TestBackend.signIn(app, phone);
        String uid = server.users.byPhone(phone).uid;
        TripSeeds.upload(server, uid, TripSeeds.today(0, 5), 80, 40);   // 2 km, two events
        TripSeeds.upload(server, uid, TripSeeds.today(0, 40), 120);     // 3 km

        Intent intent = TripHistoryJobTest.route(app, "aichejia://app.example/?nativeJumpType=weeklyDetail");
        assertEquals(TopBarActivity.class.getName(), intent.getComponent().getClassName());
        TopBarActivity detail = open(intent);
        List<String> texts = Screen.texts(detail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.weekly_detail_survey_mileage_number, "5.0"))
                && texts.contains(app.getString(R.string.weekly_detail_survey_trip_count, 2)) && texts.contains(app.getString(R.string.weekly_detail_survey_event, 2)));

        // "previous weeks" opens the list; it lists this week, whose row opens that week's report
        detail.findViewById(R.id.previous).performClick();
        TopBarActivity list = open(AccountSteps.nextStarted(app, TopBarActivity.class));
        Calendar monday = Calendar.getInstance();
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String weekId = new SimpleDateFormat("yyyyMMdd", Locale.US).format(monday.getTime());
        RecyclerView weeks = list.findViewById(R.id.weekly_list);
        assertTrue(Screen.texts(weeks).toString(), weeks.getChildCount() >= 2);
        weeks.getChildAt(1).performClick();
        Intent week = AccountSteps.nextStarted(app, TopBarActivity.class);
        TopBarActivity weekDetail = open(week);
        assertTrue(server.requests().toString(), server.requests("/event/week/weekDetail").stream().anyMatch(r -> weekId.equals(r.params().get("weekId"))));
        assertTrue(Screen.texts(weekDetail.findViewById(android.R.id.content)).contains(app.getString(R.string.weekly_detail_survey_mileage_number, "5.0")));
    }

    @Test
    public void sharingTheWeeklyReportHandsItsImageToWeChatWhichIsNotInstalled() throws Exception {
        String phone = "13800005104";
        TestBackend.signIn(app, phone);
        TripSeeds.upload(server, server.users.byPhone(phone).uid, TripSeeds.today(0, 15), 80);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        TopBarActivity detail = open(TripHistoryJobTest.route(app, "aichejia://app.example/?nativeJumpType=weeklyDetail"));

        // the menu's share item; the image is made after a one-second wait in the background
        AccountSteps.tapTarget(detail.findViewById(android.R.id.content), "分享").performClick();
        Intent[] started = new Intent[1];
        assertTrue(Screen.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        Intent shareIntent = started[0];
        assertEquals(WeeklyShareActivity.class.getName(), shareIntent.getComponent().getClassName());
        java.io.File image = new java.io.File(shareIntent.getStringExtra(WeeklyShareFragment.WEEKLY_IMAGE_PATH));
        assertTrue(image + " was not written", image.length() > 0);

        WeeklyShareActivity share = Robolectric.buildActivity(WeeklyShareActivity.class, shareIntent).setup().get();
        Screen.settle();
        ShadowToast.reset();
        android.view.ViewGroup page = (android.view.ViewGroup) share.getSupportFragmentManager().findFragmentById(R.id.weekly_share_fragment).getView();
        page.getChildAt(1).performClick();   // share to a chat
        Screen.settle(500);
        assertEquals("未安装微信", AccountSteps.lastToast());
        assertTrue(share.isFinishing());
    }
}
