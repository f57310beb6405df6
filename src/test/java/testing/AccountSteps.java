package testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.cookie.CookieSync;
import app.util.AppUserUtils;
import com.aichejia.channel.wxapi.WXEntryActivity;
import com.brimezo.channel.data.model.mine.User;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.robolectric.Robolectric;

/** Steps of the account jobs (login, profile, settings, delete account): what the user and WeChat do, what the app stored. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** The user the app stored (EmptyUser when no one is logged in). */
    public static User storedUser() throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AppUserUtils.Companion.currentUser(cont));
    }

    /** No one logged in: the stored user and the session cookies go (the stored user outlives a test in the same JVM). */
    public static void signedOut(Application app) throws Exception {
        CookieSync.CookieSyncHelper.clearPersistentCookies(app);
        TestBackend.signOut();
    }

    /** The next Activity started of this class; the ones started before it are passed over. */
    public static Intent nextStarted(Application app, Class<?> activity) {
        List<String> seen = new ArrayList<>();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) return i;
            seen.add(String.valueOf(i.getComponent()));
        }
        fail(activity.getSimpleName() + " was not started; started: " + seen);
        return null;
    }

    /** What the latest toast says (the app's ToastUtils shows its text in its own view), or null. */
    public static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return String.join(" ", Screen.texts(t.getView()));
    }

    /** The view a user taps to reach the visible text: the text view or its nearest clickable parent. */
    public static View tapTarget(View root, String text) {
        TextView found = find(root, text);
        if (found == null) fail("no \"" + text + "\" on screen: " + Screen.texts(root));
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v;
        }
        return found;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * A logged-in user on the main tabs follows an in-app link (the home top bar and H5 pages do): UrlRouter resolves
     * it and starts the page, as openUrl does once MainActivity is open (from outside an Activity: a new task) (the tabs themselves are another job's).
     */
    public static <T extends android.app.Activity> T openLink(Application app, String link, Class<T> page) {
        String url = com.brimezo.channel.UrlRouter.normalizeScheme(link);
        android.net.Uri uri = android.net.Uri.parse(url);
        com.brimezo.channel.UrlRouter.launchResolvedIntent(app, true, url, uri, com.brimezo.channel.UrlRouter.parseUriParams(uri));
        T shown = Robolectric.buildActivity(page, nextStarted(app, page)).setup().get();
        Screen.settle();
        return shown;
    }

    /** WeChat answers an auth request as it does on a phone: it opens the app's WX entry page with the auth result. */
    public static void weChatAnswers(Application app, String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wx";
        int sdkVersion = 0x27000D00;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"));
        extras.putInt("_wxapi_command_type", resp.getType());
        Intent answer = new Intent().setClassName(app, WXEntryActivity.class.getName()).putExtras(extras);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        Screen.settle();
    }
}
