/*
 * Caches tab fragments keyed by tab type. getOrCreateFragment maps known types to fixed fragment
 * classes and treats any other type as a browser page for tab.url. It stores every result under
 * its type and returns the stored fragment on later requests for the same type.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.brimezo.channel.data.model.main.MainTab
import com.brimezo.channel.ui.page.main.MainToolbarBrowserFragment
import com.brimezo.channel.ui.page.mainpage.MainPageFragment
import com.brimezo.channel.ui.page.mine.MineFragment
import com.brimezo.channel.ui.page.service.ServiceFragment
import tab.TabId

class MainTabFragmentCache {
    private val fragmentsByType = mutableMapOf<String, Fragment>()

    fun getOrCreateFragment(tab: MainTab): Fragment =
        fragmentsByType.getOrPut(tab.type) {
            when (tab.type) {
                TabId.first.name -> MainPageFragment.create()
                TabId.help.name -> ServiceFragment.newInstance()
                TabId.mine.name -> MineFragment.newInstance()
                else -> MainToolbarBrowserFragment.newInstance(tab.url)
            }
        }

    fun getFragment(id: String): Fragment? = fragmentsByType[id]

    /**
     * The key joins type and url; for example, type first with url x gives
     * MainTabFragment:type=first&url=x.
     */
    fun buildTabKey(tab: MainTab) = "MainTabFragment:type=${tab.type}&url=${tab.url}"

    fun putFragment(tab: MainTab, fragment: Fragment) {
        fragmentsByType[tab.type] = fragment
    }
}
