package com.brimezo.channel.ui.page.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.ui.SplashActivity;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** J19: the scanner (UrlRouter scan) opens a code of an allowed host in the app, and shows any other text. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeJobTest extends AppTest {
    public static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] px = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) px[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        b.setPixels(px, 0, m.getWidth(), 0, 0, m.getWidth(), m.getHeight());
        return b;
    }

    /** Opens the scanner the way the app does and shows it a picture with the code. */
    ScanQRCodeActivity scan(String text) throws Exception {
        String link = "aichejia://x?nativeJumpType=scan";
        Uri uri = Uri.parse(link);
        Intent intent = UrlRouter.resolveIntent(app, link, uri, UrlRouter.parseUriParams(uri));
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        Screen.settle();
        ZXingView view = activity.findViewById(R.id.scan_box);
        view.decodeQRCode(qr(text));
        Screen.settle();
        return activity;
    }

    @Test
    public void aCodeOfAnAllowedHostOpensItsPageAndOtherTextShowsTheResultScreen() throws Exception {
        TestBackend.signIn(app, "13800010002");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app).clearNextStartedActivities();

        // the stand-in's /appConfig/switch names this machine among the scanner's hosts; the page opens in the app
        // (through the splash and main screens when they are not up)
        String page = server.url() + "/h5/activity/spring.html";
        ScanQRCodeActivity first = scan(page);
        Intent opened = shadowOf(app).getNextStartedActivity();
        String to = opened.getComponent().getClassName();
        String url = to.equals(SplashActivity.class.getName()) ? opened.getStringExtra("args_jump_url")
                : to.equals(MainActivity.class.getName()) ? opened.getStringExtra("EXTRA_WEB_URL") : opened.getStringExtra("url");
        assertEquals(to, page, url);
        assertTrue(first.isFinishing());

        shadowOf(app).clearNextStartedActivities();
        scan("ETC-0042 plate B12345");
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(TopBarActivity.class.getName(), result.getComponent().getClassName());
        TopBarActivity shown = Robolectric.buildActivity(TopBarActivity.class, result).setup().get();
        Screen.settle();
        List<String> texts = Screen.texts(shown.findViewById(android.R.id.content));
        assertTrue(String.join("|", texts), texts.contains("ETC-0042 plate B12345"));
    }
}
