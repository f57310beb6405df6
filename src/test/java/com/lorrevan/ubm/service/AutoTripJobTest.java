package com.lorrevan.ubm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import api.ApiUrls;
import app.trip.TripPermissionHelper;
import app.trip.UbmTripController;
import app.util.SettingsDataStore;
import com.brimezo.channel.App;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.BrowserPages;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.login.LoginActivity;
import com.brimezo.channel.ui.page.ubm.RecordTripJobTest;
import com.lorrevan.ubm.detectors.cell.LocationSpeedDetector;
import com.lorrevan.ubm.manager.StepCounter;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import session.TripRecordingPreferences;
import testing.AccountSteps;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/**
 * Automatic recording: the auto-record page switches it on, the cell detector sees the phone change cell and a
 * driving speed, a trip starts by itself; parked and walking, the trip stops by itself and is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoTripJobTest extends AppTest {
    private static final String PHONE = "13800004811";

    @After
    public void autoOff() throws Exception {
        // the setting lives in the app's DataStore, which outlives the test: the next tests start with it off
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                new TripRecordingPreferences(SettingsDataStore.getDataStore(app)).setAutoRecord(false, cont));
        UbmManager.INSTANCE.stopAutoDetector(app); // so does the SDK's own flag
        if (UbmManager.INSTANCE.getStatus() != UbmStatus.Idle) UbmManager.INSTANCE.stop(app, null, 0);
    }

    @Test
    public void switchedOnAutoRecordingStartsATripOnADrivingSpeedAndStopsItWhenTheDriverWalks() throws Exception {
        TestBackend.signIn(app, PHONE);
        String uid = server.users.byPhone(PHONE).uid;
        Robolectric.setupContentProvider(UBMContextProvider.class);
        ((App) app).onUserAgreedPrivacy();
        UbmTripController.Companion.instance().login();
        shadowOf(app).grantPermissions(TripPermissionHelper.Companion.getAllPermissions());
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACTIVITY_RECOGNITION");
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        for (int type : new int[] {Sensor.TYPE_GRAVITY, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ROTATION_VECTOR,
                Sensor.TYPE_STEP_COUNTER}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type)); // what a phone has
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + com.lorrevan.ubm.R.raw.silent), new ShadowMediaPlayer.MediaInfo(1000, 0)); // the clip the detector loops

        // The auto-record card's page switches automatic recording on through the bridge.
        BrowserPages page = BrowserPages.open(ApiUrls.AUTO_TURN_ON_CARD_URL);
        assertNull(page.call("switchAuto", "{}", "h1"));
        String answer = page.lastScript();
        assertTrue(answer, answer.contains("\"handle\":\"h1\"") && answer.contains("\"status\":1"));
        ServiceController<CollectDataService> service = runService(nextCollectService(),
                CollectDataService.Companion.startAutoDetectorIntent(app).getAction());

        // The phone stays on one cell, then moves to the next: the detector starts checking the speed.
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setCallbackCellInfos(List.of(cell(0x1101)));
        for (int i = 0; i < 3; i++) wakeDetector();
        assertFalse(listens(locations, LocationSpeedDetector.class));
        shadowOf(phone).setCallbackCellInfos(List.of(cell(0x1102)));
        for (int i = 0; i < 6 && !listens(locations, LocationSpeedDetector.class); i++) wakeDetector();
        assertTrue(listens(locations, LocationSpeedDetector.class));

        // A fix at 54 km/h: the trip starts by itself.
        long t0 = System.currentTimeMillis();
        shadowOf(locations).simulateLocation(fix(0, 15f, t0));
        Screen.settle(500);
        assertEquals(UbmStatus.Start, UbmManager.INSTANCE.getStatus());
        assertEquals(app.getString(R.string.toast_trip_auto_start), AccountSteps.lastToast());
        Intent collect = nextCollectService();
        assertEquals(CollectDataService.Companion.startIntent(app).getAction(), collect.getAction());
        service.withIntent(collect).startCommand(0, 2);
        assertTrue(Screen.until(() -> listens(locations, null))); // the collector's location client listens too

        // Driving on, then parked: the phone walks away from the car.
        for (int i = 1; i < 8; i++) {
            shadowOf(locations).simulateLocation(fix(i, 15f, t0));
            Screen.settle(1000);
        }
        Thread.sleep(1000); // the collector samples the fixes, 10 times a second
        shadowOf(locations).simulateLocation(fix(8, 0f, t0));
        assertTrue(Screen.until(() -> shadowOf(sensors).getListeners().stream()
                .anyMatch(l -> l instanceof StepCounter.StepEventListener))); // a speed under the range counts steps
        Sensor steps = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        for (float count : new float[] {400f, 401f, 402f}) {
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(steps, new float[] {count}).setTimestamp(0).build());
        }
        Screen.settle(300);
        assertEquals(UbmStatus.Idle, UbmManager.INSTANCE.getStatus());
        assertEquals(app.getString(R.string.toast_trip_auto_stop), AccountSteps.lastToast());
        Intent stop = nextCollectService();
        assertEquals(CollectDataService.Companion.stopIntent(app).getAction(), stop.getAction());
        service.withIntent(stop).startCommand(0, 3);
        RecordTripJobTest.lastMergedTrip(server, uid); // the automatically stopped trip is uploaded and merged

        // Switched off again: the detector stops waking up.
        assertNull(page.call("switchAuto", "{}", "h2"));
        answer = page.lastScript();
        assertTrue(answer, answer.contains("\"handle\":\"h2\"") && answer.contains("\"status\":0"));
        Intent off = nextCollectService();
        assertEquals(CollectDataService.Companion.stopAutoDetectorIntent(app).getAction(), off.getAction());
        service.withIntent(off).startCommand(0, 4);
        assertNull(detectorAlarm());
        service.destroy();
    }

    @Test
    public void loggingOutLeavesAutomaticRecordingOff() throws Exception {
        TestBackend.signIn(app, "13800004812");
        Robolectric.setupContentProvider(UBMContextProvider.class);
        ((App) app).onUserAgreedPrivacy();
        UbmTripController.Companion.instance().login();
        BrowserPages page = BrowserPages.open(ApiUrls.AUTO_TURN_ON_CARD_URL);
        assertNull(page.call("switchAuto", "{}", "h1"));
        assertTrue(page.lastScript().contains("\"status\":1"));
        String autoOn = CollectDataService.Companion.startAutoDetectorIntent(app).getAction();
        assertEquals(autoOn, nextCollectService().getAction());

        // The settings page logs out: the detector is not started again without a user.
        View root = AccountSteps.openLink(app, "aichejia://x?nativeJumpType=appSetting", TopBarActivity.class)
                .getWindow().getDecorView();
        AccountSteps.tapTarget(root, "退出登录").performClick();
        Screen.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        Screen.settle();
        AccountSteps.nextStarted(app, LoginActivity.class);
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            assertNotEquals(autoOn, i.getAction());
        }
    }

    /** The next start the app asked of CollectDataService (other services passed over). */
    private Intent nextCollectService() {
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(CollectDataService.class.getName())) return i;
        }
        throw new AssertionError("CollectDataService was not started");
    }

    /** Delivers the service start the app asked for, as the device would, and lists the service as running. */
    private ServiceController<CollectDataService> runService(Intent start, String action) {
        assertEquals(action, start.getAction());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, CollectDataService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        return Robolectric.buildService(CollectDataService.class, start).create().startCommand(0, 1);
    }

    /** The detector's next wake-up alarm, or null. */
    private ShadowAlarmManager.ScheduledAlarm detectorAlarm() {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (a.operation != null && "TIME_INTERVAL_ACTION".equals(shadowOf(a.operation).getSavedIntent().getAction())) return a;
        }
        return null;
    }

    /** A second passes (the cell poll asks for the serving cell once a second), then the detector's alarm goes off. */
    private void wakeDetector() throws InterruptedException {
        Thread.sleep(1100);
        ShadowAlarmManager.ScheduledAlarm alarm = detectorAlarm();
        assertNotNull(alarm);
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
        Screen.settle(200);
    }

    /** Whether a location listener of this class (or, for null, of any other class than the detector's) listens. */
    private static boolean listens(LocationManager locations, Class<?> type) {
        return shadowOf(locations).getLocationUpdateListeners().stream().anyMatch(l -> type != null ? type.isInstance(l)
                : !(l instanceof LocationSpeedDetector));
    }

    private static CellInfo cell(int ci) {
        return CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("460").setMnc("00").setCi(ci).build()).build();
    }

    private static Location fix(int i, float speed, long t0) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2 + i * 0.0009);
        fix.setLongitude(121.4);
        fix.setSpeed(speed);
        fix.setAccuracy(5f);
        fix.setTime(t0 + i * 1000L);
        fix.setElapsedRealtimeNanos(i * 1_000_000_000L);
        return fix;
    }
}
