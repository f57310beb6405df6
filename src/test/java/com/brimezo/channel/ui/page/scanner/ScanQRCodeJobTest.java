package com.brimezo.channel.ui.page.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.brimezo.channel.R;
import com.brimezo.channel.UrlRouter;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.BrowserPages;
import com.brimezo.channel.ui.SplashActivity;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** The scanner (UrlRouter scan) opens a code of an allowed host in the app, and shows any other text; its album button decodes a chosen picture. */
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

    /** Opens the scanner the way the app does. */
    ScanQRCodeActivity scanner() {
        String link = "aichejia://x?nativeJumpType=scan";
        Uri uri = Uri.parse(link);
        Intent intent = UrlRouter.resolveIntent(app, link, uri, UrlRouter.parseUriParams(uri));
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /** Opens the scanner and shows it a picture with the code. */
    ScanQRCodeActivity scan(String text) throws Exception {
        ScanQRCodeActivity activity = scanner();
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

    @Test
    public void thePictureChosenWithTheAlbumButtonIsDecoded() throws Exception {
        TestBackend.signIn(app, "13800010003");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScanQRCodeActivity scanner = scanner();
        ArrayList<View> album = new ArrayList<>();
        scanner.getWindow().getDecorView().findViewsWithText(album, "相册", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        album.get(0).performClick();
        Screen.settle();
        Intent picker = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        File picture = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr("ETC-0042 plate B12345").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app).clearNextStartedActivities();
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screen.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(TopBarActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("ETC-0042 plate B12345", result.getBundleExtra("fragment_args").getString("result_text"));
    }

    @Test
    public void aPageRestoredAfterTheProcessDiedTakesTheScanResultWithoutCrashing() {
        BrowserPages page = BrowserPages.open(server.url() + "/channel/activity.html");
        page.bridge().scanQRCode("{\"nativeHandleable\":false,\"sn\":\"s1\"}");
        Screen.settle();
        int code = shadowOf(page.activity).getNextStartedActivityForResult().requestCode;
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(page.activity, state);
        BrowserActivity again = Robolectric.buildActivity(BrowserActivity.class, page.activity.getIntent()).setup(state).get();
        assertTrue(again.getActivityResultRegistry().dispatchResult(code, Activity.RESULT_OK, new Intent().putExtra("result", "ETC-0042")));
    }
}
