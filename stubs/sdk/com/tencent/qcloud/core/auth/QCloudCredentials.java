// Stand-in for Tencent Cloud COS SDK (not served here): a secret id and key.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
