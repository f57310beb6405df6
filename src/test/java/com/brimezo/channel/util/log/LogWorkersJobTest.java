package com.brimezo.channel.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import app.util.AppUserUtils;
import com.brimezo.common.utils.log.Logf;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.TestBackend;

/** J29: the log workers upload the log files of past days and delete the ones older than three days. */
@RunWith(RobolectricTestRunner.class)
public class LogWorkersJobTest extends AppTest {
    private static final long DAY = 86_400_000L;

    static WorkerParameters params() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                0, 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    /** A log file as the app's DailyFileProvider names it: "<date-time>#<uid>#log.txt". */
    static File logFile(long time, String uid, String text) throws Exception {
        String name = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss_SSS", Locale.getDefault()).format(new Date(time)) + "#" + uid + "#log.txt";
        File dir = new File(Logf.getLogDir());
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        f.setLastModified(time);
        return f;
    }

    @Test
    public void theUploadWorkerUploadsAPastDaysLogAndTheDeleteWorkerRemovesAnOldOne() throws Exception {
        TestBackend.signIn(app, "13800010006");
        long now = System.currentTimeMillis();

        File yesterday = logFile(now - DAY, "u10006", "yesterday's log");
        ListenableWorker.Result uploaded = new UploadLogWorker(app, params()).doWork();
        assertEquals(ListenableWorker.Result.success(), uploaded);
        assertFalse(yesterday.exists());
        String day = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date(now - DAY));
        String key = "log/android/u10006/" + day + "/" + yesterday.getName();
        assertEquals("yesterday's log", new String(server.oss.objects().get(key), StandardCharsets.UTF_8));

        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AppUserUtils.Companion.setMaintenanceVid(7L, cont));
        File old = logFile(now - 4 * DAY, "u10006", "old");
        File recent = logFile(now - DAY, "u10006", "recent");
        assertEquals(ListenableWorker.Result.success(), new DeleteLogWorker(app, params()).doWork());
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
