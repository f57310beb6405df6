package com.brimezo.channel.ui.page.mainpage.epoxy_models

/**
 * Size of a home page image card: a large card with outer margins or a small one.
 */
enum class CardSize {
    LARGE,
    SMALL
}
