/*
 * Takes a share request from uni-app JavaScript as a JSON string, decodes it with Gson into
 * ShareReq and sends it to ShareUtil as a WeChat share. Only the "weixin" provider goes through.
 * The scene string picks the WeChat target, and the numeric type picks which ShareUtil method
 * runs.
 */
package club.lorrevan.component_torrilio.module

import club.lorrevan.component_torrilio.module.entity.ShareReq
import com.brimezo.common.utils.logsls.Logs
import com.brimezo.common.utils.share.ShareUtil
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.common.UniModule
import com.google.gson.JsonParseException

class ShareModule: UniModule() {

    /**
     * uniapp 分享模块
     * @param jsonStr json string
     */
    @UniJSMethod(uiThread = false)
    fun uniShare(jsonStr: String) {
        try {
            // Gson returns null for an empty string, so that input skips sharing without any log.
            Gson().fromJson(jsonStr, ShareReq::class.java)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            Logs.e("torrilio", "UniModule.uniShare，" +
                    " json string : $jsonStr, parse json error, error message : ${e.message}")
            // A null here makes the ?.also block skip, so a malformed request shares nothing.
            null
        }?.also { req ->
            if (req.provider != "weixin") {
                Logs.e("torrilio", "UniModule.uniShare，json string : $jsonStr, don't support this provider")
                // The also lambda is inline, so this return leaves uniShare itself.
                return
            }
            // An unknown or missing scene, such as "", falls back to the chat session.
            val wxScene = when (req.scene) {
                "WXSceneSession" -> SendMessageToWX.Req.WXSceneSession // 分享到微信会话
                "WXSceneTimeline" -> SendMessageToWX.Req.WXSceneTimeline // 分享到微信朋友圈
                "WXSceneFavorite" -> SendMessageToWX.Req.WXSceneFavorite // 添加到微信收藏
                else -> SendMessageToWX.Req.WXSceneSession // 分享到微信会话
            }
            with (ShareUtil.getInstance()) {
                // Type values other than 0, 1, 2 and 5, such as 3, match no branch and share
                // nothing.
                when (req.type) {
                    0 -> share(req.title, req.summary, req.href, req.imageUrl, wxScene)
                    1 -> shareText(req.title, req.summary, wxScene)
                    2 -> shareImage(req.title, req.summary, req.imageUrl, wxScene)
                    // Mini-program shares take no scene argument; if miniProgram is absent, id,
                    // path and webUrl are passed as null and type as 0.
                    5 -> shareMiniProgram(
                        req.title,
                        req.summary,
                        req.imageUrl,
                        req.miniProgram?.id,
                        req.miniProgram?.path,
                        req.miniProgram?.type ?: 0,
                        req.miniProgram?.webUrl
                    )
                }
            }
        }
    }



}
