package com.brimezo.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.brimezo.channel.ui.page.home_page.popup.PopUpSingleActivity;
import com.brimezo.channel.ui.page.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AppTest;
import testing.Screen;
import testing.TestBackend;

/** A share code copied in another app opens its page when the user comes back to the app. */
@RunWith(RobolectricTestRunner.class)
public class ShareCodeJobTest extends AppTest {
    private final ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);


    private ActivityController<MainActivity> startSignedIn(String phone) throws Exception {
        TestBackend.signIn(app, phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup();
        Screen.settle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened on its own (popups) are not what these tests look at
        }
        return main;
    }

    /**
     * The process comes back to the foreground. ProcessLifecycleOwner is one per JVM and androidx.startup attaches it
     * only to the first test's Application, so the test tells the app's process observer what the platform would.
     */
    private void processResumed() {
        try {
            java.lang.reflect.Field f = App.class.getDeclaredField("processObserver");
            f.setAccessible(true);
            ((DefaultLifecycleObserver) f.get(app)).onResume(ProcessLifecycleOwner.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user copies text elsewhere, then switches back to the app; returns the screens opened after that. */
    private List<String> copyAndComeBack(ActivityController<MainActivity> main, String text) {
        main.pause().stop();
        Screen.settle(1500);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        main.start().resume();
        processResumed();
        Screen.settle();
        List<String> opened = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            // The home popup the stand-in serves once per user opens on whichever resume reaches it: passed over.
            if (PopUpSingleActivity.class.getName().equals(i.getComponent().getClassName())) continue;
            opened.add(Uri.decode(i.toUri(0)));
        }
        return opened;
    }

    private String clip() {
        ClipData c = clipboard.getPrimaryClip();
        return c == null || c.getItemCount() == 0 ? "" : String.valueOf(c.getItemAt(0).getText());
    }

    @Test
    public void aShareCodeOnTheClipboardOpensItsUrl() throws Exception {
        ActivityController<MainActivity> main = startSignedIn("13800006201");
        server.media.addShareCode("Xy12Ab34", "/h5/share/friend.html");
        List<String> opened = copyAndComeBack(main, "打开APP查看 $C#Xy12Ab34#S$ 复制整段文字");

        assertTrue(opened.toString(), opened.stream().anyMatch(u -> u.contains("/h5/share/friend.html")));
        assertEquals("", clip());
    }

    @Test
    public void otherTextStaysOnTheClipboardAndAnUnknownCodeOpensNothing() throws Exception {
        ActivityController<MainActivity> main = startSignedIn("13800006202");
        int asked = server.requests("/ladder/api/pwdcode/getUrlByCode").size();
        // Seven characters, or no markers: not a share code, the clipboard is left alone and nothing is asked.
        for (String text : new String[] {"$C#Xy12Ab3#S$", "Xy12Ab34", "$C#Xy12-b34#S$"}) {
            assertEquals(text, List.of(), copyAndComeBack(main, text));
            assertEquals(text, clip());
        }
        assertEquals(asked, server.requests("/ladder/api/pwdcode/getUrlByCode").size());

        // A well-formed code the server does not know: asked once, taken off the clipboard, nothing opened.
        assertEquals(List.of(), copyAndComeBack(main, "$C#Zz99Zz99#S$"));
        assertEquals(asked + 1, server.requests("/ladder/api/pwdcode/getUrlByCode").size());
        assertEquals("", clip());
    }
}
