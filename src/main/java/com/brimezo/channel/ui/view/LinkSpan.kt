package com.brimezo.channel.ui.view

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link inside a text: a tap on the spanned part runs the given action. The text keeps the
 * default link look (link colour, underlined).
 */
class LinkSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
