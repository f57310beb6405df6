package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.ui.page.ubm.adapter.history.view.HistoryCardItemView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The trip history, opened by the myTrips deep link, lists the trips the stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryJobTest extends AppTest {
    static Intent route(Application app, String link) {
        Uri uri = Uri.parse(UrlRouter.normalizeScheme(link));
        return UrlRouter.resolveIntent(app, link, uri, UrlRouter.parseUriParams(uri));
    }

    /** The texts of each trip card that the history list shows. */
    static List<List<String>> cards(TripHistorySumActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycleview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof HistoryCardItemView) out.add(Screen.texts(list.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void myTripsListsTheRecordedTripsWithTheirDistanceAndEvents() throws Exception {
        String phone = "13800005101";
        TestBackend.signIn(app, phone);
        String uid = server.users.byPhone(phone).uid;
        TripSeeds.upload(server, uid, TripSeeds.today(0, 10), 80, 40);   // 2 km, one harsh brake and acceleration
        TripSeeds.upload(server, uid, TripSeeds.today(0, 30), 120);      // 3 km, smooth

        Intent intent = route(app, "aichejia://app.example/?nativeJumpType=myTrips");
        assertEquals(TripHistorySumActivity.class.getName(), intent.getComponent().getClassName());
        TripHistorySumActivity activity = Robolectric.buildActivity(TripHistorySumActivity.class, intent).setup().get();
        Screen.settle();

        List<List<String>> cards = cards(activity);
        assertEquals(2, cards.size());
        // newest first: distance in km and the number of safety events
        assertTrue(cards.toString(), cards.get(0).contains("3.0") && cards.get(0).contains("0"));
        assertTrue(cards.toString(), cards.get(1).contains("2.0") && cards.get(1).contains("2"));
    }
}
