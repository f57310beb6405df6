package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** A trip's share card, opened from the trip's result page. */
@RunWith(RobolectricTestRunner.class)
public class TripShareJobTest extends AppTest {
    @Test
    public void sharingATripOpensItsCardAndHandsItToWeChatWhichIsNotInstalled() throws Exception {
        String phone = "13800005106";
        TestBackend.signIn(app, phone);
        String tripId = TripSeeds.upload(server, server.users.byPhone(phone).uid, TripSeeds.today(0, 25), 80, 40);
        TripResultDetailsActivity result = TripResultJobTest.open(app, tripId);

        // the header's share icon asks the map for its screenshot; the AMap SDK answers from its GL render
        // thread, which does not draw under Robolectric, so the test hands the header the map's answer
        result.findViewById(R.id.common_head_right_img).performClick();
        java.lang.reflect.Field header = TripResultDetailsActivity.class.getDeclaredField("detailsHeader");
        header.setAccessible(true);
        ((com.brimezo.channel.ui.view.ubm.details.header.DetailsMapHeader) header.get(result))
                .onMapScreenShot(android.graphics.Bitmap.createBitmap(108, 60, android.graphics.Bitmap.Config.ARGB_8888), 0);
        Intent[] started = new Intent[1];
        assertTrue(Screen.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && TripShareResultActivity.class.getName().equals(started[0].getComponent().getClassName())));
        TripResultEntity trip = (TripResultEntity) started[0].getSerializableExtra("TRIP_RESULT");
        assertEquals(tripId, trip.trip_id);

        TripShareResultActivity share = Robolectric.buildActivity(TripShareResultActivity.class, started[0]).setup().get();
        Screen.settle();
        List<String> texts = Screen.texts(share.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains("2.0") && texts.contains("安全隐患"));

        ShadowToast.reset();
        android.view.View card = share.binding.cardLayout;
        card.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        card.layout(0, 0, 1080, Math.max(1, card.getMeasuredHeight()));
        share.binding.cardActionLayout.performClick();   // share to a chat
        Screen.settle(500);
        assertEquals("未安装微信", AccountSteps.lastToast());
    }
}
