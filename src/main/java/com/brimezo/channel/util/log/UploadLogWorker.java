/*
 * Runs as a WorkManager task that uploads finished log files to object storage and deletes each
 * one whose upload succeeds. It flushes the logger, then scans the log directory for files whose
 * name starts with a timestamp before the first '#' and whose local calendar day is earlier than
 * today. For each such file it asks the log API for an upload authorization keyed by channel and
 * day, builds or reuses an upload service for the returned host, and uploads synchronously. A
 * failure on one file is recorded, the loop moves on, and the run reports failure at the end.
 */
package com.brimezo.channel.util.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brimezo.channel.data.model.Reply;
import com.brimezo.channel.data.model.oss.OssAuthorization;
import com.brimezo.channel.data.model.oss.UploadOssRequest;
import com.brimezo.common.utils.log.Logf;

import lib.app.base.net.log.LogApi;
import lib.app.base.net.log.LogApiFactory;
import lib.app.base.net.log.OssServiceFactory;
import lib.app.base.net.log.OssUploadService;
import lib.app.base.util.ChannelHelper;
import lib.common.tools.util.FileHelper;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class UploadLogWorker extends Worker {

    public UploadLogWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String channelId = ChannelHelper.getChannelId();
        // The channel id is needed both as the authorization parameter and as the fallback path
        // segment, so the run fails before touching any file.
        if (TextUtils.isEmpty(channelId))
            return Result.failure();
        // Writes buffered entries to disk before the files are inspected.
        Logf.flush();
        File rootPath = new File(Logf.getLogDir());
        if (!FileHelper.exists(rootPath)) //日志目录是否存在
            return Result.failure();
        SimpleDateFormat timeFmt = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss_SSS", Locale.getDefault());
        SimpleDateFormat dayFmt = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
        long nowMs = new Date().getTime();
        // Local day index: epoch milliseconds plus the zone offset, divided by 86,400,000 ms per
        // day. With an offset of +28,800,000, an instant at 20:00 UTC counts as 04:00 local and
        // falls into the next day index.
        long currentTime = ((nowMs + TimeZone.getDefault().getOffset(nowMs)) / 86400000L);
        boolean haveFailed = false;

        LogApi logApi = LogApiFactory.create(getApplicationContext());
        String ossHost = null;
        OssUploadService uploadService = null;

        for (File file : rootPath.listFiles()) {
            if (Logf.isLogfile(file)) {
                String fileName = file.getName();
                int f1 = fileName.indexOf('#');
                // A name without '#' gives no date, and the file is left in place.
                String fileDate = (f1 != -1) ? fileName.substring(0, f1) : null;
                if (!TextUtils.isEmpty(fileDate)) {
                    Date time = null;
                    try {
                        time = timeFmt.parse(fileDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A file whose timestamp cannot be parsed stays untouched.
                    if (time == null)
                        continue;
                    long logTime = ((time.getTime() + TimeZone.getDefault().getOffset(time.getTime())) / 86400000L);  //精确到天
                    // Files from today or a later day are kept; only earlier days are uploaded.
                    if (logTime < currentTime) { //上传非当天的日志文件并删除
                        String day = dayFmt.format(time);
                        // The channel segment lies between the first and second '#'. With no
                        // second '#' or an empty segment, the current channel id is used.
                        int f2 = f1 + 1;
                        int f3 = fileName.indexOf("#", f2); //找到下一个#号，之间为channelId
                        String channelTemp = null;
                        if (f3 != -1) {
                            channelTemp = fileName.substring(f2, f3);
                        }
                        if (TextUtils.isEmpty(channelTemp))
                            channelTemp = channelId;
                        // The remote path groups files by the file's channel and day, while the
                        // requesting channel is always the current one.
                        Reply<OssAuthorization> ossReplay = logApi.getOssAuthorization("/log/android/" + channelTemp + "/" + day, channelId);
                        Logf.d("UploadLog", "ossReplay : " + ossReplay);

                        if ((ossReplay != null) && (ossReplay.code == 1) && (ossReplay.data != null)) {
                            // One upload service is reused across files while the authorized host
                            // stays the same; a different host rebuilds it.
                            if (uploadService == null || ossHost == null || !ossHost.equals(ossReplay.data.host)) {
                                uploadService = OssServiceFactory.create(getApplicationContext(), ossReplay.data.host);
                                ossHost = ossReplay.data.host;
                            }
                            Call<Void> uploadCall = uploadService.upload(new UploadOssRequest(ossReplay.data, file));
                            boolean uploadSuccess = false;
                            Response<Void> uploadReplay = null;
                            try {
                                // execute() blocks; Worker.doWork runs on a background thread, so
                                // a synchronous call fits here.
                                uploadReplay = uploadCall.execute();
                                Logf.d("UploadLog", "uploadReplay : " + uploadReplay);
                                if ((uploadReplay != null) && uploadReplay.isSuccessful()) {
                                    uploadSuccess = true;
                                    Logf.d2cf("UploadLog", "uploadLogFile success: file : " + file.getName());
                                    // The file is deleted only after a successful response, so
                                    // files that failed stay on disk.
                                    FileHelper.delete(file);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // An IOException, a missing response or an unsuccessful status all
                            // mark the run as failed, and the loop continues with the next file.
                            if ((uploadReplay == null) || (!uploadReplay.isSuccessful())) {
                                if (!uploadSuccess) {
                                    haveFailed = true;
                                    Logf.w2cf("UploadLog", "uploadLogFile fail: file : " + file.getName());
                                }
                            }
                        } else {
                            haveFailed = true;
                            Logf.w2cf("UploadLog", "getOssAuthorization fail: file : " + file.getName());
                        }
                    }
                }
            }
        }

        // A single failed file makes the whole run return failure, which WorkManager treats as
        // final rather than retrying.
        return haveFailed ? Result.failure() : Result.success();
    }
}
