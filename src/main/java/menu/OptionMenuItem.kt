package menu

import androidx.annotation.ColorInt

/**
 * One entry of the toolbar's menu or of its pop-up menu, as a page sets it: shown as the icon
 * when [iconUrl] is set, as the title otherwise; the [tag] goes back to the page on a click.
 */
data class OptionMenuItem(
    val title: String,
    val iconUrl: String,
    @ColorInt val textColor: Int,
    val tag: String
)
