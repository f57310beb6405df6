package com.brimezo.channel.ui.page.main

import app.shared.core.config.Constant
import app.shared.core.util.AnalyticsUtils
import com.brimezo.channel.ui.BrowserActivity

object PublicityDetailClick : (HomePageFragment) -> Unit {

    override fun invoke(fragment: HomePageFragment) {
        val publicInfo = fragment.viewModel.publicInfo.value
        publicInfo?.run {
            fragment.startActivity(
                BrowserActivity.createIntent(
                    fragment.requireContext(),
                    String.format(Constant.URL_PUBLIC_DETAIL, mpid)
                )
            )
            AnalyticsUtils.onEvent(fragment.requireContext(), "plan_publicity_click")
        }
    }

}
