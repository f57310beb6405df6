// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, not served here): token results as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
