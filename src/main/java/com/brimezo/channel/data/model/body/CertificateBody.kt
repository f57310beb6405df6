/*
 * Map with a single "certificate" entry copied from the constructor argument.
 */
package com.brimezo.channel.data.model.body

data class CertificateBody(val certificate: String) : HashMap<String, String>() {
    init {
        put("certificate", certificate)
    }
}
