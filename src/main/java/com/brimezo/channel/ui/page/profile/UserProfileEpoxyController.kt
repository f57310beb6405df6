/*
 * Builds the profile screen's list: an avatar row, then phone, nickname, bank card and WeChat
 * rows, all read from the user and bankCardNo properties. Assigning either property rebuilds the
 * whole list. A click on the WeChat row is handed to the fragment's event handler.
 */
package com.brimezo.channel.ui.page.profile

import com.brimezo.channel.ui.page.profile.epoxy_models.UserAvatarModel
import com.airbnb.epoxy.EpoxyController
import com.brimezo.channel.R
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.ui.page.setting.epoxy_models.SettingRowModel

class UserProfileEpoxyController(val eventHandler: UserProfileFragment.EventHandler) :
    EpoxyController() {

    /**
     * The list is rebuilt only when the new value differs by equals, so repeated identical
     * emissions do not redo it.
     */
    var user: User = User()

        set(value) {
            if (field == value) {
                return
            }

            field = value
            requestModelBuild()
        }

    var bankCardNo: String = ""
        set(value) {
            if (field == value) {
                return
            }

            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        UserAvatarModel().apply {
            id("user_avatar")
            imageUrl(user.portrait)
        }.also { add(it) }

        SettingRowModel().apply {
            id("user_phone")
            subtitle("")
            title(R.string.user_phone)
            // Mask the middle four digits of the phone number
            value(user.phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2"))
            showArrow(false)
            showDivider(false)
            enabled(true)
        }.also { add(it) }

        SettingRowModel().apply {
            id("user_nick_name")
            subtitle("")
            title(R.string.user_nick_name)
            value(user.nickname)
            showArrow(false)
            showDivider(false)
            enabled(true)
        }.also { add(it) }

        SettingRowModel().apply {
            id("user_bank_card_no")
            subtitle("")
            title(R.string.user_bank_card_no)
            // An empty card number shows a fixed placeholder string instead of a blank value.
            value(bankCardNo.takeIf { it.isNotEmpty() } ?: "无")
            showArrow(false)
            showDivider(false)
            enabled(true)
        }.also { add(it) }

        SettingRowModel().apply {
            id("user_weixin")
            subtitle("")
            title(R.string.user_weixin)
            valueRes(R.string.has_bind)
            showArrow(false)
            showDivider(true)
            enabled(false)
            // Forwarded to the fragment, which asks the user to confirm before any rebind starts.
            onClick {
                eventHandler.onWeChatClick()
            }
        }.also { add(it) }
    }
}
