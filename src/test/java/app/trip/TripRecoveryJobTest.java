package app.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.Trips;
import com.brimezo.channel.App;
import com.brimezo.channel.R;
import com.lorrevan.ubm.data.GpsMsg;
import com.lorrevan.ubm.data.model.GpsData;
import com.lorrevan.ubm.service.CollectDataService;
import com.lorrevan.ubm.service.UBMContextProvider;
import com.lorrevan.ubm.service.UbmManager;
import floatwindow.FloatWindow;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import session.MileagePreferences;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/**
 * Recovery: a trip that was recording when the app's process ended goes on when the app starts again
 * (App.prepareTripFlow, what App.onCreate runs): the same local trip collects again, the float window shows, and
 * the notification counts on from the distance saved before.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRecoveryJobTest extends AppTest {
    private static final String PHONE = "13800004821";
    private final UbmTripController controller = UbmTripController.Companion.instance();

    @After
    public void dismissFloatWindow() {
        FloatWindow.dismiss();
    }

    @Test
    public void aTripLeftRecordingGoesOnWhenTheAppStartsAgain() throws Exception {
        TestBackend.signIn(app, PHONE);
        Robolectric.setupContentProvider(UBMContextProvider.class);
        controller.login();
        shadowOf(app).grantPermissions(TripPermissionHelper.Companion.getAllPermissions());
        ShadowSettings.setCanDrawOverlays(true);

        // The last run recorded 2.5 km in 10 minutes; its process ended 2 minutes ago.
        UbmManager.INSTANCE.start(app);
        String trip = UbmManager.INSTANCE.getCurrentLocalTrip();
        long now = System.currentTimeMillis();
        new MileagePreferences().setMileage(2.5f);
        new MileagePreferences().setStartTime(now - 10 * 60_000L);
        UbmManager.INSTANCE.setUbmStrategy(null); // what the ended process held in memory
        UbmManager.INSTANCE.setLastRecordTime(now - 2 * 60_000L);
        while (shadowOf(app).getNextStartedService() != null) {
            // what the last run started
        }

        ((App) app).prepareTripFlow();
        Screen.settle();

        Intent collect = shadowOf(app).getNextStartedService();
        assertNotNull(collect);
        assertEquals(CollectDataService.class.getName(), collect.getComponent().getClassName());
        assertEquals(trip, UbmManager.INSTANCE.getCurrentLocalTrip()); // the same trip, not a new one
        assertEquals(trip, UbmManager.INSTANCE.getUbmStrategy().getTripID());
        assertTrue(UbmManager.INSTANCE.getLastRecordTime() >= now);
        assertTrue(FloatWindow.isCreated());

        // Two fixes 1 km apart: the notification shows the distance going on from 2.5 km.
        EventBus.getDefault().post(new GpsMsg(fix(31.2)));
        EventBus.getDefault().post(new GpsMsg(fix(31.2 + 0.009)));
        Screen.settle();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(UbmManager.INSTANCE.getNotificationID());
        assertNotNull(n);
        View big = n.bigContentView.apply(app, null);
        String mileage = ((TextView) big.findViewById(R.id.tv_ubm_trip_notification_mileage)).getText().toString();
        assertEquals(3.5, Float.parseFloat(mileage.split(" ")[0]), 0.01); // not 1.0: the saved 2.5 km count

        String outcome = TripRulesTest.stop(controller);
        assertFalse(FloatWindow.isCreated());
        List<Trips.Trip> uploaded = server.trips.of(server.users.byPhone(PHONE).uid);
        assertEquals(1, uploaded.size()); // one trip across both runs
        assertEquals("ok " + uploaded.get(0).tripId, outcome);
    }

    private static GpsData fix(double latitude) {
        GpsData gps = new GpsData();
        gps.latitude = latitude;
        gps.longitude = 121.4;
        gps.speed = 15f;
        gps.gps_ts = System.currentTimeMillis();
        return gps;
    }
}
