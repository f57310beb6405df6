/*
 * Share request decoded by Gson from uni-app JSON. Every parameter has a default, so fields
 * missing from the JSON keep the defaults shown.
 */
package club.lorrevan.component_torrilio.module.entity

data class ShareReq(
        val provider: String = "",
        val type: Int = 0,
        val title: String = "",
        val scene: String = "",
        val summary: String = "",
        val href: String = "",
        val imageUrl: String = "",   // 微信分享用，分享小程序时的缩略图
        val mediaUrl: String = "",
        val miniProgram: MiniProgram? = null // 微信分享用，分享给小程序时的OriginalId、pagePath
)
