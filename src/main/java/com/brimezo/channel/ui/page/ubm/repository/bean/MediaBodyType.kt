/*
 * Gives each of three pages a fixed MediaBody, all with channel "1" and version "v2".
 */
package com.brimezo.channel.ui.page.ubm.repository.bean

enum class MediaBodyType(val body:MediaBody) {
    MainPageType(body = MediaBody("1","home","v2")),
    UbmPageType(body = MediaBody("1","ubm","v2")),
    MinePageType(body = MediaBody("1","mypage","v2"))

}
