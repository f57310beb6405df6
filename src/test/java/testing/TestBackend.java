package testing;

import android.content.Context;
import app.util.AppUserUtils;
import backend.BackendServer;
import com.brimezo.channel.data.model.mine.User;
import com.brimezo.common.net.OkHttpProvider;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** The backend stand-in for tests: one per run, which the app's backend setting points at. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            // surefire sets the backend setting before the app starts; the stand-in listens where it points
            server = BackendServer.start(java.net.URI.create(System.getProperty("backend.url")).getPort());
        }
        return server;
    }

    /** A user who logged in before: the session cookie in the app's cookie jar and the user stored as the app stores it. */
    public static void signIn(Context context, String phone) throws Exception {
        BackendServer s = get();
        String token = s.users.loginForTest(phone);
        HttpUrl url = HttpUrl.parse(s.url());
        OkHttpProvider.Companion.getInstance(context).getOkHttpClient().cookieJar()
                .saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "token=" + token + "; Path=/")));
        backend.Users.User u = s.users.byPhone(phone);
        User user = new User(u.uid, u.nickname, u.nickname, phone, "", "", "");
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AppUserUtils.Companion.updateUser(user, cont));
    }

    /**
     * Forgets the stored user (call it after a test that signed in): the app's DataStore outlives the test, and the
     * next test's App.onCreate with a stored user starts the UBM upload work.
     */
    public static void signOut() {
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                    AppUserUtils.Companion.updateUser(com.brimezo.channel.data.model.mine.EmptyUser.INSTANCE, cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
