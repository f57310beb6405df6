// Stand-in for the DCloud uni-app SDK (not served here): result of unpacking a mini-program package (code 1 =
// done, -1 = failed with a message).
package io.dcloud.feature.sdk.Interface;

public interface IUniMPReleaseCallBack {
    void onCallBack(int code, Object pArgs);
}
