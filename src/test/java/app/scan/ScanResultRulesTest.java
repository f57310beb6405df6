package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.brimezo.channel.ui.SplashActivity;
import com.brimezo.channel.ui.TopBarActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import com.brimezo.channel.ui.page.scanner.ScanQRCodeResultFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;

/** The rules of a scanned text: which hosts open in the app, and what shows the plain result screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultRulesTest extends AppTest {
    /** The screen that a scanned text leads to . */
    private Intent handle(List<String> hosts, String text) {
        shadowOf(app).clearNextStartedActivities();
        ScanResultHandler handler = new ScanResultHandler(Robolectric.buildActivity(Activity.class).setup().get());
        handler.setAllowedHosts(hosts);
        handler.handleScanResult(text);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Handed to UrlRouter: the page itself, or the splash / main screen that goes on to it (as far as the app is up). */
    private void opensInApp(List<String> hosts, String text) {
        Intent i = handle(hosts, text);
        String to = i.getComponent().getClassName();
        String url = to.equals(SplashActivity.class.getName()) ? i.getStringExtra("args_jump_url")
                : to.equals(MainActivity.class.getName()) ? i.getStringExtra("EXTRA_WEB_URL") : i.getStringExtra("url");
        assertEquals(to, text, url);
    }

    private void showsResult(List<String> hosts, String text) {
        Intent i = handle(hosts, text);
        assertEquals(text, TopBarActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(ScanQRCodeResultFragment.class.getName(), i.getStringExtra("fragment_class"));
        assertEquals(text, i.getBundleExtra("fragment_args").getString("result_text"));
    }

    @Test
    public void hostsMatchWholeLabelsAndALeadingDotMeansSubdomainsOnly() {
        List<String> hosts = List.of("channel.example", ".partner.example");
        opensInApp(hosts, "https://channel.example/h5/a.html");
        opensInApp(hosts, "https://m.channel.example/h5/a.html");
        showsResult(hosts, "https://xchannel.example/h5/a.html");
        opensInApp(hosts, "https://shop.partner.example/p?id=1");
        showsResult(hosts, "https://partner.example/p?id=1");
    }

    @Test
    public void textWithoutAHostOrWithNoHostListShowsTheResultAndEmptyTextDoesNothing() {
        List<String> hosts = List.of("channel.example");
        showsResult(hosts, "channel.example/h5/a.html");
        showsResult(hosts, "ETC 0042");
        showsResult(List.of(), "https://channel.example/h5/a.html");
        assertNull(handle(hosts, ""));
    }
}
