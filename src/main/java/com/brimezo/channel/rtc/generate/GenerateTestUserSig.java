package com.brimezo.channel.rtc.generate;

/**
 * Tencent Cloud application the TRTC and IM SDKs sign in to. The user signature itself comes from
 * the backend (/rtc/user/getUserSign), so no secret key is kept in the app.
 */
public class GenerateTestUserSig {

    /**
     * SDKAppID of the Tencent Cloud TRTC/IM application; the value the backend signs for is not
     * known here (0: none set).
     */
    public static final int SDKAPPID = 0;
}
