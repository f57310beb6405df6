/*
 * Holds the two navigation arguments of a phone operation screen and rebuilds them from a Bundle.
 * fromBundle requires a non-null "operate" string and throws IllegalArgumentException if it is
 * missing or null, while a missing "canGoBack" falls back to true. equals and hashCode compare
 * both fields, so two instances read from matching bundles are equal.
 */
package com.brimezo.channel.ui.page.login

import android.os.Bundle
import androidx.navigation.NavArgs

class PhoneOperateFragmentArgs(
    val operate: String,
    val canGoBack: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneOperateFragmentArgs {
            // Gives the bundle this class's loader before any key is read from it.
            bundle.classLoader = PhoneOperateFragmentArgs::class.java.classLoader
            val operate = if (bundle.containsKey("operate")) {
                bundle.getString("operate") ?: throw IllegalArgumentException("Argument \"operate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"operate\" is missing and does not have an android:defaultValue")
            }
            // An absent key yields true. A present key is read with getBoolean, which returns
            // false when the stored value is not a boolean.
            val canGoBack = if (bundle.containsKey("canGoBack")) {
                bundle.getBoolean("canGoBack")
            } else {
                true
            }
            return PhoneOperateFragmentArgs(operate, canGoBack)
        }
    }
    override fun toString(): String {
        return "PhoneOperateFragmentArgs(operate=$operate, canGoBack=$canGoBack)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PhoneOperateFragmentArgs) return false
        if(operate != other.operate) return false
        if(canGoBack != other.canGoBack) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, if operate hashes to h and canGoBack is true, the result is 31 * h + 1;
        // with canGoBack false it is 31 * h.
        var result = operate.hashCode()
        result = 31 * result + if (canGoBack) 1 else 0
        return result
    }
}
