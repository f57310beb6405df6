/*
 * Shared View click callback that ignores the view, for placeholder cards.
 */
package com.brimezo.channel.ui.page.mainpage

import android.view.View

/**
 * 点击空实现
 */
object NoOpViewClick : (View) -> Unit {
    override fun invoke(view: View) {}
}
