package com.brimezo.channel.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.brimezo.channel.rtc.service.CallService;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The video verification call signs in, gets a place in a room, counts down and enters the room. */
@RunWith(RobolectricTestRunner.class)
public class RtcVerificationJobTest extends AppTest {
    @Test
    public void theCallGetsARoomAndEntersIt() throws Exception {
        TestBackend.signIn(app, "13800010004");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int applied = server.requests("/rtc/room/applyEnter").size();

        Robolectric.buildActivity(RtcVideoRecordActivity.class, RtcVideoRecordActivity.Companion.makeIntent(app)).setup();
        Screen.settle(9000);   // sign-in, a place in the room, then the screen's 5 s count-down

        assertEquals(applied + 1, server.requests("/rtc/room/applyEnter").size());
        assertFalse(server.requests("/rtc/user/getUserSign").isEmpty());
        // entering the room is reported to the backend with status 1
        String roomId = server.requests("/rtc/room/reportStatus").get(server.requests("/rtc/room/reportStatus").size() - 1).params().get("roomId");
        Map<String, Object> room = server.misc.room(roomId);
        assertEquals(1, room.get("status"));
    }

    @Test
    public void theCallServiceStartedInTheForegroundShowsItsNotification() {
        CallService.start(app);
        CallService service = Robolectric.buildService(CallService.class, shadowOf(app).getNextStartedService()).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
