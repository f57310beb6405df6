// Stand-in for the device that hosts the app (see Start): the phone's parts beyond the screen. It has the sensors,
// GPS, camera and media player of a phone, runs the services the app starts and stops and FileDownloader's service the
// app binds, and takes the steps that act through them: answering a permission request, a location fix, a picture
// held in front of the camera, a push notification opened, the app swiped away from the recent apps, text copied in
// another app, a finger swiping a slider, the phone moving to another cell, steps counted; the alarms the app sets go
// off as the app's time passes.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.JPushInterface;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

final class Device {
    /** Bound to testing.DownloadService's one service, never run as a started service. */
    private static final String BOUND = "com.liulishuo.filedownloader.services.FileDownloadService$SeparateProcessService";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<ComponentName, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private final List<Activity> started = new ArrayList<>();
    private final List<Activity> resumed = new ArrayList<>();
    private int startId;
    private float stepCount; // the step counter's total since the phone started
    private final long clockStart = System.currentTimeMillis() - SystemClock.elapsedRealtime(); // the fixes' clock runs with wait:

    /** What a phone has when the app starts: sensors, GPS switched on, a back camera, a media player, FileDownloader's service. */
    Device() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        for (int type : new int[] {Sensor.TYPE_GRAVITY, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ACCELEROMETER_UNCALIBRATED,
                Sensor.TYPE_GYROSCOPE_UNCALIBRATED, Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, Sensor.TYPE_ROTATION_VECTOR,
                Sensor.TYPE_PROXIMITY, Sensor.TYPE_LIGHT, Sensor.TYPE_STEP_COUNTER}) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowMediaPlayer.setMediaInfoProvider(source -> clip()); // plays any clip, each a second long
        testing.DownloadService.bind(app);
        Robolectric.setupContentProvider(ContactsBook.class, android.provider.ContactsContract.AUTHORITY); // the address book
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle saved) {}
            public void onActivityStarted(Activity a) { started.add(a); }
            public void onActivityResumed(Activity a) { resumed.add(a); }
            public void onActivityPaused(Activity a) { resumed.remove(a); }
            public void onActivityStopped(Activity a) { started.remove(a); }
            public void onActivitySaveInstanceState(Activity a, Bundle out) {}
            public void onActivityDestroyed(Activity a) {}
        });
    }

    /** Takes a step of the device; false when the step is none of the device's. */
    boolean step(String a, Deque<ActivityController<? extends Activity>> stack) throws Exception {
        ActivityController<? extends Activity> top = stack.peek(); // the screen shown: StartRun drops closed ones as it shows
        if (a.equals("allow") || a.equals("deny")) {
            answer(stack, a.equals("allow"));
        } else if (a.startsWith("gps:")) {
            String[] v = a.substring(4).split(",");
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(v[0]));
            fix.setLongitude(Double.parseDouble(v[1]));
            fix.setSpeed(v.length > 2 ? Float.parseFloat(v[2]) : 0f);
            fix.setAccuracy(5f);
            fix.setTime(clockStart + SystemClock.elapsedRealtime());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            System.out.println("> gps " + a.substring(4));
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            SensorManager sensors = app.getSystemService(SensorManager.class);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensors.getDefaultSensor(
                    Sensor.TYPE_LINEAR_ACCELERATION), new float[] {0.1f, 0f, 0.2f}).setTimestamp(fix.getElapsedRealtimeNanos()).build());
        } else if (a.startsWith("camera:")) {
            camera(a.substring(7), top.get().getWindow().getDecorView());
        } else if (a.startsWith("push:")) {
            System.out.println("> push opened: " + a.substring(5));
            Intent open = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName());
            open.putExtra(JPushInterface.EXTRA_MSG_ID, String.valueOf(System.currentTimeMillis()));
            open.putExtra(JPushInterface.EXTRA_EXTRA, new JSONObject().put("url", a.substring(5)).toString());
            app.sendBroadcast(open);
        } else if (a.startsWith("clip:")) {
            System.out.println("> copied in another app: " + a.substring(5));
            leave(stack);
            app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", a.substring(5)));
            top.restart().resume();
        } else if (a.equals("close")) {
            System.out.println("> the app is swiped away from the recent apps: its screens close");
            leave(stack);
            for (ActivityController<? extends Activity> c : stack) {
                c.get().finish();
                close(c);
            }
        } else if (a.startsWith("swipe:")) {
            Activity activity = top.get();
            View v = activity.findViewById(activity.getResources().getIdentifier(a.substring(6), "id", activity.getPackageName()));
            System.out.println("> swipe " + a.substring(6) + (v == null ? ": not on the screen" : ""));
            if (v != null) swipe(v);
        } else if (a.startsWith("cell:")) {
            cell(Integer.parseInt(a.substring(5)));
        } else if (a.startsWith("steps:")) {
            walk(Integer.parseInt(a.substring(6)));
        } else {
            return false;
        }
        return true;
    }

    /** The system's permission request seen as a started Activity: shown as asked, answered by allow or deny. */
    boolean asked(Intent intent) {
        if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return false;
        String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        System.out.println("> the system asks for " + Arrays.toString(asked) + " (allow or deny)");
        return true;
    }

    /** What the platform does while the app runs: runs the services it started, stops those it stopped. */
    void services() {
        alarms();
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            if (i.getComponent() == null || BOUND.equals(i.getComponent().getClassName())
                    || app.getPackageManager().resolveService(i, 0) == null) continue;
            ServiceController<? extends Service> s = running.get(i.getComponent());
            if (s == null) {
                System.out.println("> service runs: " + i.getComponent().getShortClassName());
                try {
                    s = Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create();
                } catch (ClassNotFoundException e) {
                    continue;
                }
                running.put(i.getComponent(), s);
                listRunning();
            }
            s.withIntent(i).startCommand(0, ++startId);
        }
        while ((i = shadowOf(app).getNextStoppedService()) != null) stop(running.get(i.getComponent()));
        for (ServiceController<? extends Service> s : new ArrayList<>(running.values())) {
            if (shadowOf(s.get()).isStoppedBySelf()) stop(s);
        }
    }

    /** A clip a second long; at its end a looping one plays on (Robolectric's own restart schedules each next turn twice). */
    private static ShadowMediaPlayer.MediaInfo clip() {
        ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(1000, 0);
        clip.events.clear();
        clip.scheduleEventAtOffset(1000, (player, shadow) -> {
            shadow.doStop();
            if (!player.isLooping()) shadow.invokeCompletionListener();
        });
        return clip;
    }

    /** The alarms the app set that are due by now go off: each sends its PendingIntent (broadcast, service or Activity). */
    private void alarms() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            boolean wall = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP;
            long now = wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
            if (a.triggerAtTime <= now && alarms.getScheduledAlarms().contains(a)) alarms.fireAlarm(a);
        }
    }

    /** The phone is on the LTE cell with that id from now on: the cell lists and cell info updates name it. */
    private void cell(int id) {
        System.out.println("> cell " + id);
        CellInfo cell = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("460").setMnc("00").setCi(id).build()).build();
        shadowOf(app.getSystemService(TelephonyManager.class)).setAllCellInfo(List.of(cell));
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallbackCellInfos(List.of(cell));
    }

    /** The user walks that many steps: the step counter's total rises one reading a step, half a second apart, in one batch. */
    private void walk(int steps) {
        System.out.println("> steps " + steps);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        long now = SystemClock.elapsedRealtimeNanos();
        for (int i = steps - 1; i >= 0; i--) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[] {++stepCount})
                    .setTimestamp(now - i * 500_000_000L).build(), counter);
        }
    }

    private void stop(ServiceController<? extends Service> s) {
        if (s == null) return;
        running.values().remove(s);
        listRunning();
        System.out.println("> service stops: " + s.get().getClass().getSimpleName());
        s.destroy();
    }

    private void listRunning() {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        for (ComponentName c : running.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = c;
            list.add(info);
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(list);
    }

    /** The user leaves the app: each of its screens still showing is paused and stopped, and the app runs on behind. */
    private void leave(Deque<ActivityController<? extends Activity>> stack) {
        for (ActivityController<? extends Activity> c : stack) {
            if (resumed.contains(c.get())) c.pause();
            if (started.contains(c.get())) c.stop();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A screen that another one opens over is paused; it resumes when that one has gone, as the platform does. */
    void cover(ActivityController<? extends Activity> c) {
        if (resumed.contains(c.get())) c.pause();
    }

    void uncover(ActivityController<? extends Activity> c) {
        if (!resumed.contains(c.get()) && !c.get().isFinishing() && !c.get().isDestroyed()) c.resume();
    }

    /** A screen that finished (or that the user swiped away) is paused, stopped and destroyed, as the platform does. */
    void close(ActivityController<? extends Activity> c) {
        if (resumed.contains(c.get())) c.pause();
        if (started.contains(c.get())) c.stop();
        if (!c.get().isDestroyed()) c.destroy();
    }

    /** The user answers the latest permission request the system shows, as the asking Activity gets it back. */
    private void answer(Deque<ActivityController<? extends Activity>> stack, boolean allow) {
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
            if (asked == null || answered.contains(asked) || c.get().isDestroyed()) continue;
            answered.add(asked);
            System.out.println("> " + (allow ? "allow " : "deny ") + Arrays.toString(asked.requestedPermissions));
            if (allow) shadowOf(app).grantPermissions(asked.requestedPermissions);
            else shadowOf(app).denyPermissions(asked.requestedPermissions);
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            return;
        }
        System.out.println("> no permission request is shown");
    }

    /** The picture in the file is held in front of the camera the scanner opened: its next preview frame shows it. */
    private static void camera(String file, View root) throws Exception {
        QRCodeView scanner = scanner(root);
        java.lang.reflect.Field f = QRCodeView.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        Camera camera = scanner == null ? null : (Camera) f.get(scanner);
        byte[] bytes = java.nio.file.Files.readAllBytes(java.nio.file.Path.of(file));
        Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        System.out.println("> camera shows " + file + (camera == null ? ": no camera is open" : picture == null ? ": no picture" : ""));
        if (camera == null || picture == null) return;
        int w = picture.getWidth(), h = picture.getHeight();
        int[] px = new int[w * h];
        picture.getPixels(px, 0, w, 0, 0, w, h);
        byte[] frame = new byte[w * h * 3 / 2]; // NV21, the preview format: luminance, then chroma left grey
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < px.length; i++) {
            frame[i] = (byte) ((299 * (px[i] >> 16 & 0xff) + 587 * (px[i] >> 8 & 0xff) + 114 * (px[i] & 0xff)) / 1000);
        }
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(w, h);
        camera.setParameters(p);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static QRCodeView scanner(View v) {
        if (v instanceof QRCodeView) return (QRCodeView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                QRCodeView s = scanner(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    /** A finger on the screen drags across the view from its left edge to its right edge and lets go. */
    private static void swipe(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        float y = at[1] + v.getHeight() / 2f;
        StartRun.touch(v.getRootView(), MotionEvent.ACTION_DOWN, at[0] + 1, y, t, t);
        StartRun.touch(v.getRootView(), MotionEvent.ACTION_MOVE, at[0] + v.getWidth() - 1, y, t, t + 100);
        StartRun.touch(v.getRootView(), MotionEvent.ACTION_UP, at[0] + v.getWidth() - 1, y, t, t + 200);
    }
}
