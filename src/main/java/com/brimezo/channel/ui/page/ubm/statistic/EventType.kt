/*
 * Pairs each statistic event kind with the string value it carries.
 */
package com.brimezo.channel.ui.page.ubm.statistic

enum class EventType(val value: String) {
    CLICK("click"), SHOW("show"), EXPOSURE("exposure"),PAGE_START("pagestart"), PAGE_VIEW("pageview"),DEFAULT("");

}
