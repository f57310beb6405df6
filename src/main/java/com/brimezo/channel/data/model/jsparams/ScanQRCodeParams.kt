/*
 * Flags whether native handling applies and carries the call's sn, with no default values.
 */
package com.brimezo.channel.data.model.jsparams

data class ScanQRCodeParams(val nativeHandleable: Boolean, val sn: String)
