package com.brimezo.channel.ui.page.setting.epoxy_models

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.StringAttributeData

/**
 * One row of the settings and profile lists, shown by a SimpleEntryView built in code: an icon, a
 * title, a value on the right, a red dot, an arrow, a divider and a click action. The value is
 * set through value/valueRes/rightText; subtitle sets the same text.
 */
class SettingRowModel : EpoxyModel<SimpleEntryView>() {
    private var iconUrl = ""
    private val titleText = StringAttributeData("")
    private val valueText = StringAttributeData("")
    private var dotVisible = false
    private var arrowVisible = true
    private var dividerVisible = false
    private var rowEnabled = true
    private var clickAction: (() -> Unit)? = null

    fun setIcon(url: String) = apply { iconUrl = url }

    fun title(title: CharSequence) = apply { titleText.setValue(title) }

    fun title(@StringRes title: Int) = apply { titleText.setValue(title) }

    fun subtitle(subtitle: CharSequence) = apply { valueText.setValue(subtitle) }

    fun value(value: CharSequence) = apply { valueText.setValue(value) }

    fun valueRes(@StringRes value: Int) = apply { valueText.setValue(value) }

    fun rightText(text: CharSequence) = apply { valueText.setValue(text) }

    fun rightText(@StringRes text: Int) = apply { valueText.setValue(text) }

    fun showDote(show: Boolean) = apply { dotVisible = show }

    fun showArrow(show: Boolean) = apply { arrowVisible = show }

    fun showDivider(show: Boolean) = apply { dividerVisible = show }

    fun showBottomDivider(show: Boolean) = apply { dividerVisible = show }

    fun enabled(enabled: Boolean) = apply { rowEnabled = enabled }

    fun onClick(action: () -> Unit) = apply { clickAction = action }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): SimpleEntryView {
        return SimpleEntryView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: SimpleEntryView) {
        super.bind(view)
        view.setIconUrl(iconUrl)
        view.setTitle(titleText.toString(view.context))
        view.setSubtitle(valueText.toString(view.context))
        view.setDotVisible(dotVisible)
        view.setSubtitleVisible(arrowVisible)
        view.setIconVisible(dividerVisible)
        view.isEnabled = rowEnabled
        view.onClickEntry = clickAction
    }

    override fun unbind(view: SimpleEntryView) {
        super.unbind(view)
        view.onClickEntry = null
    }

    // The shown values take part in equality, so a rebuilt row with new values is bound again;
    // the click action counts only by presence.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingRowModel || !super.equals(other)) return false
        return iconUrl == other.iconUrl && titleText == other.titleText &&
            valueText == other.valueText && dotVisible == other.dotVisible &&
            arrowVisible == other.arrowVisible && dividerVisible == other.dividerVisible &&
            rowEnabled == other.rowEnabled && (clickAction == null) == (other.clickAction == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + valueText.hashCode()
        result = 31 * result + dotVisible.hashCode()
        result = 31 * result + arrowVisible.hashCode()
        result = 31 * result + dividerVisible.hashCode()
        result = 31 * result + rowEnabled.hashCode()
        result = 31 * result + (if (clickAction != null) 1 else 0)
        return result
    }
}
