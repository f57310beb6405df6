/*
 * Forwards a WeChat share request to ShareUtil, choosing the share method from type.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.ShareToWeixinEventParams
import com.brimezo.common.utils.share.ShareUtil

class ShareToWeixinEvent : Event<ShareToWeixinEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        // Types 1 and 2 share a link with imgUrl, while 3 and 4 use the image variants, which do
        // not receive imgUrl. Any other type, or null params, shares nothing and still returns
        // Success.
        when (params?.type) {
            1 -> ShareUtil.getInstance().shareAppMessage(params!!.title, params!!.desc, params!!.link, params!!.imgUrl)
            2 -> ShareUtil.getInstance().shareTimeline(params!!.title, params!!.desc, params!!.link, params!!.imgUrl)
            3 -> ShareUtil.getInstance().shareSessionImg(params!!.title, params!!.desc, params!!.link)
            4 -> ShareUtil.getInstance().shareTimelineImg(params!!.title, params!!.desc, params!!.link)
        }
        return HandleParams.Result(ErrorCode.Success.value)
    }

}
