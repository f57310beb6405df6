package toolbar

import androidx.annotation.ColorInt
import com.tencent.smtt.sdk.WebView
import jsbridge.NavBarController
import menu.OptionMenuItem

/**
 * The toolbar around a browser page. The page (through the bridge) drives it as a
 * [NavBarController]; each of those calls ends in one of the callbacks the toolbar implements.
 * The web view reports its history and title through [onHistoryUpdated] and [onTitleReceived].
 */
interface BrowserToolbarListener : NavBarController {

    fun onToolbarMenuItemsReceived(menuItems: List<OptionMenuItem>)

    fun onPopMenuItemsReceived(menuItems: List<OptionMenuItem>)

    fun onToolbarStateChanged(visible: Boolean, @ColorInt foregroundColor: Int, showMenuButton: Boolean)

    fun onThemeChanged(light: Boolean, @ColorInt foregroundColor: Int, mode: String)

    fun onTitleChanged(webView: WebView, title: String)

    fun onTitleColorChanged(title: String?, @ColorInt color: Int)

    fun onPageFinished(webView: WebView, url: String, isReload: Boolean)

    fun onHistoryUpdated(webView: WebView, url: String, isReload: Boolean) {
        onPageFinished(webView, url, isReload)
    }

    fun onTitleReceived(webView: WebView, title: String) {
        onTitleChanged(webView, title)
    }

    override fun setStatusBar(visible: Boolean, color: Int, mode: String) {
        onThemeChanged(visible, color, mode)
    }

    override fun setTopBar(visible: Boolean, color: Int, closable: Boolean) {
        onToolbarStateChanged(visible, color, closable)
    }

    override fun setTitle(title: String?, color: Int) {
        onTitleColorChanged(title, color)
    }

    override fun setRightButtons(buttons: List<OptionMenuItem>) {
        onToolbarMenuItemsReceived(buttons)
    }

    override fun setNavigationBarStyle(visible: Boolean, color: Int, mode: String) {
        onThemeChanged(visible, color, mode)
    }

    override fun setNavigationBarClosable(visible: Boolean, color: Int, closable: Boolean) {
        onToolbarStateChanged(visible, color, closable)
    }

    override fun setOptionMenus(menus: List<OptionMenuItem>) {
        onToolbarMenuItemsReceived(menus)
    }

    override fun showPopMenu(menus: List<OptionMenuItem>) {
        onPopMenuItemsReceived(menus)
    }
}
