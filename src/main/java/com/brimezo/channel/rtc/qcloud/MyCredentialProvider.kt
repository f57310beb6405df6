/*
 * Supplies COS requests with fixed temporary credentials. The secondary constructor stores a
 * session token, a secret pair and a validity window. Each fetch wraps those same values into
 * session credentials, so nothing here refreshes them once the expiry passes.
 */
package com.brimezo.channel.rtc.qcloud

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class MyCredentialProvider : BasicLifecycleCredentialProvider {

    private var sessionToken: String? = null

    private var tmpSecretId: String? = null

    private var tmpSecretKey: String? = null

    //密钥失效时间戳
    private var expiredTime: Long = 0

    //密钥启用时间戳
    private var beginTime: Long = 0


    /**
     * The no-arg form leaves the strings null and both times zero.
     */
    constructor() : super()

    constructor(token: String, secretId: String, secretKey: String, expiredTime: Long, beginTime: Long) : this() {
        this.sessionToken = token
        this.tmpSecretId = secretId
        this.tmpSecretKey = secretKey
        this.expiredTime = expiredTime
        this.beginTime = beginTime
    }


    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, beginTime, expiredTime)
    }
}
