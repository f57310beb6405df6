package app.shared.core.data.remote

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.data.model.main.MainTab
import locator.ServiceLocator

/**
 * Callback-style request of the tab bar entries for the older tab pager, over PayRepository's
 * bar list. Status 1 is success.
 */
object TabStatusLoader {

    @JvmStatic
    fun load(callback: HttpHelper.ResponseCallback<List<MainTab>>) =
        callBack({ ServiceLocator.instance.payRepository.fetchMainTabs() }, { it?.items }, callback)
}
