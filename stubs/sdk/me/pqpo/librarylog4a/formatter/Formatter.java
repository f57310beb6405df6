// Stand-in for Log4a (not served here): turns a log line into the text written by a file appender.
package me.pqpo.librarylog4a.formatter;

public interface Formatter {
    String format(int logLevel, String tag, String msg);
}
