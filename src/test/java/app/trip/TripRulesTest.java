package app.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.test.TestActivity;
import com.lorrevan.ubm.service.StopCallback;
import com.lorrevan.ubm.service.UBMContextProvider;
import com.lorrevan.ubm.service.UbmManager;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** The rules a recorded trip rests on: when an unfinished trip still counts, and what a failed upload leaves. */
@RunWith(RobolectricTestRunner.class)
public class TripRulesTest extends AppTest {
    private final UbmTripController controller = UbmTripController.Companion.instance();

    private void signedIn(String phone) throws Exception {
        TestBackend.signIn(app, phone);
        Robolectric.setupContentProvider(UBMContextProvider.class);
        controller.login();
    }

    @Test
    public void anUnfinishedTripCountsOnlyWithinFifteenMinutesOfItsLastRecord() throws Exception {
        signedIn("13800004803");
        assertFalse(controller.hasValidTrip()); // nothing recorded

        UbmManager.INSTANCE.start(app);
        assertTrue(UbmManager.INSTANCE.hasCurrentTrip());
        UbmManager.INSTANCE.setLastRecordTime(System.currentTimeMillis() - 14 * 60_000L);
        assertTrue(controller.hasValidTrip());

        // Nothing recorded for over 15 minutes (the phone was off): the trip is stopped, and the driver told.
        UbmManager.INSTANCE.setLastRecordTime(System.currentTimeMillis() - 16 * 60_000L);
        assertFalse(controller.hasValidTrip());
        assertFalse(UbmManager.INSTANCE.hasCurrentTrip());
        assertEquals(app.getString(R.string.driving_trip_timeout_stop), AccountSteps.lastToast());
        Screen.settle();
    }

    @Test
    public void aTripWhoseUploadFailsStaysOnThePhoneToBeUploadedLater() throws Exception {
        signedIn("13800004804");
        UbmManager.INSTANCE.start(app);
        String local = UbmManager.INSTANCE.getCurrentLocalTrip();
        Screen.settle(500);

        server.fail("/trip/getTripId", 500, "busy");
        assertEquals("fail", stop(controller));
        assertFalse(UbmManager.INSTANCE.hasCurrentTrip());
        List<String> waiting = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> UbmManager.INSTANCE.getUnUploadTripList(app, cont));
        assertTrue(waiting.toString(), waiting.contains(local));
    }

    @Test
    public void locationAskedForWithGpsOffSendsTheUserToTurnItOnAndAnswersNotAllowed() {
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        new TripPermissionHelper(screen).requestLocationService(answers::add);
        Screen.settle();
        assertEquals(List.of(false), answers);
    }

    @Test
    public void aTripRecordsOnAPhoneWithoutBluetooth() throws Exception {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        signedIn("13800004805");
        UbmManager.INSTANCE.start(app);
        assertTrue(UbmManager.INSTANCE.hasCurrentTrip());
        Screen.settle(500);
        stop(controller);
        assertFalse(UbmManager.INSTANCE.hasCurrentTrip());
    }

    /** Stops the trip as the driving page does: "fail", or "ok " and the trip id the stop callback hands on. */
    static String stop(UbmTripController controller) {
        String[] outcome = new String[1];
        controller.stop(new StopCallback() {
            @Override
            public void onFail(String msg) {
                outcome[0] = "fail";
            }

            @Override
            public void onSuccess(String tripId) {
                outcome[0] = "ok " + tripId;
            }
        });
        assertTrue(Screen.until(() -> outcome[0] != null));
        return outcome[0];
    }
}
