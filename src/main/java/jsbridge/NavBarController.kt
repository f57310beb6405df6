package jsbridge

import androidx.annotation.ColorInt
import menu.OptionMenuItem

/**
 * The page's control over the native bar above it: the status-bar strip, the toolbar with its
 * title, close button and menus.
 */
interface NavBarController {

    /**
     * [visible] is false when the page draws under the status bar; [mode] is "light" or "dark".
     */
    fun setStatusBar(visible: Boolean, @ColorInt color: Int, mode: String)

    fun setTopBar(visible: Boolean, @ColorInt color: Int, closable: Boolean)

    /**
     * A null [title] keeps the current title and only changes its colour.
     */
    fun setTitle(title: String?, @ColorInt color: Int)

    fun setRightButtons(buttons: List<OptionMenuItem>)

    fun setNavigationBarStyle(visible: Boolean, @ColorInt color: Int, mode: String)

    fun setNavigationBarClosable(visible: Boolean, @ColorInt color: Int, closable: Boolean)

    fun setOptionMenus(menus: List<OptionMenuItem>)

    fun showPopMenu(menus: List<OptionMenuItem>)
}
