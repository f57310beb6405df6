/*
 * Shared no-argument callback that does nothing, for placeholder task actions.
 */
package com.brimezo.channel.ui.page.mainpage

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
