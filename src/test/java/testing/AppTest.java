package testing;

import android.app.Application;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** What every app test starts from: the backend stand-in running before the app starts, no path left failing and no user left signed in. */
public abstract class AppTest {
    static {
        TestBackend.get();
    }

    protected final Application app = RuntimeEnvironment.getApplication();
    protected final BackendServer server = TestBackend.get();

    @After
    public void reset() {
        server.clearFailures();
        TestBackend.signOut();
    }
}
