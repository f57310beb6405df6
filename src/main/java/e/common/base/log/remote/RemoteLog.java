package e.common.base.log.remote;

import com.brimezo.common.utils.logsls.Logs;

/**
 * Reports a line to the remote (SLS) log.
 */
public class RemoteLog {
    public static void report(String tag, String msg) {
        Logs.log(tag, msg);
    }
}
