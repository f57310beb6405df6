/*
 * Granted-permission handler for a web file chooser that launches the fragment's
 * chooseFileLauncher with the pending callback and chooser params, but only when the granted list
 * is as long as the requested list.
 */
package com.brimezo.channel.ui.page.browser

import android.net.Uri
import com.brimezo.channel.ui.page.browser.handler.ChooseFileLauncher
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient

internal class OnPermissionsGranted(
    private val permissions: List<String>,
    private val fragment: BrowserFragment,
    private val filePathCallback: ValueCallback<Array<Uri>>,
    private val fileChooserParams: WebChromeClient.FileChooserParams,
) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        // Only the counts are compared, not the names; three requested and two granted returns
        // here without launching anything.
        if (permissions.size != this.permissions.size) {
            return
        }
        fragment.chooseFileLauncher.launch(
            ChooseFileLauncher.ChooseFileRequest(
                filePathCallback,
                fileChooserParams
            )
        )
    }
}
