package testing;

import android.app.Application;
import android.app.Instrumentation;

import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.lang.reflect.Field;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import backend.BackendServer;

/** What every app test starts from: the backend stand-in running before the app starts, no path left failing and no user left signed in. */
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected final BackendServer server = TestBackend.get();

    @After
    public void reset() throws ReflectiveOperationException {
        server.clearFailures();
        TestBackend.signOut();
        // the location SDK keeps its last fix in a static field, which a new process starts without: a trip started
        // in the next test would begin at this test's last place
        Field lastFix = Class.forName("com.amap.api.col.3nl.h").getDeclaredField("j");
        lastFix.setAccessible(true);
        lastFix.set(null, null);
    }

    /** Runs what the app has handed WorkManager (and what that hands on), on the test's thread, until nothing is left. */
    protected static void runWork() {
        for (Runnable r; (r = Start.work.poll()) != null; ) r.run();
    }

    /**
     * The platform's start of the app in every test (robolectric.properties), the backend stand-in already running: as
     * androidx.startup's provider does on a phone, WorkManager is set up before App.onCreate. Its work waits until a test
     * runs it (runWork), so no background upload reaches the stand-in unasked; logging in and out start and stop the UBM
     * upload work.
     */
    @Implements(Instrumentation.class)
    public static class Start extends ShadowInstrumentation {
        static final Queue<Runnable> work = new ConcurrentLinkedQueue<>();

        @Implementation
        protected void callApplicationOnCreate(Application app) {
            TestBackend.get();
            work.clear();
            Executor held = work::add;
            WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(held).setTaskExecutor(held).build());
            app.onCreate();
        }
    }
}
