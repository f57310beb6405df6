package web

/**
 * Keys of the Intent bundle that opens a third-party web page (ThirdWebViewActivity).
 */
object WebContract {
    const val BUNDLE = "web_bundle"
    const val WEB_URL = "web_url"
    const val OPEN_MODE = "open_mode"
}
