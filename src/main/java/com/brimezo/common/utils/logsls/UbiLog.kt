package com.brimezo.common.utils.logsls

/**
 * One entry for the SLS log: level, tag, message and the extra key/value contents (the common
 * parameters and whatever the caller added).
 */
class UbiLog(
    private val level: String,
    private val tag: String,
    private val msg: String,
    private val contents: Map<String, String>
) {
    fun getLevel(): String = level

    fun getTag(): String = tag

    fun getMsg(): String = msg

    fun getContentMap(): Map<String, String> = contents
}
