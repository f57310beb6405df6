package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.util.AppUserUtils;
import backend.BackendServer;
import com.brimezo.channel.data.model.mine.User;
import com.brimezo.common.net.OkHttpProvider;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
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
        storeUser(user);
    }

    /**
     * Forgets the stored user (call it after a test that signed in): the app's DataStore outlives the test, and the
     * next test's App.onCreate with a stored user starts the UBM upload work.
     */
    public static void signOut() {
        storeUser(com.brimezo.channel.data.model.mine.EmptyUser.INSTANCE);
    }

    /**
     * Stores the user as the app does, off the test's (main) thread, running the main looper while it waits: DataStore
     * writes one at a time, each in its caller's context, so a settings write that the app started on the main thread
     * goes first and needs the main looper to end.
     */
    private static void storeUser(User user) {
        FutureTask<Object> write = new FutureTask<>(() -> BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> AppUserUtils.Companion.updateUser(user, cont)));
        new Thread(write, "store user").start();
        try {
            while (!write.isDone()) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            write.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }
}
