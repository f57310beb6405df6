// Stand-in for Log4a (not served here): base appender; drops lines under its level, runs the interceptors, splits
// lines longer than the maximum length and hands each piece to doAppend.
package me.pqpo.librarylog4a.appender;

import java.util.ArrayList;
import java.util.List;

import me.pqpo.librarylog4a.Level;
import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public abstract class AbsAppender implements Appender {
    private int maxSingleLength = 4000;
    private int level = Level.VERBOSE;
    private final List<Interceptor> interceptors = new ArrayList<>();

    public void setMaxSingleLength(int maxSingleLength) {
        this.maxSingleLength = maxSingleLength;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void addInterceptor(List<Interceptor> interceptors) {
        if (interceptors != null) {
            this.interceptors.addAll(interceptors);
        }
    }

    @Override
    public void append(int logLevel, String tag, String msg) {
        if (logLevel < level) {
            return;
        }
        LogData data = new LogData(logLevel, tag, msg);
        for (Interceptor interceptor : interceptors) {
            if (!interceptor.intercept(data)) {
                return;
            }
        }
        String text = data.msg == null ? "null" : data.msg;
        int length = Math.max(1, maxSingleLength);
        if (text.length() <= length) {
            doAppend(data.logLevel, data.tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += length) {
            doAppend(data.logLevel, data.tag, text.substring(start, Math.min(text.length(), start + length)));
        }
    }

    protected abstract void doAppend(int logLevel, String tag, String msg);

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
