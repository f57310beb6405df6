/*
 * Integer codes for the header cases, from none (0) through effectivePlan (3).
 */
package com.brimezo.channel.ui.page.mainpage.models

object MainUbmHeaderType {
    const val none = 0
    const val noUbmNoPlan = 1
    const val notEffectivePlan = 2
    const val effectivePlan = 3
}
