package com.brimezo.common.utils.log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.pqpo.librarylog4a.Level;
import me.pqpo.librarylog4a.formatter.Formatter;

/**
 * Log file line: time to the millisecond, thread id, level letter and tag, then the message, e.g.
 * "2024-05-01 08:30:00.123 [12] D/Trip: started".
 */
public class XDateFileFormatter implements Formatter {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    @Override
    public synchronized String format(int logLevel, String tag, String msg) {
        return String.format(Locale.US, "%s [%d] %s/%s: %s\n",
                dateFormat.format(new Date()), Thread.currentThread().getId(),
                Level.getShortLevelName(logLevel), tag, msg);
    }
}
