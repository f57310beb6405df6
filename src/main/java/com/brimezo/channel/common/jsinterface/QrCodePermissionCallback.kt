/*
 * Permission-result callback that downloads the given image URLs for a QR code once every
 * requested permission is granted.
 */
package com.brimezo.channel.common.jsinterface

class QrCodePermissionCallback(
    private val permissions: List<String>,
    private val jsInterface: JavaScriptInterface,
    private val urls: Array<String>,
    private val qrcode: String,
    private val sn: String,
) : (List<String>) -> Unit {
    override fun invoke(result: List<String>) {
        // Continue only when every requested permission was granted
        if (permissions.size == result.size) {
            jsInterface.callDownloadImages(urls, qrcode, sn)
        }
    }

}
