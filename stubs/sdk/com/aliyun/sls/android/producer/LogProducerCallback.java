// Stand-in for Aliyun SLS Android producer (not served here): told how sending a package of logs ended.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
