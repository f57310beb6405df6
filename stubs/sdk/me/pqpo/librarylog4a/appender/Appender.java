// Stand-in for Log4a (not served here): a destination of log lines.
package me.pqpo.librarylog4a.appender;

public interface Appender {
    void append(int logLevel, String tag, String msg);

    void flush();

    void release();
}
