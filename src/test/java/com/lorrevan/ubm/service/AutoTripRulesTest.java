package com.lorrevan.ubm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import app.trip.UbmTripController;
import com.lorrevan.ubm.detectors.ImuLogDetector;
import com.lorrevan.ubm.detectors.cell.CellWorkerDetector;
import com.lorrevan.ubm.detectors.cell.LocationSpeedDetector;
import com.lorrevan.ubm.manager.AutoStopController;
import com.lorrevan.ubm.manager.flow.LocationEventDataSource;
import com.lorrevan.ubm.util.GpsLog;
import com.lorrevan.ubm.util.ImuLog;
import java.lang.reflect.Field;
import java.time.Duration;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/**
 * The decisions of automatic recording: when a change of cell counts, which speeds start a trip, when a running trip
 * ends by itself, and what the wake-up alarm does with the detector and an unfinished trip.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoTripRulesTest extends AppTest {
    private final UbmManager ubm = UbmManager.INSTANCE;

    @Before
    public void aPhone() {
        Robolectric.setupContentProvider(UBMContextProvider.class); // the platform creates it at launch
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + com.lorrevan.ubm.R.raw.silent), new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void endTrip() {
        ubm.stopAutoDetector(app);
        if (ubm.getStatus() != UbmStatus.Idle) ubm.stop(app, null, 0);
        Screen.settle(500);
    }

    private void signedIn(String phone) throws Exception {
        TestBackend.signIn(app, phone);
        UbmTripController.Companion.instance().login();
    }

    @Test
    public void aChangeOfCellStartsTheSpeedCheckOnlyOnceBothCellsHeldForTheConnectionTime() {
        // 10 s connection time, a sample every 5 s: two samples on the old cell, then two on the new one
        assertFalse(cells("A", "A", "A", "A").getCriteriaDetector().isDetecting()); // never moved
        assertFalse(cells("A", "B", "A", "B").getCriteriaDetector().isDetecting()); // flapping between two cells
        assertFalse(cells("A", "B", "B", "B").getCriteriaDetector().isDetecting()); // the old cell seen once only
        CellWorkerDetector moved = cells("A", "A", "B");
        assertFalse(moved.getCriteriaDetector().isDetecting()); // the new cell not held long enough yet
        moved.handleCellStation("B");
        assertTrue(moved.getCriteriaDetector().isDetecting());

        // no driving speed within the GPS timeout (10 s): the check ends; the change it acted on is forgotten
        idle(Duration.ofSeconds(9));
        assertTrue(moved.getCriteriaDetector().isDetecting());
        idle(Duration.ofSeconds(1));
        assertFalse(moved.getCriteriaDetector().isDetecting());
        moved.handleCellStation("B");
        assertFalse(moved.getCriteriaDetector().isDetecting());
        moved.onDestroy();
    }

    @Test
    public void onlyASpeedInTheDrivingRangeStartsATripFromIdleAndStepsEndTheCheck() throws Exception {
        signedIn("13800004812");
        LocationSpeedDetector check = new LocationSpeedDetector(app);
        check.start();
        check.onLocationChanged(fix(5f)); // 18 km/h: cycling, under 25 km/h
        check.onLocationChanged(fix(60f)); // 216 km/h: over 200 km/h, not a car on the road
        assertEquals(UbmStatus.Idle, ubm.getStatus());
        check.onLocationChanged(fix(7f)); // 25.2 km/h
        assertEquals(UbmStatus.Start, ubm.getStatus());
        String trip = ubm.getCurrentLocalTrip();
        check.onLocationChanged(fix(20f)); // already recording: no second trip
        assertEquals(trip, ubm.getCurrentLocalTrip());
        check.stop();

        // Walking (two steps within the step window) ends the check before any speed was seen.
        LocationSpeedDetector walk = new LocationSpeedDetector(app);
        walk.start();
        LocationManager locations = app.getSystemService(LocationManager.class);
        assertTrue(shadowOf(locations).getLocationUpdateListeners().contains(walk));
        steps(300f, 301f, 302f);
        assertFalse(walk.isDetecting());
        assertFalse(shadowOf(locations).getLocationUpdateListeners().contains(walk));
        walk.onDestroy();
    }

    @Test
    public void aTripEndsAfterSixMinutesWithoutDrivingSpeedOrOnStepsButNotWhileNavigating() throws Exception {
        signedIn("13800004813");
        ubm.start(app);
        AutoStopController stop = new AutoStopController(app);
        stop.start();
        try {
            idle(Duration.ofMinutes(5));
            stop.checkGpsSpeed(40f); // still driving: six minutes from now
            idle(Duration.ofMinutes(5));
            assertEquals(UbmStatus.Start, ubm.getStatus());
            idle(Duration.ofMinutes(1));
            assertEquals(UbmStatus.Idle, ubm.getStatus());
            assertFalse(ubm.hasCurrentTrip());
        } finally {
            stop.stop();
        }
        Screen.settle(500);

        // Navigating: the timeout passes without ending the trip; leaving the navigation gives six minutes more.
        ubm.start(app);
        ubm.startNavigation();
        AutoStopController navi = new AutoStopController(app);
        navi.start();
        try {
            idle(Duration.ofMinutes(7));
            assertEquals(UbmStatus.Start, ubm.getStatus());
            ubm.exitNavigation();
            idle(Duration.ofMinutes(5));
            assertEquals(UbmStatus.Start, ubm.getStatus());
            idle(Duration.ofMinutes(1));
            assertEquals(UbmStatus.Idle, ubm.getStatus());
        } finally {
            navi.stop();
        }
        Screen.settle(500);

        // Under the driving range the phone counts steps: two steps end the trip at once.
        ubm.start(app);
        AutoStopController parked = new AutoStopController(app);
        parked.start();
        try {
            parked.checkGpsSpeed(10f);
            assertEquals(UbmStatus.Start, ubm.getStatus());
            steps(700f, 701f, 702f);
            assertEquals(UbmStatus.Idle, ubm.getStatus());
        } finally {
            parked.stop();
        }
    }

    @Test
    public void theWakeUpAlarmRestartsTheDetectorAndResumesARecentTripOrStopsAStaleOne() throws Exception {
        signedIn("13800004814");
        UbmAlarmReceiver alarm = new UbmAlarmReceiver();
        drainServices();
        alarm.onReceive(app, new Intent(app, UbmAlarmReceiver.class)); // automatic recording off, no trip
        assertNull(nextCollectService());

        ubm.startAutoDetector(app);
        drainServices();
        alarm.onReceive(app, new Intent(app, UbmAlarmReceiver.class));
        assertEquals(CollectDataService.Companion.startAutoDetectorIntent(app).getAction(), nextCollectService().getAction());

        // A trip last recorded 14 minutes ago (the app was killed): collecting resumes on the same trip.
        ubm.start(app);
        String trip = ubm.getCurrentLocalTrip();
        ubm.setLastRecordTime(System.currentTimeMillis() - 14 * 60_000L);
        drainServices();
        alarm.onReceive(app, new Intent(app, UbmAlarmReceiver.class));
        assertEquals(CollectDataService.Companion.startAutoDetectorIntent(app).getAction(), nextCollectService().getAction());
        Intent resumed = nextCollectService();
        assertNotNull(resumed);
        assertEquals(CollectDataService.Companion.startIntent(app).getAction(), resumed.getAction());
        assertEquals(UbmStatus.Start, ubm.getStatus());
        assertEquals(trip, ubm.getCurrentLocalTrip());

        // Last recorded 16 minutes ago: the trip is ended instead.
        ubm.setLastRecordTime(System.currentTimeMillis() - 16 * 60_000L);
        alarm.onReceive(app, new Intent(app, UbmAlarmReceiver.class));
        assertEquals(UbmStatus.Idle, ubm.getStatus());
        assertFalse(ubm.hasCurrentTrip());
    }

    @Test
    public void aFixIsLoggedWithItsTimeToTheMillisecond() {
        Location fix = fix(10f);
        fix.setTime(1_700_000_000_123L);
        assertEquals(1_700_000_000.123, GpsLog.Companion.fromLocation(fix).getTime(), 0.0005);
    }

    @Test
    public void anImuSampleAnHourAfterBootIsLoggedWithItsTimeToTheMicrosecond() throws Exception {
        ImuLogDetector detector = new ImuLogDetector(app);
        detector.start();
        // 1 h 0.123456 s after boot, in nanoseconds; logged in microseconds
        detector.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR),
                new float[] {0f, 0f, 0f, 1f}).setTimestamp(3_600_123_456_000L).build());
        Field logged = ImuLogDetector.class.getDeclaredField("imu"); // the sample it logs
        logged.setAccessible(true);
        assertEquals(3_600_123_456.0, ((ImuLog) logged.get(detector)).getTime(), 0.5);
        detector.stop();
    }

    @Test
    public void aLocationFlowReleasesItsLocationClientWhenItsCollectorStops() {
        ((com.brimezo.channel.App) app).onUserAgreedPrivacy(); // the location SDK runs once privacy is agreed
        int bound = shadowOf(app).getBoundServiceConnections().size();
        Job collector = FlowKt.launchIn(new LocationEventDataSource(app).getLocations(), CoroutineScopeKt.MainScope());
        Screen.settle(1000);
        assertEquals(bound + 1, shadowOf(app).getBoundServiceConnections().size()); // the client's location service
        collector.cancel(null);
        Screen.settle(1000);
        assertEquals(bound, shadowOf(app).getBoundServiceConnections().size());
    }

    /** A fresh cell detector that has sampled these cells, one per interval. */
    private CellWorkerDetector cells(String... ids) {
        CellWorkerDetector detector = new CellWorkerDetector(app);
        for (String id : ids) detector.handleCellStation(id);
        return detector;
    }

    private void steps(float... counts) {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        for (float c : counts) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {c}).setTimestamp(0).build());
        }
        Screen.settle(200);
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private void drainServices() {
        while (shadowOf(app).getNextStartedService() != null) {
            // what was started before this step
        }
    }

    private Intent nextCollectService() {
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(CollectDataService.class.getName())) return i;
        }
        return null;
    }

    private static Location fix(float speed) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.4);
        fix.setSpeed(speed);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
