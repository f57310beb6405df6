/*
 * Handles a WeChat H5 payment by loading the given URL, with its headers, in the page's browser.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.PayByWeixinH5EventParams

class PayByWeixinH5Event : Event<PayByWeixinH5EventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        // A null or empty url is rejected. Otherwise Success only means the load was requested,
        // not that the payment finished.
        return if (params?.url.isNullOrEmpty()) HandleParams.Result(ErrorCode.ParamsError.value, "params error") else {
            browserFunctions.loadUrl(params!!.url, params!!.headers)
            HandleParams.Result(ErrorCode.Success.value)
        }
    }
}
