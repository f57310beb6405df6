/*
 * Writes formatted log lines into a Log4a LogBuffer whose target file comes from a FileProvider,
 * and switches files when the calendar day changes or the current file grows past 1 MB. doAppend,
 * changeLogFileProvider and release all submit their work to one single-thread executor, so
 * writes, provider changes and the buffer release run one at a time in submission order. Before
 * each write, doAppendInner checks the file size and the day. If either calls for a new file, it
 * flushes Log4a and points the buffer at a path the provider builds from the stored creation time.
 * Instances come from Builder.create, which requires a provider and fills in a default buffer path
 * and formatter.
 */
package com.brimezo.common.utils.log;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.brimezo.common.utils.log.provider.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.pqpo.librarylog4a.LogBuffer;

import me.pqpo.librarylog4a.Log4a;

import me.pqpo.librarylog4a.appender.AbsAppender;

/**
 * 日志每日写入文件，文件存入本地缓存路径
 */

public class DailyFileAppender extends AbsAppender {
    /**
     * 默认日志文件大小
     */
    public static final int MAX_SIZE_LOG_FILE = 1 * 1024 * 1024;

    /**
     * 单线程执行器, 负责处理log写入文件
     */
    private final ExecutorService appendService = Executors.newSingleThreadExecutor();

    /**
     * 记录创建log文件时间
     */
    private volatile Calendar createLogFileCalendar;

    /**
     * log文件提供器
     */
    private volatile FileProvider logFileProvider;

    /**
     * A Log4a buffer built from the buffer file path, buffer size, initial log path and compress
     * flag. changeLogPath retargets it to a new file.
     */
    private final LogBuffer logBuffer;

    private final me.pqpo.librarylog4a.formatter.Formatter formatter;

    /**
     * One Date feeds both the creation calendar and the first path, so the later day check agrees
     * with the first file's name.
     */
    public DailyFileAppender(Builder builder) {
        Date now = new Date();
        this.createLogFileCalendar = Calendar.getInstance(Locale.getDefault());
        this.createLogFileCalendar.setTime(now);

        this.logFileProvider = builder.logFileProvider;
        String logPath = logFileProvider.provide(now);
        this.logBuffer = new LogBuffer(builder.bufferFilePath,
                builder.bufferSize,
                logPath,
                builder.compress);

        // The longest accepted single entry equals the buffer size, which defaults to 4096.
        this.setMaxSingleLength(builder.bufferSize);
        this.setLevel(builder.level);
        this.addInterceptor(builder.interceptors);
        this.formatter = builder.formatter;
    }

    /**
     * Runs only on the executor thread. The rollover check comes before formatting and writing, so
     * the line goes to the file that is current after any switch.
     */
    private void doAppendInner(int level, String tag, String logContent) {
        tryToResetLogFilePath();
        logBuffer.write(formatter.format(level, tag, logContent));
    }

    /**
     * log文件是否超过默认大小
     *
     * @return true: 文件已超
     */
    private boolean isLogFileOverMax() {
        // A missing file counts as not over the limit. The file must be strictly larger than
        // 1048576 bytes to trigger a switch.
        String currentFilePath = getLogPath();
        return FileUtils.isFileExists(currentFilePath)
                && new File(currentFilePath).length() > MAX_SIZE_LOG_FILE;
    }

    /**
     * 判断是否是新的一天
     *
     * @return true: 是新的一天
     */
    private boolean isNewDay() {
        int lastYear = createLogFileCalendar.get(Calendar.YEAR);
        int lastDay = createLogFileCalendar.get(Calendar.DAY_OF_YEAR);

        Calendar calendarNow = Calendar.getInstance(Locale.getDefault());
        calendarNow.setTime(new Date());
        int nowYear = calendarNow.get(Calendar.YEAR);
        int nowDay = calendarNow.get(Calendar.DAY_OF_YEAR);

        // A change in either year or day-of-year counts as a new day. For example, day 365 of one
        // year followed by day 1 of the next differs in both.
        boolean newDay = lastYear != nowYear || lastDay != nowDay;
        if (newDay) {
            // Advancing the stored calendar here means the next call sees no change until the day
            // turns again. It also means resetLogFilePath names the new file from this moment.
            createLogFileCalendar = calendarNow;
        }
        return newDay;
    }

    /**
     * 重新设置log文件路径
     * 会先刷新日志, 然后再将logBuffer的日志输出到新的文件
     */
    private void resetLogFilePath() {
        Log4a.flush();

        // Takes its time from createLogFileCalendar. After a size-only rollover, that calendar
        // still holds the earlier creation time.
        String newLogFilePath = logFileProvider.provide(createLogFileCalendar.getTime());
        logBuffer.changeLogPath(newLogFilePath);
    }

    /**
     * 判断是否需要重置log文件
     */
    private void tryToResetLogFilePath() {
        // Because of short-circuiting, isNewDay is skipped when the file is oversized, so the
        // stored day is not advanced on that call. The next write catches the day change.
        if (isLogFileOverMax() || isNewDay()) {
            resetLogFilePath();
        }
    }

    /**
     * 改变Log文件提供器
     * 会触发log文件路径的重置
     *
     * @param newLogFileProvider 文件提供器
     */
    public void changeLogFileProvider(FileProvider newLogFileProvider) {
        // A null provider is ignored, and the current one stays in use.
        if (newLogFileProvider == null) {
            return;
        }
        // Queued like a write, so lines submitted earlier land in the old file and later ones in
        // the new file.
        appendService.execute(() -> {
            //设为新的provider
            logFileProvider = newLogFileProvider;

            //更新日志创建时间
            Calendar calendarNow = Calendar.getInstance(Locale.getDefault());
            calendarNow.setTime(new Date());
            createLogFileCalendar = calendarNow;

            resetLogFilePath();
        });
    }

    @Override
    public void doAppend(int level, String tag, String logContent) {
        // Returns at once; formatting and writing happen later on the executor thread.
        appendService.execute(() -> doAppendInner(level, tag, logContent));
    }

    @Override
    public void flush() {
        super.flush();
        // Calls the buffer directly instead of going through the executor.
        logBuffer.flushAsync();
    }

    public String getBufferPath() {
        return logBuffer.getBufferPath();
    }

    public int getBufferSize() {
        return logBuffer.getBufferSize();
    }

    public String getLogPath() {
        return logBuffer.getLogPath();
    }

    @Override
    public void release() {
        super.release();
        // Queues the buffer release behind pending writes; shutdown lets queued tasks finish but
        // makes the executor reject any later doAppend.
        appendService.execute(logBuffer::release);
        appendService.shutdown();
    }

    public static class Builder {
        private final Context context;

        private int bufferSize = 4096;
        private int level = 2;
        private String bufferFilePath;
        private boolean compress;
        private FileProvider logFileProvider;
        private me.pqpo.librarylog4a.formatter.Formatter formatter;
        private List<me.pqpo.librarylog4a.interceptor.Interceptor> interceptors;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Uses the app-specific external "logf" directory when storage is mounted and that
         * directory exists, otherwise the internal one. Creates the directory if missing and
         * returns the path of ".logCache" inside it.
         */
        private String getDefaultBufferPath(Context context) {
            File file;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && context.getExternalFilesDir("logf") != null) {
                file = context.getExternalFilesDir("logf");
            } else {
                file = new File(context.getFilesDir(), "logf");
            }
            if (file != null && !file.exists()) {
                file.mkdirs();
            }
            return new File(file, ".logCache").getAbsolutePath();
        }

        public Builder addInterceptor(me.pqpo.librarylog4a.interceptor.Interceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        /**
         * Only the provider is mandatory. The buffer path and formatter get defaults here, while
         * bufferSize, level and compress keep their field values.
         */
        public DailyFileAppender create() {
            if (logFileProvider == null) {
                throw new IllegalArgumentException("logFileProvider cannot be null");
            }
            if (bufferFilePath == null) {
                bufferFilePath = getDefaultBufferPath(context);
            }
            if (formatter == null) {
                formatter = new me.pqpo.librarylog4a.formatter.Formatter() {
                    @Override
                    public String format(int level, String tag, String logContent) {
                        // Builds the line from the short level name, tag and content. For example,
                        // short name X, tag "push" and content "ok" give "X/push: ok" followed by
                        // a newline.
                        return String.format("%s/%s: %s\n",
                                me.pqpo.librarylog4a.Level.getShortLevelName(level), tag, logContent);
                    }
                };
            }
            return new DailyFileAppender(this);
        }

        public Builder setBufferFilePath(String bufferFilePath) {
            this.bufferFilePath = bufferFilePath;
            return this;
        }

        public Builder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public Builder setCompress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public Builder setFormatter(me.pqpo.librarylog4a.formatter.Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setLogFileProvider(FileProvider logFileProvider) {
            this.logFileProvider = logFileProvider;
            return this;
        }
    }
}
