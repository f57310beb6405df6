/*
 * Run against a PrizeRewardFragment, it routes an authorization result. A usable auth code goes to
 * the helper, and any other result shows a toast chosen by the result code.
 */
package com.brimezo.channel.ui.page.prize

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.common.utils.logsls.Logs

internal class AuthResultCallback(
    private val code: Int,
    private val msg: String,
    private val bundle: Bundle?,
    private val helper: PrizeRewardFragment.AliAuthHelper
) :
    Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        Logs.d("AliAuth", "open auth scheme callback, code = $code, msg = $msg")
        // This is null when the bundle is null or has no "auth_code" entry.
        val authCode = bundle?.getString("auth_code")
        // 9000 with a non-empty auth code means the authorization succeeded
        if (9000 == code && bundle != null && !authCode.isNullOrEmpty()) {
            helper.onAuthResult(bundle)
        } else {
            // Code 9000 with a missing or empty auth code also lands here and gets the generic
            // toast. Codes 5000 and 4001 each get their own message.
            when(code) {
                5000 -> ToastUtils.showShort("3s内快速发起了多次授权调用，稍后重试即可！")
                4001 -> ToastUtils.showShort("您尚未安装支付宝，无法完成提现")
                else -> {
                    ToastUtils.showShort("授权未知错误")
                }
            }
        }
    }
}
