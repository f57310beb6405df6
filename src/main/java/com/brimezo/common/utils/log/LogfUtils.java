package com.brimezo.common.utils.log;

/**
 * Logf utils
 */
public class LogfUtils {

    /**
     * fast append log line
     * to append one line "key : value" on the builder
     * <pre>
     * like :
     * StringBuilder sb = new StringBuilder();
     * ...
     * appendLine(sb, "key", "value");
     * </pre>
     *
     * @param sb    target builder
     * @param key   line key
     * @param value line value
     */
    public static void appendLine(StringBuilder sb, String key, String value) {
        sb.append(key);
        sb.append(" : ");
        sb.append(value);
        sb.append("\n");
    }
}
