package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/**
 * J13: a driver whose trips this week reach the first mileage tier opens the trip home; the cash reward popup shows,
 * and taking it withdraws that tier's reward at the stand-in.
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

        Robolectric.buildActivity(TripActiveActivity.class, new Intent(app, TripActiveActivity.class)).setup();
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
        // The popup's second view is the take-it button.
        ((ViewGroup) shown.getContentView()).getChildAt(1).performClick();
        Screen.settle();

        assertTrue(server.requests("/event/home/withdrawEventReward").stream()
                .anyMatch(r -> uid.equals(r.params().get("userId")) && info.getEventSn().equals(r.params().get("eventSn"))));
        assertEquals(before + 1.0, server.rewards.account(uid).withdrawable, 0.001);
        assertTrue(window.isFinishing());
    }
}
