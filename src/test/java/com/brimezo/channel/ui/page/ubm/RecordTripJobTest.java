package com.brimezo.channel.ui.page.ubm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.SeekBar;
import app.trip.TripPermissionHelper;
import app.trip.UbmTripController;
import backend.BackendServer;
import backend.Trips;
import com.brimezo.channel.R;
import com.lorrevan.ubm.service.CollectDataService;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import testing.AccountSteps;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/**
 * From the trip home a user starts a trip, drives (locations and sensor values fed to the device), stops it on the
 * driving page, and the stand-in holds the uploaded, merged trip.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTripJobTest extends AppTest {
    private static final String PHONE = "13800004801";

    @Test
    public void aTripStartedOnTheTripHomeIsUploadedWhenTheDriverStopsIt() throws Exception {
        TestBackend.signIn(app, PHONE);
        String uid = server.users.byPhone(PHONE).uid;
        post(server, "/event/home/joinPlan", "userId=" + uid + "&planAgreed=1");
        Robolectric.setupContentProvider(com.lorrevan.ubm.service.UBMContextProvider.class); // the platform creates it at launch
        ((com.brimezo.channel.App) app).onUserAgreedPrivacy(); // the privacy notice was accepted on an earlier start
        UbmTripController.Companion.instance().login(); // what the login screen does once signed in
        shadowOf(app).grantPermissions(TripPermissionHelper.Companion.getAllPermissions());
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACTIVITY_RECOGNITION");
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        for (int type : new int[] {Sensor.TYPE_GRAVITY, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ACCELEROMETER_UNCALIBRATED,
                Sensor.TYPE_GYROSCOPE_UNCALIBRATED, Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, Sensor.TYPE_ROTATION_VECTOR,
                Sensor.TYPE_PROXIMITY, Sensor.TYPE_LIGHT, Sensor.TYPE_STEP_COUNTER}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type)); // what a phone has
        }

        // The trip-home link: the user has joined, so the trip home opens.
        AccountSteps.openLink(app, "aichejia://x?nativeJumpType=tripHome", JoinPlanActivity.class);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(TripActiveActivity.class.getName(), home.getComponent().getClassName());
        TripActiveActivity tripHome = Robolectric.buildActivity(TripActiveActivity.class, home).setup().get();
        Screen.settle();
        Button start = tripHome.findViewById(R.id.start_trip);
        assertEquals(app.getString(R.string.trip_home_button_begin), start.getText().toString());

        start.performClick();
        Screen.settle();
        ServiceController<CollectDataService> service = runService();
        Intent drivingIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(DrivingActivity.class.getName(), drivingIntent.getComponent().getClassName());
        DrivingActivity driving = Robolectric.buildActivity(DrivingActivity.class, drivingIntent).setup().get();
        // Its exit (退出) and start (开始驾驶): while a trip records, each first asks for the float window.
        for (String word : new String[] {"退出", "开始驾驶"}) {
            Dialog before = ShadowDialog.getLatestDialog();
            Screen.shown(driving.getWindow().getDecorView(), word).performClick();
            Screen.settle(200);
            Dialog asked = ShadowDialog.getLatestDialog();
            assertNotSame(before, asked);
            assertTrue(Screen.texts(asked.getWindow().getDecorView())
                    .contains(app.getString(R.string.dialog_system_alert_window_message, app.getString(R.string.app_name))));
        }

        // Drive about 1.3 km north at 15 m/s, a fix and an acceleration value at a time.
        LocationManager locations = app.getSystemService(LocationManager.class);
        assertTrue(Screen.until(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty())); // the collector listens
        long t0 = System.currentTimeMillis();
        for (int i = 0; i < 14; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.2 + i * 0.0009);
            fix.setLongitude(121.4);
            fix.setSpeed(15f);
            fix.setAccuracy(5f);
            fix.setTime(t0 + i * 1000L);
            fix.setElapsedRealtimeNanos(i * 1_000_000_000L);
            shadowOf(locations).simulateLocation(fix);
            SensorEvent acc = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
                    new float[] {0.1f * i, 0f, 0.2f}).setTimestamp(i * 1_000_000_000L).build();
            shadowOf(sensors).sendSensorEventToListeners(acc);
            Screen.settle(i == 13 ? 3000 : 1000); // the collector samples the last fix, 10 times a second, before the stop
        }

        // Stop: the driver's finger swipes the finish bar across the screen.
        SeekBar bar = driving.findViewById(R.id.bar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = at[0] + (action == MotionEvent.ACTION_DOWN ? 1 : bar.getWidth() - 1);
            driving.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, at[1] + bar.getHeight() / 2f, 0));
        }
        Intent stop = shadowOf(app).getNextStartedService();
        assertNotNull(stop);
        service.withIntent(stop).startCommand(0, 2);
        Trips.Trip trip = lastMergedTrip(server, uid);
        assertEquals(1302, trip.meters, 10); // the 14 fixes fed above, 13 steps of 0.0009° north
        Intent result = null;
        for (int i = 0; i < 50 && result == null; i++) {
            Screen.settle(200);
            result = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(result); // the stop callback opens the trip's result page
        assertEquals(TripResultDetailsActivity.class.getName(), result.getComponent().getClassName());
        service.destroy();
    }

    /** The user's last trip at the stand-in once uploaded and merged (the upload runs on its own after the stop). */
    public static Trips.Trip lastMergedTrip(BackendServer server, String uid) {
        Trips.Trip trip = null;
        for (int i = 0; i < 100 && (trip == null || !trip.merged); i++) {
            Screen.settle(200);
            List<Trips.Trip> trips = server.trips.of(uid);
            trip = trips.isEmpty() ? null : trips.get(trips.size() - 1);
        }
        assertNotNull(trip);
        assertTrue(trip.merged);
        return trip;
    }

    /** Delivers the service start the app asked for, as the device would, and lists the service as running. */
    private ServiceController<CollectDataService> runService() {
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(CollectDataService.class.getName(), start.getComponent().getClassName());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, CollectDataService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        return Robolectric.buildService(CollectDataService.class, start).create().startCommand(0, 1);
    }

    private static void post(BackendServer server, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().readAllBytes();
    }
}
