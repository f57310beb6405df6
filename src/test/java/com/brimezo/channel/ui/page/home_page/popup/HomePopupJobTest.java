package com.brimezo.channel.ui.page.home_page.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.brimezo.channel.ui.page.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** J27: MainActivity's PopupFragment asks the popup checks in order and shows the first that has something. */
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
}
