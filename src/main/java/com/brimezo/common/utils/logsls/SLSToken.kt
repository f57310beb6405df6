package com.brimezo.common.utils.logsls

/**
 * Temporary credentials for writing to the SLS log store.
 */
data class SLSToken(
    val accessKey: String = "",
    val accessSecret: String = "",
    val token: String = ""
)
