/*
 * Static logging front end that writes to Log4a only in the main process, through a
 * DailyFileAppender whose files are named by a DailyFileProvider built from uid and jpushId. init
 * must run first: it records the process name, and in the main process it stores the application
 * context and ids and installs the appender as Log4a's logger. In other processes init stops early
 * and appContext stays null. The plain d, e, i, v and w methods do nothing; each *2cf variant
 * calls its plain method, then forwards to Log4a when appContext belongs to the main process.
 * changeUid swaps the provider when the uid changes, and getBeforeTodayLogFiles lists log files
 * whose names parse to a time before today.
 */
package com.brimezo.common.utils.log;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.brimezo.common.utils.log.provider.DailyFileProvider;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.pqpo.librarylog4a.Log4a;

public class Logf {


    public static final String TAG = "Logf";

    /**
     * 通用日志的tag
     */
    public static final String TAG_COMMON = "common";

    /**
     * push日志的tag
     */
    public static final String TAG_PUSH = "push";

    /**
     * crash tag
     */
    public static final String TAG_CRASH = "crash";

    /**
     * 网络库 tag
     */
    public static final String TAG_NETWORK = "network";

    public static final String TAG_APP_CONTEXT = "appContext";

    public static final String TAG_TRIP_CONTEXT = "tripContext";
    /**
     * 上下文
     */
    private static Context appContext;
    /**
     * Set only by initLogger. Before init or outside the main process it stays null, and then
     * changeUid just records the uid.
     */
    private static DailyFileAppender dailyFileAppender;

    public static void changeUid(java.lang.String uid) {
        // Null and empty uids count as equal, and a repeated uid returns early, so the provider is
        // rebuilt only on a real change. For example, going from null to "" returns, but going
        // from "x" to null proceeds.
        if ((TextUtils.isEmpty(uid) && TextUtils.isEmpty(Logf.uid))
                || (uid != null && uid.equals(Logf.uid))) {
            return;
        }
        Logf.uid = uid;
        if (dailyFileAppender != null) {
            // Reuses the stored jpushId. The appender switches files later, on its executor.
            dailyFileAppender.changeLogFileProvider(new DailyFileProvider(appContext, uid, jpushId));
        }
    }

    /**
     * 空实现, 不输出日志
     */
    public static void d(String tag, String fmt) {
    }

    /**
     * 主进程中写入日志文件
     */
    public static void d2cf(String tag, String fmt) {
        d(tag, fmt);

        // isMainProcess is false while appContext is null, so nothing is written before init or in
        // other processes.
        if (!isMainProcess(appContext)) {
            return;
        }

        Log4a.d(tag, fmt);
    }

    /**
     * 空实现, 不输出日志
     */
    public static void e(String tag, String fmt) {
    }

    /**
     * 主进程中写入日志文件
     */
    public static void e2cf(String tag, String fmt) {
        e(tag, fmt);

        if (!isMainProcess(appContext)) {
            return;
        }
        Log4a.e(tag, fmt);
    }

    /**
     * 空实现, 不输出日志
     */
    public static void e(String tag, String fmt, Throwable throwable) {
    }

    /**
     * 主进程中写入日志文件
     */
    public static void e2cf(String tag, String fmt, Throwable throwable) {
        e(tag, fmt, throwable);

        if (!isMainProcess(appContext)) {
            return;
        }
        Log4a.e(tag, fmt, throwable);
    }

    public static void flush() {
        Log4a.flush();
    }

    /**
     * 今天之前的日志文件
     */
    public static List<File> getBeforeTodayLogFiles() {
        List<File> logFiles = new ArrayList<>();

        File logDir = new File(Logf.getLogDir());
        if (!FileUtils.isFileExists(logDir)) {
            return logFiles;
        }

        // Names must begin with this timestamp pattern. Any "#" and the text after it are cut off
        // before parsing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss_SSS", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Truncates the calendar to local midnight, so any file timestamped before today's start
        // counts as before today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayLogDate = calendar.getTime();

        for (File logFile : logDir.listFiles()) {
            String logFileName = logFile.getName();
            int separator = logFileName.indexOf('#');
            if (separator != -1) {
                logFileName = logFileName.substring(0, separator);
            }
            try {
                // DateFormat.parse(String) reads from the start and may ignore trailing text.
                // Names that don't parse, such as ".logcache", throw ParseException, which is
                // printed, and the file is skipped.
                Date logDate = simpleDateFormat.parse(logFileName);
                if (logDate.before(todayLogDate)) {
                    logFiles.add(logFile);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return logFiles;
    }

    public static String getLogDir() {
        // Falls back to the internal files directory when no external app directory is available,
        // then appends "logf".
        File externalDir = appContext.getExternalFilesDir(null);
        if (externalDir == null) {
            externalDir = appContext.getFilesDir();
        }
        return externalDir.getAbsolutePath() + File.separator + "logf";
    }

    /**
     * 空实现, 不输出日志
     */
    public static void i(String tag, String fmt) {
    }

    /**
     * 主进程中写入日志文件
     */
    public static void i2cf(String tag, String fmt) {
        i(tag, fmt);

        if (!isMainProcess(appContext)) {
            return;
        }
        Log4a.i(tag, fmt);
    }

    private static String processName;

    private static String jpushId;

    private static String uid;

    /**
     * Caches processName on the first call in any process, before the main-process check, so
     * isMainProcess can compare against it in every later call.
     */
    public static void init(Context context, String uid, String jpushId) {
        if (processName == null) {
            processName = ProcessUtils.getCurrentProcessName();
        }

        if (!isMainProcess(context)) {
            return;
        }

        appContext = context.getApplicationContext();
        Logf.uid = uid;
        Logf.jpushId = jpushId;
        initLogger(context, uid, jpushId);
    }

    private static void initLogger(Context context, String uid, String jpushId) {
        //清理老log buffer
        Log4a.flush();

        // Puts the buffer file in the log directory, overriding the appender's default ".logCache"
        // location.
        String bufferFilePath = getLogDir() + File.separator + ".logcache";

        //appender
        dailyFileAppender = new DailyFileAppender.Builder(context)
                .setLogFileProvider(new DailyFileProvider(context, uid, jpushId))
                .setLevel(3)
                .setBufferFilePath(bufferFilePath)
                .setFormatter(new XDateFileFormatter())
                .setCompress(false)
                .create();

        //add into librarylog
        Log4a.setLogger(new me.pqpo.librarylog4a.Logger.Builder()
                .addAppender(dailyFileAppender)
                .create());
    }

    public static boolean isLogfile(File file) {
        if (file == null) {
            return false;
        }

        // Matches by suffix only, so "a_log.txt" and "log.txt" both pass.
        return file.getName().endsWith("log.txt");
    }

    private static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String mainProcess = context.getPackageName();
        // Recognises the main process when its name equals the package name. A null cached process
        // name gives false.
        if (mainProcess.equals(processName)) {
            return true;
        }

        return false;
    }

    /**
     * 空实现, 不输出日志
     */
    public static void v(String tag, String fmt) {
    }

    /**
     * 主进程中写入日志文件
     */
    public static void v2cf(String tag, String fmt) {
        v(tag, fmt);

        if (!isMainProcess(appContext)) {
            return;
        }
        Log4a.v(tag, fmt);
    }

    /**
     * 空实现, 不输出日志
     */
    public static void w(String tag, String fmt) {
    }

    /**
     * 主进程中写入日志文件
     */
    public static void w2cf(String tag, String fmt) {
        w(tag, fmt);

        if (!isMainProcess(appContext)) {
            return;
        }
        Log4a.w(tag, fmt);
    }

}
