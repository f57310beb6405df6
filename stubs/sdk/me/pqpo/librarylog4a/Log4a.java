// Stand-in for Log4a (not served here): static log calls that go to the Logger set with setLogger (nothing
// happens before one is set).
package me.pqpo.librarylog4a;

import android.util.Log;

public class Log4a {
    private static Logger sLogger;

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    private static void println(int priority, String tag, String msg) {
        Logger logger = sLogger;
        if (logger != null) {
            logger.println(priority, tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        println(Level.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(Level.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        println(Level.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        println(Level.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        println(Level.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        println(Level.ERROR, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    public static void flush() {
        Logger logger = sLogger;
        if (logger != null) {
            logger.flush();
        }
    }
}
