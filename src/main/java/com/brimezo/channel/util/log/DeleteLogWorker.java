/*
 * Deletes old log files in the background. It requires a non-zero maintenance vid, flushes
 * buffered log output before listing the log directory, and then removes matching files that are
 * older than three days.
 */
package com.brimezo.channel.util.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.FileUtils;
import com.brimezo.common.utils.log.Logf;

import app.util.AppUserUtils;

import java.io.File;

/**
 * 清理超过3天的日志文件
 */
public class DeleteLogWorker extends Worker {
    public DeleteLogWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (AppUserUtils.Companion.getMaintenanceVidSynchronously() == 0L) {
            return Result.failure();
        }
        // 先flush
        Logf.flush();
        // 将所有早于now - 3d的log文件删除
        File dir = new File(Logf.getLogDir());
        if (!FileUtils.isFileExists(dir)) {
            return Result.failure();
        }
        long now = System.currentTimeMillis();
        // Three days is 259,200,000 ms, which still fits in int arithmetic before the value is
        // widened to long.
        long moreThan3Days = now - 3 * 24 * 60 * 60 * 1000;
        for (File file : dir.listFiles()) {
            if (Logf.isLogfile(file)) {
                String name = file.getName();
                int index = name.indexOf('#');
                // Only names with a non-empty prefix before '#' qualify for deletion; e.g. "a#b"
                // gives "a", while "#b" and any name without '#' are kept.
                String prefix = index != -1? name.substring(0, index) : null;
                if(!TextUtils.isEmpty(prefix) && file.lastModified() < moreThan3Days){
                    FileUtils.delete(file);
                }
            }
        }
        return Result.success();
    }
}
