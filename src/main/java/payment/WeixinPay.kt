package payment

import android.content.Context
import com.brimezo.channel.data.model.pay.WeixinPayParams
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay of a prepaid order, through the WeChat app; its answer comes back through the app's
 * WeChat pay entry screen. Without WeChat (or with one too old to pay) it fails at once.
 */
class WeixinPay(private val params: WeixinPayParams) : PaymentListener() {

    override fun pay(context: Context) {
        val api = WXAPIFactory.createWXAPI(context.applicationContext, params.appId)
        if (!api.isWXAppInstalled) {
            notifyFailed(BaseResp.ErrCode.ERR_UNSUPPORT, "wechat is not installed")
            return
        }
        if (api.wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            notifyFailed(BaseResp.ErrCode.ERR_UNSUPPORT, "wechat does not support pay")
            return
        }
        api.registerApp(params.appId)
        val req = PayReq().apply {
            appId = params.appId
            partnerId = params.partnerId
            prepayId = params.prepayId
            nonceStr = params.nonceStr
            timeStamp = params.timestamp
            packageValue = params.pkg
            sign = params.sign
            extData = params.extData
        }
        waitForAnswer()
        if (!api.sendReq(req)) {
            notifyFailed(BaseResp.ErrCode.ERR_SENT_FAILED, "send pay request failed")
        }
    }

    /**
     * WeChat's answer: 0 paid, -2 cancelled by the user, anything else failed.
     */
    fun onPayResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> notifySuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> notifyCancel()
            else -> notifyFailed(resp.errCode, resp.errStr)
        }
    }
}
