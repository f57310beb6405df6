package jsbridge

/**
 * Browser functions a bridge call needs from the page's host: runtime permissions, the vehicle
 * switcher, and loading a URL (with request headers) into the page's web view.
 */
interface JsBridgeCallback {

    /**
     * Asks for the permissions, explaining why with [rationale] when the user has refused them.
     * [onGranted] receives the permissions granted, [onDenied] those refused.
     */
    fun requestPermissions(
        permissions: List<String>,
        rationale: String,
        onGranted: (List<String>) -> Unit,
        onDenied: (List<String>) -> Unit
    )

    fun switchVehicle()

    fun loadUrl(url: String, headers: Map<String, String>?)
}
