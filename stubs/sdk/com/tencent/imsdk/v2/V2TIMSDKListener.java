// Stand-in for Tencent IM SDK (not served here): connection events of the IM SDK.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
