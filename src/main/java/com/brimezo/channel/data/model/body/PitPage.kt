/*
 * Page identifiers whose value strings fill the pageName request field.
 */
package com.brimezo.channel.data.model.body

enum class PitPage(val value: String) {
    Home("home"),
    Plan("plan"),
    MyPage("mypage"),
    Ubm("ubm"),
    Setting("setting")

}
