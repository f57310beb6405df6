package club.lorrevan.component_torrilio.load

import com.brimezo.common.utils.logsls.Logs

/**
 * Logs the text under the mini programs' tag.
 */
internal fun String.log() {
    Logs.d("torrilio", this)
}
