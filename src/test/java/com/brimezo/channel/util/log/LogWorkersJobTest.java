package com.brimezo.channel.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.util.AppUserUtils;
import com.brimezo.common.utils.log.Logf;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;

/** The daily log work that the app hands WorkManager as it starts uploads the log files of past days and deletes the ones older than three days. */
@RunWith(RobolectricTestRunner.class)
public class LogWorkersJobTest extends AppTest {
    private static final long DAY = 86_400_000L;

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
    public void theAppsDailyLogWorkUploadsAPastDaysLogAndLaterDeletesOneOlderThanThreeDays() throws Exception {
        long now = System.currentTimeMillis();
        File yesterday = logFile(now - DAY, "u10006", "yesterday's log");
        ListenableFuture<List<WorkInfo>> cleanup = WorkManager.getInstance(app).getWorkInfosByTag(DeleteLogWorker.class.getName());
        runWork(); // the first run of the work the app enqueued as it started
        assertFalse(yesterday.exists());
        String day = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date(now - DAY));
        String key = "log/android/u10006/" + day + "/" + yesterday.getName();
        assertEquals("yesterday's log", new String(server.oss.objects().get(key), StandardCharsets.UTF_8));

        // the cleanup's next day, for a user with a maintenance vehicle
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AppUserUtils.Companion.setMaintenanceVid(7L, cont));
        File old = logFile(now - 4 * DAY, "u10006", "old");
        File recent = logFile(now - 2 * DAY, "u10006", "recent");
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(cleanup.get().get(0).getId());
        runWork();
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }
}
