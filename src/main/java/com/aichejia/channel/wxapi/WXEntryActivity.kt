package com.aichejia.channel.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.WeChatAuthEvent
import login.WeChatLauncher
import org.greenrobot.eventbus.EventBus

/**
 * The page WeChat opens (<applicationId>.wxapi.WXEntryActivity) to hand back the result of a
 * request. An auth result is posted as a WeChatAuthEvent for the login, bind and rebind screens;
 * the page closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WeChatLauncher.APP_ID, false)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // An intent that is not a WeChat answer closes the page without any event.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            EventBus.getDefault().post(
                WeChatAuthEvent(
                    isSuccessful = resp.errCode == BaseResp.ErrCode.ERR_OK,
                    code = resp.code.orEmpty(),
                    state = resp.state.orEmpty()
                )
            )
        }
        finish()
    }
}
