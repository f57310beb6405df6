// Stand-in for Log4a (not served here): may change or drop (return false) a log line before it is appended.
package me.pqpo.librarylog4a.interceptor;

import me.pqpo.librarylog4a.LogData;

public interface Interceptor {
    boolean intercept(LogData logData);
}
