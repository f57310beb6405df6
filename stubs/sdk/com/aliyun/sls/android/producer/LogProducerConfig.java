// Stand-in for Aliyun SLS Android producer (not served here): where logs go (endpoint, project, logstore,
// credentials) and how they are batched and persisted; the stand-in uses the persistent file path only.
package com.aliyun.sls.android.producer;

import android.content.Context;

public class LogProducerConfig {
    private final Context context;
    private final String endpoint;
    private final String project;
    private final String logstore;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private int packetLogBytes;
    private int packetLogCount;
    private int packetTimeout;
    private int maxBufferLimit;
    private int sendThreadCount;
    private int persistent;
    private String persistentFilePath;
    private int persistentForceFlush;
    private int persistentMaxFileCount;
    private int persistentMaxFileSize;
    private int persistentMaxLogCount;
    private boolean debug;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret, String securityToken) {
        this.context = context;
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    public void setPacketLogBytes(int num) {
        packetLogBytes = num;
    }

    public void setPacketLogCount(int num) {
        packetLogCount = num;
    }

    public void setPacketTimeout(int num) {
        packetTimeout = num;
    }

    public void setMaxBufferLimit(int num) {
        maxBufferLimit = num;
    }

    public void setSendThreadCount(int num) {
        sendThreadCount = num;
    }

    public void setPersistent(int num) {
        persistent = num;
    }

    public void setPersistentFilePath(String path) {
        persistentFilePath = path;
    }

    public void setPersistentForceFlush(int num) {
        persistentForceFlush = num;
    }

    public void setPersistentMaxFileCount(int num) {
        persistentMaxFileCount = num;
    }

    public void setPersistentMaxFileSize(int num) {
        persistentMaxFileSize = num;
    }

    public void setPersistentMaxLogCount(int num) {
        persistentMaxLogCount = num;
    }

    public void logProducerDebug() {
        debug = true;
    }

    public synchronized void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    String getPersistentFilePath() {
        return persistent == 1 ? persistentFilePath : null;
    }

    String getProject() {
        return project;
    }

    String getLogstore() {
        return logstore;
    }
}
