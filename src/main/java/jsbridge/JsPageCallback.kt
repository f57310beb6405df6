package jsbridge

/**
 * Calls a script function of the page with one string argument.
 */
interface JsPageCallback {

    fun invokeJsMethod(methodName: String, params: String)
}
