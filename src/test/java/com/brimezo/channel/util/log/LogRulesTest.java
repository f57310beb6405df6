package com.brimezo.channel.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;
import app.util.AppUserUtils;
import com.blankj.utilcode.util.PathUtils;
import com.brimezo.common.utils.logsls.UbiLog;
import com.brimezo.common.utils.logsls.UbiLogCache;
import com.brimezo.common.utils.logsls.UbiLogProducer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppTest;
import testing.Screen;

/** Which log files the workers leave alone, and which log entries wait for the log service. */
@RunWith(RobolectricTestRunner.class)
public class LogRulesTest extends AppTest {
    private static final long DAY = 86_400_000L;

    @Test
    public void todaysLogStaysAndOnlyNamedOldLogsAreDeletedForAUserWithAMaintenanceVehicle() throws Exception {
        long now = System.currentTimeMillis();
        File today = LogWorkersJobTest.logFile(now, "u10016", "today");
        int stored = server.oss.objects().size();
        assertEquals(ListenableWorker.Result.success(), TestWorkerBuilder.from(app, UploadLogWorker.class, Runnable::run).build().doWork());
        assertTrue(today.exists());
        assertEquals(stored, server.oss.objects().size());

        File old = LogWorkersJobTest.logFile(now - 5 * DAY, "u10016", "old");
        // without a maintenance vehicle the cleanup does not run
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AppUserUtils.Companion.setMaintenanceVid(0L, cont));
        assertEquals(ListenableWorker.Result.failure(), TestWorkerBuilder.from(app, DeleteLogWorker.class, Runnable::run).build().doWork());
        assertTrue(old.exists());

        File unnamed = new File(old.getParentFile(), "#u10016#log.txt");
        Files.write(unnamed.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        unnamed.setLastModified(now - 5 * DAY);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AppUserUtils.Companion.setMaintenanceVid(9L, cont));
        assertEquals(ListenableWorker.Result.success(), TestWorkerBuilder.from(app, DeleteLogWorker.class, Runnable::run).build().doWork());
        assertFalse(old.exists());
        assertTrue(unnamed.exists());
        assertTrue(today.exists());
    }

    @Test
    public void entriesHeldWhileTheLogServiceGivesNoCredentialsAreSentOnceItDoes() throws Exception {
        server.fail("/log/sls/token", 500, "busy");
        UbiLogProducer producer = new UbiLogProducer();
        UbiLogCache cache = new UbiLogCache();
        cache.addLog(new UbiLog("info", "test", "held entry", Map.of()));
        cache.sendLogs(producer); // no credentials yet
        Screen.settle(1000);

        server.clearFailures();
        assertTrue(Screen.until(() -> producer.log(new UbiLog("info", "test", "first entry", Map.of()))));
        cache.sendLogs(producer);
        File sls = new File(PathUtils.getAppDataPathExternalFirst(), "logs/log.dat");
        assertTrue(Files.readString(sls.toPath()).contains("\"_msg\":\"held entry\""));
    }
}
