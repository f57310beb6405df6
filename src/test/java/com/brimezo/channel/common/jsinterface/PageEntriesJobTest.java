package com.brimezo.channel.common.jsinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import com.brimezo.channel.R;
import com.brimezo.channel.rtc.RtcVideoRecordActivity;
import com.brimezo.channel.ui.BrowserPages;
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity;
import com.brimezo.channel.ui.page.scanner.ScanQRCodeActivity;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The rewards, scanner and video verification entries from a web page: the bridge's myAward, scanQRCode (the scanned text comes back to the page) and openRtcVerification. */
@RunWith(RobolectricTestRunner.class)
public class PageEntriesJobTest extends AppTest {
    @Test
    public void aPageOpensTheRewardsTheScannerAndTheVerificationCall() throws Exception {
        TestBackend.signIn(app, "13800010025");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BrowserPages page = BrowserPages.open(TestBackend.get().url() + "/h5/activity/spring.html");
        shadowOf(app).clearNextStartedActivities();

        page.bridge().myAward("{\"type\":2}");
        Intent rewards = shadowOf(app).getNextStartedActivity();
        assertEquals(PrizeRewardActivity.class.getName(), rewards.getComponent().getClassName());
        assertEquals(1, rewards.getIntExtra("SELECTED_TYPE", -1));

        page.bridge().scanQRCode("{\"nativeHandleable\":false,\"sn\":\"s7\"}");
        Screen.settle();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, scan).setup().get();
        Screen.settle();
        ((ZXingView) scanner.findViewById(R.id.scan_box)).decodeQRCode(
                com.brimezo.channel.ui.page.scanner.ScanQRCodeJobTest.qr("ETC-0042"));
        Screen.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(page.activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        String script = page.lastScript();
        assertTrue(script, script.contains("s7") && script.contains("ETC-0042"));

        page.bridge().openRtcVerification();
        Screen.settle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(RtcVideoRecordActivity.class.getName(), call.getComponent().getClassName());
    }
}
