package com.brimezo.channel.ui.page.home_page.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.util.ContactsWriter;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import host.ContactsBook;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import testing.AccountSteps;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** MainActivity's PopupFragment asks the popup checks in order and shows the first that has something. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupJobTest extends AppTest {
    @After
    public void restore() {
        server.misc.setApkVersion(29, "1.0.29");
    }

    private ActivityController<MainActivity> startSignedIn(String phone) throws Exception {
        // Contacts may be written, so the contact check finishes at once and the chain goes on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS);
        TestBackend.signIn(app, phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup();
        Screen.settle();
        return main;
    }

    /** Screens opened since the last call, as "Class extra=value ..." lines. */
    private List<String> opened() {
        List<String> out = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            StringBuilder sb = new StringBuilder(i.getComponent().getShortClassName());
            if (i.getExtras() != null) for (String k : i.getExtras().keySet()) sb.append(' ').append(k).append('=').append(i.getExtras().get(k));
            out.add(sb.toString());
        }
        return out;
    }

    /** Requests of the later checks: the contact status and the home popup pit. */
    private long popupAsks() {
        return server.requests("/api/v1/phoneBook/checkStatus").size()
                + server.requests("/ladder/api/media/getMediaAllByPitkey").stream()
                .filter(r -> String.valueOf(r.params().get("pitkey")).contains("appHomePopup")).count();
    }

    private void comeBack(ActivityController<MainActivity> main) {
        main.pause().stop();
        Screen.settle(1000);
        main.start().resume();
        Screen.settle();
    }

    @Test
    public void theStandInsHomePopupShowsOnce() throws Exception {
        ActivityController<MainActivity> main = startSignedIn("13800006301");
        List<String> first = opened();
        assertEquals(first.toString(), 1, first.size());
        String popup = first.get(0);
        assertEquals(popup, true, popup.startsWith(PopUpSingleActivity.class.getName() + " ")
                && popup.contains("nativeJumpType=weeklyDetail"));

        comeBack(main);
        assertEquals(List.of(), opened());
    }

    @Test
    public void anUpdateStopsTheChainAndTheNextResumeGoesOnPastIt() throws Exception {
        server.misc.setApkVersion(30, "1.0.30");
        long asked = popupAsks();
        ActivityController<MainActivity> main = startSignedIn("13800006302");
        List<String> first = opened();
        assertEquals(first.toString(), 1, first.size());
        assertEquals(first.get(0), true, first.get(0).contains("1.0.30"));
        assertEquals("the later checks are not asked", asked, popupAsks());

        // The update is offered once per start: back on the screen the chain continues to the home popup.
        comeBack(main);
        List<String> next = opened();
        assertEquals(next.toString(), 1, next.size());
        assertEquals(next.get(0), true, next.get(0).contains("nativeJumpType=weeklyDetail"));
    }

    /** A user who has not allowed contacts: the first check (attempts 1) shows the dialog; allowed, the contact is written. */
    @Test
    public void theContactDialogAllowedWritesTheServiceContactReportsItsTokenAndTheChainGoesOn() throws Exception {
        Robolectric.setupContentProvider(ContactsBook.class, ContactsContract.AUTHORITY);
        TestBackend.signIn(app, "13800006303"); // contacts not allowed yet
        Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup();
        Screen.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> texts = Screen.texts(dialog);
        assertEquals(texts.toString(), false, texts.contains("取消")); // the first check: attempts 1, one button
        AccountSteps.tapTarget(dialog, "我知道了").performClick();
        Screen.settle(1000);

        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, AccountSteps.nextStarted(app, BridgeActivity.class)).setup().get();
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        assertEquals(true, Arrays.asList(asked).contains(Manifest.permission.WRITE_CONTACTS));
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked, granted);
        Screen.settle();

        assertEquals(true, new ContactsWriter(app).hasContact("示例平台客服"));
        try (Cursor numbers = app.getContentResolver().query(Phone.CONTENT_URI, new String[] {Phone.NUMBER}, null, null, null)) {
            assertEquals(true, numbers.moveToFirst() && numbers.getString(0).equals("4000000000"));
        }
        List<String> reported = new ArrayList<>();
        server.requests("/api/v1/phoneBook/report").forEach(r -> reported.add(String.valueOf(r.params().get("token"))));
        assertEquals(true, reported.contains("pb-" + server.users.byPhone("13800006303").uid));
        Intent popup = AccountSteps.nextStarted(app, PopUpSingleActivity.class); // the chain goes on
        assertEquals(true, String.valueOf(popup.getExtras()).contains("nativeJumpType=weeklyDetail"));
    }
}
