/*
 * Wraps one user signature string as a plain data holder.
 */
package com.brimezo.channel.rtc.bean

data class UserSignEntity(val userSig: String)
