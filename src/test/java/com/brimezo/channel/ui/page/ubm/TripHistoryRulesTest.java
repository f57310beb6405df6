package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.brimezo.channel.vm.umb.TripHisSumVM;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The rules of the trip history's list: the empty state, and the Room cache when the network fails. */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryRulesTest extends AppTest {
    private TripHistorySumActivity open() {
        TripHistorySumActivity activity = Robolectric.buildActivity(TripHistorySumActivity.class,
                TripHistoryJobTest.route(app, "aichejia://app.example/?nativeJumpType=myTrips")).setup().get();
        Screen.settle();
        return activity;
    }

    private static TripHisSumVM vm(TripHistorySumActivity activity) {
        return new ViewModelProvider(activity).get(TripHisSumVM.class);
    }

    @Test
    public void theListShowsTheEmptyStateOrFallsBackToTheCachedTrips() throws Exception {
        String phone = "13800005105";
        TestBackend.signIn(app, phone);

        // no trips: the empty state
        assertEquals(TripHisSumVM.ViewState.SHOW_EMPTY, vm(open()).getViewState().getValue());

        // a trip is listed and cached; when the network fails the cache shows it with the cached statistics
        TripSeeds.upload(server, server.users.byPhone(phone).uid, TripSeeds.today(0, 25), 160);   // 4 km
        TripHistorySumActivity online = open();
        assertEquals(1, TripHistoryJobTest.cards(online).size());
        String km = vm(online).getTopStatistic().getValue().total_mileage_in_kilometers;
        server.fail("/trip/getTripList", 0, "服务器繁忙");
        server.fail("/history/tripStatistics", 0, "服务器繁忙");
        TripHistorySumActivity offline = open();
        // (the cache is kept per period, not per user: other users' trips of the period may show too)
        assertTrue(TripHistoryJobTest.cards(offline).toString(), TripHistoryJobTest.cards(offline).stream().anyMatch(c -> c.contains("4.0")));
        assertNotNull(vm(offline).getTopStatistic().getValue());
        assertEquals(km, vm(offline).getTopStatistic().getValue().total_mileage_in_kilometers);
    }
}
