/*
 * Carries a position and a praise count; praise defaults to -1 when omitted.
 */
package com.brimezo.channel.ui.page.mainpage.models

data class PraiseUpdate(val position: Int, val praise: Int = -1)
