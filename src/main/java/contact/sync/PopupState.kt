/*
 * A closed set of popup states. Each data variant carries the payload its popup shows, and each
 * object variant carries nothing.
 */
package contact.sync

import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.common.PhoneBook
import com.brimezo.channel.ui.page.ubm.bean.HomePopUpEntity
import com.brimezo.channel.util.ApkUpdateResult

sealed class PopupState {

    /**
     * 媒体弹窗
     */
    data class MediaState(val media: Media) : PopupState() {
        /**
         * This label differs from the class name, as do the labels of the other data variants, so
         * logs print these names.
         */
        override fun toString(): String = "PitPopup(media=$media)"
    }

    /**
     * 联系人权限弹窗，用户同意后再导入到通讯录
     */
    data class ContactPopupState(val phoneBook: PhoneBook) : PopupState() {
        override fun toString(): String = "ContactPopup(phoneBook=$phoneBook)"
    }

    /**
     * Carries no data, so it is one shared instance compared by identity.
     */
    object OpenBankAccountState : PopupState()

    object PermissionState : PopupState()

    /**
     * 无弹窗
     */
    object NonePopup : PopupState()

    /**
     * ubm弹窗
     */
    data class RewardState(val entity: HomePopUpEntity) : PopupState() {
        override fun toString(): String = "UbmPopup(entity=$entity)"
    }

    /**
     * 更新弹窗
     */
    data class UpdateDialogState(val apk: ApkUpdateResult.Update) : PopupState() {
        override fun toString(): String = "ApkUpdatePopup(apk=$apk)"
    }
}
