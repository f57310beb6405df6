// Stand-in for Log4a (not served here): the log buffer of a file appender. Text is gathered in memory (up to the
// capacity) and appended to the current log file when full, on flushAsync, on changeLogPath and on release. The
// buffer file path is only remembered; compress is not applied.
package me.pqpo.librarylog4a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class LogBuffer {
    private final String bufferPath;
    private final int capacity;
    private final boolean compress;
    private String logPath;
    private final StringBuilder buffer = new StringBuilder();

    public LogBuffer(String bufferPath, int capacity, String logPath, boolean compress) {
        this.bufferPath = bufferPath;
        this.capacity = capacity;
        this.logPath = logPath;
        this.compress = compress;
    }

    public synchronized void write(String log) {
        if (log == null) {
            return;
        }
        buffer.append(log);
        if (buffer.length() >= capacity) {
            flushToFile();
        }
    }

    public synchronized void flushAsync() {
        flushToFile();
    }

    public synchronized void changeLogPath(String logPath) {
        flushToFile();
        this.logPath = logPath;
    }

    public synchronized void release() {
        flushToFile();
    }

    private void flushToFile() {
        if (buffer.length() == 0 || logPath == null) {
            return;
        }
        File file = new File(logPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(buffer.toString().getBytes(StandardCharsets.UTF_8));
            buffer.setLength(0);
        } catch (IOException ignored) {
        }
    }

    public String getLogPath() {
        return logPath;
    }

    public String getBufferPath() {
        return bufferPath;
    }

    public int getBufferSize() {
        return capacity;
    }
}
