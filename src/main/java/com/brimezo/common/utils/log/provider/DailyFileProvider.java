/*
 * Supplies log file paths for a given Date. provide builds a path inside Logf's log directory from
 * the formatted timestamp and the user id. If that file does not exist yet, it creates the file
 * and writes a header of user, app, OS, device and process details before returning the path. The
 * header is written only on creation, so a later call that yields the same path reuses the file
 * without a second header.
 */
package com.brimezo.common.utils.log.provider;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.brimezo.common.utils.AppVersionUtils;
import com.brimezo.common.utils.log.Logf;
import com.brimezo.common.utils.log.LogfUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按日期生成日志文件
 */
public class DailyFileProvider implements FileProvider {

    /**
     * 应用上下文
     */
    private final Context appContext;

    /**
     * The pattern runs down to milliseconds, so dates that differ by one millisecond give
     * different file names. It is built once and reused by every provide call.
     */
    private final SimpleDateFormat fileNameFormat;

    /**
     * Written into both the file name and the header.
     */
    private final String uid;
    private final String jpushId;

    public DailyFileProvider(Context context, String uid, String jpushId) {
        this.appContext = context;
        this.uid = uid;
        this.jpushId = jpushId;
        this.fileNameFormat = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss_SSS", Locale.getDefault());
    }

    /**
     * Appends the header to the file at path, since the third argument is true. The "Date of log"
     * line uses the current day, not the Date passed to provide.
     */
    private void appendDeviceInfos(String path) {
        final StringBuilder sb = new StringBuilder();
        sb.append("************* Log Head ****************\n");
        LogfUtils.appendLine(sb, "Date of log", new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date()));
        LogfUtils.appendLine(sb, "UserId", uid);
        LogfUtils.appendLine(sb, "JPushId", jpushId);
        LogfUtils.appendLine(sb, "App VersionName", AppVersionUtils.getAppVersionName(appContext));
        LogfUtils.appendLine(sb, "App VersionCode", String.valueOf(AppVersionUtils.getAppVersionCode(appContext)));
        LogfUtils.appendLine(sb, "Android Version", String.valueOf(Build.VERSION.RELEASE));
        LogfUtils.appendLine(sb, "Android SDK", String.valueOf(Build.VERSION.SDK_INT));
        LogfUtils.appendLine(sb, "Device Manufacturer", Build.MANUFACTURER);
        LogfUtils.appendLine(sb, "Device Model", Build.MODEL);
        LogfUtils.appendLine(sb, "isMainProcess", String.valueOf(ProcessUtils.isMainProcess()));
        LogfUtils.appendLine(sb, "ProcessId", String.valueOf(Process.myPid()));
        LogfUtils.appendLine(sb, "ProcessName", ProcessUtils.getCurrentProcessName());
        sb.append("************* Log Head ****************\n");
        sb.append("\n");
        FileIOUtils.writeFileFromString(path, sb.toString(), true);
    }

    /**
     * 根据日期提供文件
     *
     * @param date {@link Date} 日期
     * @return {@link String} 对应日期的文件地址
     */
    @Override
    public String provide(Date date) {
        final String logDir = Logf.getLogDir();
        String prefix = fileNameFormat.format(date);
        String uid = this.uid == null ? "" : this.uid;
        // Example: uid "42" gives <prefix>#42#log.txt, and a null uid gives <prefix>##log.txt.
        String path = logDir + File.separator + prefix + "#" + uid + "#" + "log.txt";
        // The file is created and given a header only when it is new, so an existing file is never
        // given a second header.
        boolean isCreated = FileUtils.isFileExists(path);
        if (!isCreated) {
            FileUtils.createOrExistsFile(path);
            appendDeviceInfos(path);
        }

        return path;
    }
}
