package com.brimezo.channel.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import app.trip.TripPermissionHelper;
import app.trip.UbmTripController;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.lorrevan.ubm.service.CollectDataService;
import com.lorrevan.ubm.service.UBMContextProvider;
import com.lorrevan.ubm.service.UbmManager;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import floatwindow.FloatWindow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import testing.AccountSteps;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/**
 * Recovery on a screen: the app started while location was not allowed, so App left the unfinished trip alone;
 * the next screen of the app (BaseActivity.checkTripRecover) asks for location, the user allows it, the trip goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class TripRecoverOnScreenJobTest extends AppTest {
    private static final String PHONE = "13800004831";

    @After
    public void endTrip() {
        FloatWindow.dismiss();
        if (UbmManager.INSTANCE.hasCurrentTrip()) UbmTripController.Companion.instance().stop(null);
        Screen.settle(1000);
    }

    @Test
    public void aScreenOpenedWithATripLeftUnfinishedAsksForLocationAndTheTripGoesOn() throws Exception {
        TestBackend.signIn(app, PHONE);
        Robolectric.setupContentProvider(UBMContextProvider.class);
        UbmTripController.Companion.instance().login();
        // Everything the trip needs was allowed before except location; contacts too (the home popups check them).
        List<String> before = new ArrayList<>(Arrays.asList(TripPermissionHelper.Companion.getAllPermissions()));
        before.removeAll(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        shadowOf(app).grantPermissions(before.toArray(new String[0]));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowSettings.setCanDrawOverlays(true);

        // A trip recorded until 3 minutes ago; its process ended.
        UbmManager.INSTANCE.start(app);
        String trip = UbmManager.INSTANCE.getCurrentLocalTrip();
        UbmManager.INSTANCE.setUbmStrategy(null);
        UbmManager.INSTANCE.setLastRecordTime(System.currentTimeMillis() - 3 * 60_000L);
        while (shadowOf(app).getNextStartedService() != null) {
            // what the last run started
        }

        Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup();
        Screen.settle();
        assertNull(shadowOf(app).getNextStartedService()); // nothing goes on before the user answers

        // The system asks for location; the user allows it.
        Intent ask = AccountSteps.nextStarted(app, BridgeActivity.class);
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, ask).setup().get();
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked, granted);

        Intent collect = null;
        for (int i = 0; i < 50 && collect == null; i++) {
            Screen.settle(200);
            collect = shadowOf(app).getNextStartedService();
        }
        assertNotNull(collect);
        assertEquals(CollectDataService.class.getName(), collect.getComponent().getClassName());
        assertEquals(trip, UbmManager.INSTANCE.getCurrentLocalTrip()); // the same trip goes on
        assertEquals(trip, UbmManager.INSTANCE.getUbmStrategy().getTripID());
        assertTrue(Screen.until(FloatWindow::isCreated)); // shown once the stored display mode is read
    }
}
