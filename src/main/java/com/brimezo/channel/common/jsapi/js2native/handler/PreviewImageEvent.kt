/*
 * Opens PreviewImageActivity for a list of image URLs sent by the page.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.PreviewImageEventParams
import com.brimezo.channel.ui.PreviewImageActivity

class PreviewImageEvent : Event<PreviewImageEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        // A null or empty pics list is rejected. current and mark are passed through unchecked,
        // and Success is returned as soon as the activity is started.
        return if (params?.pics.isNullOrEmpty()) HandleParams.Result(ErrorCode.ParamsError.value, "params error") else {
            context.startActivity(PreviewImageActivity.makeIntent(context, params!!.pics, params!!.current, params!!.mark))
            HandleParams.Result(ErrorCode.Success.value)
        }
    }
}
