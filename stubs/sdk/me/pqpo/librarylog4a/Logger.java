// Stand-in for Log4a (not served here): sends each log line to all its appenders.
package me.pqpo.librarylog4a;

import java.util.ArrayList;
import java.util.List;

import me.pqpo.librarylog4a.appender.Appender;

public class Logger {
    private final List<Appender> appenderList = new ArrayList<>();

    protected Logger() {
    }

    public void println(int priority, String tag, String msg) {
        for (Appender appender : appenderList) {
            appender.append(priority, tag, msg);
        }
    }

    public void flush() {
        for (Appender appender : appenderList) {
            appender.flush();
        }
    }

    public static class Builder {
        private final Logger logger = new Logger();

        public Builder addAppender(Appender appender) {
            logger.appenderList.add(appender);
            return this;
        }

        public Logger create() {
            return logger;
        }
    }
}
