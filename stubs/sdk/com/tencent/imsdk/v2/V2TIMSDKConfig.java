// Stand-in for Tencent IM SDK (not served here): SDK settings (log level).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel = 3;

    public void setLogLevel(int level) {
        this.logLevel = level;
    }
}
