package com.brimezo.channel.ui.page.mine.epoxy_models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * Epoxy model of the mine-page header built in code as a [HeaderModel]: the user's name, portrait
 * and level icon, the points and cash bonus values, and the taps on the user info and on the two
 * bonus groups. Two models are equal when their texts and images are equal and the same taps are
 * set, so a rebuild with unchanged data does not rebind the header.
 */
class MineHeaderModel : EpoxyModel<HeaderModel>() {

    private var nameText: CharSequence = ""
    private var portraitUrl: String = ""
    private var levelIconUrl: String = ""
    private var cashBonusText: CharSequence = ""
    private var totalBonusText: CharSequence = ""
    private var rewardClick: (() -> Unit)? = null
    private var myBonusClick: (() -> Unit)? = null
    private var cashBonusClick: (() -> Unit)? = null

    fun name(name: CharSequence) = apply {
        onMutation()
        this.nameText = name
    }

    fun portrait(portrait: String) = apply {
        onMutation()
        this.portraitUrl = portrait
    }

    fun levelIcon(levelIcon: String) = apply {
        onMutation()
        this.levelIconUrl = levelIcon
    }

    fun cashBonus(cashBonus: CharSequence) = apply {
        onMutation()
        this.cashBonusText = cashBonus
    }

    fun totalBonus(totalBonus: CharSequence) = apply {
        onMutation()
        this.totalBonusText = totalBonus
    }

    fun onRewardClick(onRewardClick: (() -> Unit)?) = apply {
        onMutation()
        this.rewardClick = onRewardClick
    }

    fun onMyBonusClick(onMyBonusClick: (() -> Unit)?) = apply {
        onMutation()
        this.myBonusClick = onMyBonusClick
    }

    fun onCashBonusClick(onCashBonusClick: (() -> Unit)?) = apply {
        onMutation()
        this.cashBonusClick = onCashBonusClick
    }

    override fun buildView(parent: ViewGroup): HeaderModel {
        val view = HeaderModel(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun bind(view: HeaderModel) {
        super.bind(view)
        view.setMemberText(nameText)
        view.setAvatarUrl(portraitUrl)
        view.setBonusIconUrl(levelIconUrl)
        view.setBonusValue(totalBonusText)
        view.setCashBonusValue(cashBonusText)
        view.clickUserInfo = rewardClick
        view.clickBonus = myBonusClick
        view.clickCashBonus = cashBonusClick
        view.setupBonusViews()
    }

    override fun unbind(view: HeaderModel) {
        super.unbind(view)
        view.clickUserInfo = null
        view.clickBonus = null
        view.clickCashBonus = null
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getViewType(): Int = 0

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MineHeaderModel || !super.equals(other)) return false
        return nameText.toString() == other.nameText.toString() &&
            portraitUrl == other.portraitUrl &&
            levelIconUrl == other.levelIconUrl &&
            cashBonusText.toString() == other.cashBonusText.toString() &&
            totalBonusText.toString() == other.totalBonusText.toString() &&
            (rewardClick == null) == (other.rewardClick == null) &&
            (myBonusClick == null) == (other.myBonusClick == null) &&
            (cashBonusClick == null) == (other.cashBonusClick == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + nameText.toString().hashCode()
        result = 31 * result + portraitUrl.hashCode()
        result = 31 * result + levelIconUrl.hashCode()
        result = 31 * result + cashBonusText.toString().hashCode()
        result = 31 * result + totalBonusText.toString().hashCode()
        result = 31 * result + (if (rewardClick != null) 1 else 0)
        result = 31 * result + (if (myBonusClick != null) 1 else 0)
        result = 31 * result + (if (cashBonusClick != null) 1 else 0)
        return result
    }
}

/**
 * Adds a [MineHeaderModel] set up by [modelInitializer] to this controller.
 */
inline fun EpoxyController.mineHeader(modelInitializer: MineHeaderModel.() -> Unit) {
    MineHeaderModel().apply {
        modelInitializer()
    }
        .addTo(this)
}
