// Stand-in for the DCloud uni-app SDK (not served here): which mini-program package (.wgt file) to unpack.
package io.dcloud.feature.sdk;

public class UniMPReleaseConfiguration {
    public String wgtPath;
    public String password;
}
