package club.lorrevan.component_torrilio.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import backend.Torrilio;
import com.brimezo.channel.UrlRouter;
import io.dcloud.feature.sdk.DCUniMPSDK;
import java.util.List;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.DownloadService;
import testing.Screen;

/** A torrilio link opens the mini program: its package is checked, downloaded from the stand-in and opened. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramJobTest extends AppTest {
    @Test
    public void aTorrilioLinkDownloadsTheNewerPackageAndOpensItAtThePage() throws Exception {
        String appId = "__UNI__C0FFEE1";
        DownloadService.bind(app);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String url = UrlRouter.normalizeScheme("aichejia://app.example/?nativeJumpType=torrilio&appId=" + appId
                + "&redirectPath=pages/index/index");
        Uri uri = Uri.parse(url);
        assertTrue(UrlRouter.handleNativeJump(from, url, uri, UrlRouter.parseUriParams(uri)));
        Intent load = shadowOf(from).getNextStartedActivity();
        assertEquals(LoadTorrilioActivity.class.getName(), load.getComponent().getClassName());

        String before = DCUniMPSDK.getInstance().getLastOpened();
        LoadTorrilioActivity loading = Robolectric.buildActivity(LoadTorrilioActivity.class, load).setup().get();
        assertTrue(Screen.until(() -> !Objects.equals(before, DCUniMPSDK.getInstance().getLastOpened())));

        // the phone had no package (0.0.0): the stand-in's 1.0.0 is fetched, released and opened at the page asked for
        List<backend.BackendServer.Recorded> checks = server.requests("/api/v1/torrilio/checkVersion");
        assertEquals("0.0.0", checks.get(checks.size() - 1).params().get("wgtVersion"));
        assertTrue(server.requests(Torrilio.path(appId, "1.0.0")).size() > 0);
        assertEquals("1.0.0", DCUniMPSDK.getInstance().getAppVersionInfo(appId).getString("name"));
        String opened = DCUniMPSDK.getInstance().getLastOpened();
        assertTrue(opened, opened.startsWith("opened " + appId + " path=null redirectPath=pages/index/index"));
        assertTrue(loading.isFinishing());
    }
}
