// Stand-in for Aliyun SLS Android producer (not served here; there is no log service to send to): when the config
// turns persistence on, keeps every record it is given as one JSON line each in the persistent file. Nothing is
// sent, so the callback is never called.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        String path = config.getPersistentFilePath();
        if (path == null) {
            return LogProducerResult.LOG_PRODUCER_OK;
        }
        try {
            JSONObject line = new JSONObject();
            line.put("__time__", log.getLogTime());
            line.put("__project__", config.getProject());
            line.put("__logstore__", config.getLogstore());
            for (Map.Entry<String, String> e : log.getContent().entrySet()) {
                line.put(e.getKey(), e.getValue());
            }
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            synchronized (this) {
                try (OutputStream out = new FileOutputStream(file, true)) {
                    out.write((line.toString() + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
            return LogProducerResult.LOG_PRODUCER_OK;
        } catch (Exception e) {
            return LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR;
        }
    }
}
