/*
 * Permission names to request, a rationale text and sn, each defaulting to empty.
 */
package com.brimezo.channel.data.model.jsparams

data class RequestPermissionsParams(val permissions: List<String> = listOf(),val rationale: String = "", val sn: String = "")
