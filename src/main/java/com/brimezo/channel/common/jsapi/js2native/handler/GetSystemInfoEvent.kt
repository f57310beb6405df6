/*
 * Gathers the device brand, model, Android release version, and ROM name and version from
 * RomUtils. It returns them to the web page in one synchronous success result.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetSystemInfoResultData
import com.brimezo.channel.common.jsapi.js2native.HandleParams

class GetSystemInfoEvent : Event<Unit, GetSystemInfoResultData>() {
    override fun handle(): HandleParams<GetSystemInfoResultData> {
        // The ROM name falls back to an empty string when RomUtils yields no info or no name.
        val romInfo = RomUtils.getRomInfo()
        val resultData = GetSystemInfoResultData(
            brand = Build.BRAND,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            romName = romInfo?.name ?: "",
            romVersion = romInfo.version
        )

        return HandleParams.Result(
            code = ErrorCode.Success.value,
            msg = "success",
            data = resultData
        )
    }
}
