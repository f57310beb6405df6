package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/**
 * A driver whose trips this week reach the first mileage tier opens the trip home; the cash reward popup shows,
 * reads 提现 beside its close (关闭), and taking it withdraws that tier's reward at the stand-in; the trip home then
 * shows the amount taken in its next popup, which its close view closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRewardJobTest extends AppTest {
    private static final String PHONE = "13800004802";

    @Test
    public void theCashRewardPopupOfTheTripHomeWithdrawsTheReachedTier() throws Exception {
        TestBackend.signIn(app, PHONE);
        String uid = server.users.byPhone(PHONE).uid;
        TripSeeds.upload(server, uid, TripSeeds.today(0, 5), 420); // 10.5 km: the 10 km tier is reached
        double before = server.rewards.account(uid).withdrawable;

        ActivityController<TripActiveActivity> home = Robolectric.buildActivity(TripActiveActivity.class, new Intent(app, TripActiveActivity.class)).setup();
        Screen.settle();
        assertTrue(server.requests("/event/home/getEventPopUpInfo").stream().anyMatch(r -> uid.equals(r.params().get("userId"))));
        Intent popup = AccountSteps.nextStarted(app, TripWindowActivity.class);
        TripWindowActivity.CashRewardsInfo info = (TripWindowActivity.CashRewardsInfo) popup.getSerializableExtra("windowInfo");
        assertEquals("1.00", info.getReward());

        TripWindowActivity window = Robolectric.buildActivity(TripWindowActivity.class, popup).setup().get();
        Screen.settle(500);
        PopupWindow shown = shadowOf(app).getLatestPopupWindow();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        View content = shown.getContentView();
        assertEquals(List.of("提现"), Screen.texts(content));
        ArrayList<View> close = new ArrayList<>();
        content.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, close.size());
        AccountSteps.tapTarget(content, "提现").performClick();
        Screen.settle();

        assertTrue(server.requests("/event/home/withdrawEventReward").stream()
                .anyMatch(r -> uid.equals(r.params().get("userId")) && info.getEventSn().equals(r.params().get("eventSn"))));
        assertEquals(before + 1.0, server.rewards.account(uid).withdrawable, 0.001);
        assertTrue(window.isFinishing());

        PopupWindow next = shadowOf(app).getLatestPopupWindow();
        assertTrue(next != shown && next.isShowing());
        assertTrue(Screen.texts(next.getContentView()).containsAll(List.of("1.00", "现金奖励提现")));
        ((ViewGroup) next.getContentView()).getChildAt(0).performClick(); // its close view
        Screen.settle();
        assertFalse(next.isShowing());

        // Turning the phone builds the trip home again; the cash reward popup it already showed does not open again.
        home.recreate();
        Screen.settle();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            assertFalse(String.valueOf(i), i.getSerializableExtra("windowInfo") instanceof TripWindowActivity.CashRewardsInfo);
        }
    }
}
