/*
 * Run against a PrizeRewardFragment, it hands the bundle's "auth_code" string to the fragment as
 * its withdraw account, then logs.
 */
package com.brimezo.channel.ui.page.prize

import android.os.Bundle
import com.brimezo.common.utils.logsls.Logs

internal class AuthCodeHandler(private val bundle: Bundle) :
    Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        it.setWithdrawAccount(bundle.getString("auth_code"))
        Logs.d("AliAuth", "handleBundle activityWithdraw");
    }
}
