/*
 * Value pair of nullable code and state strings, compared by content.
 */
package com.brimezo.channel.data.model.login

data class WeChatCertificate(val code: String?, val state: String?)
