// Stand-in for Tencent Cloud COS SDK (not served here): credentials that are valid for a time window.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    boolean isValid();
}
