package jsbridge

import android.content.Intent

/**
 * What a bridge event may ask of the screen that hosts the page: start a screen for a result
 * (the answer comes back through the host's onActivityResult), or close the page's screen.
 */
interface JsActionCallback {

    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun finishActivity()
}
