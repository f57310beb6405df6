/*
 * Holds download settings as public mutable fields with defaults and exposes each through a
 * getter; the request method is not stored but fixed to GET.
 */
package download.config;

import download.listener.DownloadListener2;

/**
 * 配置信息
 */
public class DownloadConfig {
    /**
     * 连接超时 10s
     */
    public int connectTimeout = 10 * 1000;
    /**
     * 读取超时 10s
     */
    public int readTimeout = 10 * 1000;
    /**
     * 线程数
     */
    public int threadCount = 2;
    /**
     * 下载优先级
     */
    public int priority = 1;
    /**
     * 下载重试次数
     */
    public int maxRetries = 2;
    /**
     * 下载的状态监听
     */
    public DownloadListener2 listener;

    /**
     * 下载使用GET方法
     */
    public String getMethod() {
        // Not backed by a field, so callers cannot change the method by assigning to this object.
        return "GET";
    }


    /**
     * 连接超时时长，默认10s
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }


    /**
     * 获取线程数，默认2个线程
     */
    public int getThreadCount() {
        return threadCount;
    }

    /**
     * 获取任务下载优先级
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 读取超时时长 默认10s
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Like the other settings, this is a public field with a default name that callers may
     * overwrite.
     */
    public String databaseName = "download_info.db";

    /**
     * 下载的数据库，默认download_info.db
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * 失败下载重试次数
     */
    public int getMaxRetries() {
        return maxRetries;
    }


    public DownloadListener2 getListener() {
        return listener;
    }
}
