/*
 * Preset pit media queries, each pairing one page with the pit keys to fetch; call
 * request.toBody() to get the map to send.
 */
package com.brimezo.channel.data.model.body

enum class PitsMediaBodyType(val request: PitsMediaRequest) {
    /**
     * Sends pageName home with pitkey
     * ["appHomePit0","appNewHomeKK","appHomeLargeKK","appHomeServe"].
     */
    MainPageType(PitsMediaRequest(
        pageName = PitPage.Home,
            pitKeys = listOf(
                PitKey.HomePit0,
                PitKey.NewHomeKK,
                PitKey.HomeLargeKK,
                PitKey.HomeServe
            )
    )),
    MainPageSign(PitsMediaRequest(
        pageName = PitPage.Home,
        pitKeys = listOf(
            PitKey.HomeSign
        )
    )),
    UbmMainFloatType(PitsMediaRequest(
        pageName = PitPage.Ubm,
        pitKeys = listOf(PitKey.UbmFloatCard)
    )),
    MainPageFloatType(PitsMediaRequest(
        pageName = PitPage.Home,
        pitKeys = listOf(PitKey.HomeFloatCard)
    )),
    /**
     * Asks for the HomeKK key under the home page, not PitPage.Plan.
     */
    PlanPageType(PitsMediaRequest(pageName = PitPage.Home, pitKeys = listOf(PitKey.HomeKK))),

    MyPageType(
        PitsMediaRequest(
            pageName = PitPage.MyPage,
            pitKeys = listOf(PitKey.MyKK, PitKey.MyOrder, PitKey.MyCommonFunctions),
        )
    ),

    UbmPageType(PitsMediaRequest(
        pageName = PitPage.Ubm,
        pitKeys = listOf(PitKey.UbmMid1)
    )),

    /**
     * Asks for HomeServe alone, while MainPageType also includes it alongside three other home
     * keys.
     */
    MainPageServe(
        PitsMediaRequest(
            pageName = PitPage.Home,
            pitKeys = listOf(PitKey.HomeServe)
        )
    ),

    /**
     * Sends pageName mypage, not setting, with only the settings functions key.
     */
    SettingPage(
        PitsMediaRequest(
            pageName = PitPage.MyPage,
            pitKeys = listOf(PitKey.SettingCommonFunctions),
        )
    ),

    MainPagePopup(
        PitsMediaRequest(
            pageName = PitPage.Home,
            pitKeys = listOf(PitKey.HomePopup)
        )
    )
}
