/*
 * A two-value signal that tells a loop whether to stop or go on to its next step.
 */
package com.brimezo.channel.ui.page.home_page.popup

enum class LoopSignal {
    BREAK, CONTINUE
}
