/*
 * Installs itself as the process-wide default uncaught-exception handler, records each crash as a
 * log entry, then ends the process. init must be called first: it saves the current default
 * handler and puts this singleton in its place. On an uncaught throwable, uncaughtException passes
 * it to handleException, which builds a report of thread details, heap figures in megabytes and
 * the full stack trace, and hands it to Logs.e under the crash tag. After a handled crash the
 * thread sleeps for one second, then kills its own pid and calls System.exit(1).
 */
package com.brimezo.common.utils.log;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brimezo.common.utils.logsls.Logs;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * 项目中全局异常捕获的管理类
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CrashHandler instance;
    private Context context;
    /**
     * Holds the handler that was the default before init. It is called only when handleException
     * declines, which happens only for a null throwable.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Sends printStackTrace output, including any causes, through a PrintWriter into an in-memory
     * StringWriter and returns the collected text.
     */
    public static String getThrowableStackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }

    //是否处理了异常
    private boolean handleException(Throwable ex) {
        // A null throwable is reported as unhandled, so uncaughtException can pass it on to the
        // saved default handler.
        if (ex == null) {
            return false;
        }
        saveCrashInfo(ex);
        return true;
    }


    private void saveCrashInfo(Throwable e) {
        StringBuilder sb = new StringBuilder();
        // Converts bytes to megabytes; for example, a maxMemory of 268435456 bytes becomes 256.0.
        final float maxMem = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
        final float totalMem = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
        final float freeMem = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));
        LogfUtils.appendLine(sb, "isMainThread", String.valueOf(ThreadUtils.isMainThread()));
        LogfUtils.appendLine(sb, "threadName", Thread.currentThread().getName());
        LogfUtils.appendLine(sb, "threadId", String.valueOf(Thread.currentThread().getId()));
        LogfUtils.appendLine(sb, "maxMemory", String.valueOf(maxMem));
        LogfUtils.appendLine(sb, "totalMemory", String.valueOf(totalMem));
        LogfUtils.appendLine(sb, "freeMemory", String.valueOf(freeMem));

        sb.append("\n-----Crash Log Begin-----\n");
        String throwableStackTrace = getThrowableStackTrace(e);
        // The report is the key lines, then the stack trace wrapped in begin and end markers.
        String crashLog = sb.append(throwableStackTrace).append("\n-----Crash Log End-----").toString();

        Map<String, Object> logMap = new HashMap<>();
        // getMessage can be null; the full text is always under exceptionStack.
        logMap.put("exceptionReason", e.getMessage());
        logMap.put("exceptionStack", crashLog);
        Logs.e(Logf.TAG_CRASH, "", logMap);
    }

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(ex) && defaultHandler != null) {
            //如果我们没有处理异常 我们交给系统处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // Waits before the process is killed. An interrupt is only logged, and the kill
                // still follows.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LogUtils.e(e.toString());
            }
            //退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
            // Runs after killProcess as a second way to end the process.
            System.exit(1);
        }
    }
}
