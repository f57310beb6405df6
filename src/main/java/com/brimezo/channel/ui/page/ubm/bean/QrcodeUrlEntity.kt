/*
 * Wraps a single QR code URL string with a readable toString.
 */
package com.brimezo.channel.ui.page.ubm.bean

data class QrcodeUrlEntity(
    val url: String
) {
    override fun toString(): String {
        return "QrcodeUrlEntity(url=$url)"
    }
}
