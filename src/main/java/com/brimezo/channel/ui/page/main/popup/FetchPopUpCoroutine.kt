package com.brimezo.channel.ui.page.main.popup

import com.brimezo.channel.ui.page.ubm.bean.UbmPopUpRequest
import app.common.core.ui.page.popup.PopUpType

/**
 * Suspend block that requests the home-screen pop-ups for [uid] from the view model's UBM repository.
 */
class FetchPopUpCoroutine(
    private val popupViewModel: PopupViewModel,
    private val uid: String
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        return popupViewModel.ubmRepository.getUbmPopUpRemote(
            UbmPopUpRequest(
                uid,
                PopUpType.Scene.HOME_APP_POP.value
            )
        )
    }
}
