package com.brimezo.channel.ui.page.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import com.brimezo.channel.R;
import com.brimezo.channel.databinding.DialogSignSuccessBinding;
import com.brimezo.channel.ui.page.main.MainActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.AccountSteps;
import testing.Screen;
import testing.TestBackend;

/** Daily sign-in from the home feed's sign task: ActiveApi.doSign, then the prize (or the golden egg on day 7). */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends AppTest {
    @After
    public void restore() {
        server.setClock(System::currentTimeMillis);
    }

    private MainActivity startSignedIn(String phone) throws Exception {
        TestBackend.signIn(app, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app)).setup().get();
        Screen.settle();
        return main;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls down to the bonus carousel; the sign task there (the clickable item that holds its title). */
    private static View signTask(MainActivity main) {
        assertTrue("home feed shown", Screen.until(() -> main.findViewById(R.id.recycler_main_page) != null));
        RecyclerView feed = main.findViewById(R.id.recycler_main_page);
        // sections that come in later move the carousel: scroll to it again until its sign task shows
        assertTrue(Screen.until(() -> HomeFeedJobTest.scrolledTo(feed, "MainBonusModel").contains("每日签到")));
        View v = withText(feed, "每日签到");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static void tap(View v) {
        v.performClick();
        Screen.settle();
    }

    /** The prize popup (the view its DialogSignSuccessBinding is bound to) among the shown windows, or null. */
    private static View prizePopup() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View found = boundTo(root, DialogSignSuccessBinding.class);
            if (found != null && root.isAttachedToWindow()) return found;
        }
        return null;
    }

    private static View boundTo(View v, Class<?> binding) {
        if (binding.isInstance(DataBindingUtil.getBinding(v))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = boundTo(((ViewGroup) v).getChildAt(i), binding);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The golden-egg popup among the shown windows, or null. */
    private static View eggPopup() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View found = root.findViewById(R.id.smash_egg_close);
            if (found != null && root.isAttachedToWindow()) return found;
        }
        return null;
    }

    /** Signs in on another device (a plain call to the stand-in with the user's session). */
    private void signElsewhere(String phone) throws Exception {
        String token = server.users.loginForTest(phone);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/Reward/doSign").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Cookie", "token=" + token);
        c.getInputStream().readAllBytes();
        c.disconnect();
    }

    @Test
    public void theSignTaskSignsInOnceAndShowsThePrize() throws Exception {
        String phone = "13800006101";
        MainActivity main = startSignedIn(phone);
        int before = server.requests("/Reward/doSign").size();
        tap(signTask(main));

        assertEquals(1, server.requests("/Reward/doSign").size() - before);
        String uid = server.users.byPhone(phone).uid;
        assertEquals(5, server.rewards.account(uid).points);
        assertNotNull("prize popup", prizePopup());
        // Signed today: the refreshed task section no longer offers the sign task.
        assertNull(withText(main.findViewById(R.id.recycler_main_page), "每日签到"));
    }

    @Test
    public void signingAgainOnTheSameDayShowsTheServersMessageAndGivesNoSecondPrize() throws Exception {
        String phone = "13800006102";
        MainActivity main = startSignedIn(phone);
        View task = signTask(main);
        // Signed on another device while this screen still offers the task.
        signElsewhere(phone);
        int before = server.requests("/Reward/doSign").size();
        tap(task);

        assertEquals(1, server.requests("/Reward/doSign").size() - before);
        assertEquals("今天已经签到过了，明天再来吧", AccountSteps.lastToast());
        assertEquals(5, server.rewards.account(server.users.byPhone(phone).uid).points);
        assertNull("no prize popup", prizePopup());
    }

    @Test
    public void theSeventhDayInARowOpensTheGoldenEggInsteadOfThePrize() throws Exception {
        String phone = "13800006103";
        long now = System.currentTimeMillis();
        for (int day = 6; day >= 1; day--) {
            long then = now - day * 86_400_000L;
            server.setClock(() -> then);
            signElsewhere(phone);
        }
        server.setClock(System::currentTimeMillis);
        MainActivity main = startSignedIn(phone);
        tap(signTask(main));

        // Six days of 5..30 points, today's 35 and the egg's 50.
        assertEquals(190, server.rewards.account(server.users.byPhone(phone).uid).points);
        assertNotNull("egg popup", eggPopup());
        assertNull("no prize popup", prizePopup());
    }
}
