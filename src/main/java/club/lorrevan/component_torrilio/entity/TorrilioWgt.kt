package club.lorrevan.component_torrilio.entity

/**
 * The backend's answer to a mini program's version check: whether a newer package than the one
 * on the phone exists, and where to download it (with its MD5, lower-case hex, to verify it).
 */
data class TorrilioWgt(
    val update: Int = 0,
    val version: String = "",
    val url: String = "",
    val md5: String = ""
) {
    fun hasNewVersion(): Boolean = update == 1 && url.isNotEmpty()
}
