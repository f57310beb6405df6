package floatcallback

/**
 * Result of an overlay permission request: whether the app may draw over other apps.
 */
interface PermissionCallback {
    fun onResult(granted: Boolean)
}
