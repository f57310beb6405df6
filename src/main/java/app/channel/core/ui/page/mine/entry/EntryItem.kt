package app.channel.core.ui.page.mine.entry

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of an entry group on the older mine page: what it is, its icon and title, and an
 * optional value shown at its end.
 */
data class EntryItem(
    val type: MineEntryType,
    @DrawableRes val drawableRes: Int,
    @StringRes val titleRes: Int,
    val value: String? = null
)
