// Stand-in for the carrier number-auth SDK (com.mobile.auth.gatewayauth, not served here): the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
