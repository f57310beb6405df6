package com.brimezo.channel.ui.page.mainpage.models

import i.i.a.p.p_2

class UbmHeaderViewTypeRepo {

    private fun getLastHintTime(): Long {
        return p_2.l(-1L).run {
            if (this == -1L) {
                val minusValue = p_2.k(DEFAULT_INTERVAL) * FACTOR
                p_2.I(System.currentTimeMillis() - minusValue)
                getLastHintTime()
            } else {
                this
            }
        }
    }

    fun getHeaderViewType(hasUbm: Boolean, isEmptyUbm: Boolean): UbmHeadViewType {
        return if (hasUbm) {
            if (!isEmptyUbm) {
                UbmHeadViewType.NORMAL
            } else {
                UbmHeadViewType.EMPTY
            }
        } else {
            if (!p_2.t()) {
                UbmHeadViewType.AUTO_SETTING
            } else {
                val interval = p_2.k(DEFAULT_INTERVAL)
                if (System.currentTimeMillis() - getLastHintTime() >= interval * FACTOR) {
                    UbmHeadViewType.PERMISSION_SETTING
                } else {
                    UbmHeadViewType.EMPTY
                }
            }
        }
    }

    companion object {
        private const val FACTOR = 24 * 60 * 60 * 1000
        const val DEFAULT_INTERVAL = 7
    }
}
