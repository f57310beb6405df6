package event

/**
 * 微信授权登录事件
 */
data class WeChatAuthEvent(
    val isSuccessful: Boolean = false,  //授权是否成功
    val code: String = "",              //微信授权code
    val state: String = ""
)
