/*
 * Holds a scan's sn, native-handling flag and a mutable result.
 */
package app.scan

data class ScanQRCodeForResultParams(
    val nativeHandleable: Boolean,
    val sn: String,
    var result: String
)
