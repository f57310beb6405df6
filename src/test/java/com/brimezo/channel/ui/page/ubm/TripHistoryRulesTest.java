package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.adapter.history.view.HistoryCardItemView;
import com.brimezo.channel.vm.umb.TripHisSumVM;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Screen;
import testing.TestBackend;

/** The rules of the trip history's list: the empty state, and the Room cache when the network fails. */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryRulesTest {
    static {
        TestBackend.get();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        TestBackend.get().clearFailures();
        TestBackend.signOut();
    }

    private TripHistorySumActivity open() {
        TripHistorySumActivity activity = Robolectric.buildActivity(TripHistorySumActivity.class,
                TripHistoryJobTest.route(app, "aichejia://app.example/?nativeJumpType=myTrips")).setup().get();
        Screen.settle();
        return activity;
    }

    private static TripHisSumVM vm(TripHistorySumActivity activity) {
        return new ViewModelProvider(activity).get(TripHisSumVM.class);
    }

    private static List<List<String>> cards(TripHistorySumActivity activity) {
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
    public void theListShowsTheEmptyStateOrFallsBackToTheCachedTrips() throws Exception {
        String phone = "13800005105";
        TestBackend.signIn(app, phone);
        BackendServer s = TestBackend.get();

        // no trips: the empty state
        assertEquals(TripHisSumVM.ViewState.SHOW_EMPTY, vm(open()).getViewState().getValue());

        // a trip is listed and cached; when the network fails the cache shows it with the cached statistics
        TripSeeds.upload(s, s.users.byPhone(phone).uid, TripSeeds.today(0, 25), 160);   // 4 km
        TripHistorySumActivity online = open();
        assertEquals(1, cards(online).size());
        String km = vm(online).getTopStatistic().getValue().total_mileage_in_kilometers;
        s.fail("/trip/getTripList", 0, "服务器繁忙");
        s.fail("/history/tripStatistics", 0, "服务器繁忙");
        TripHistorySumActivity offline = open();
        // (the cache is kept per period, not per user: other users' trips of the period may show too)
        assertTrue(cards(offline).toString(), cards(offline).stream().anyMatch(c -> c.contains("4.0")));
        assertNotNull(vm(offline).getTopStatistic().getValue());
        assertEquals(km, vm(offline).getTopStatistic().getValue().total_mileage_in_kilometers);
    }
}
