/*
 * Returns the wrapped fragment's arguments Bundle on each call, and throws IllegalStateException
 * when that fragment has none.
 */
package com.brimezo.channel.ui.page.login

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment): Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
