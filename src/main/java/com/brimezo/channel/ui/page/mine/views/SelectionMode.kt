/*
 * Defines two modes, Single and Multiple, and nothing else.
 */
package com.brimezo.channel.ui.page.mine.views

enum class SelectionMode {
    Single, Multiple
}
