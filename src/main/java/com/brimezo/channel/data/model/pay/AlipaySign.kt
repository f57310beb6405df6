/*
 * Wraps one sign string in an immutable data class with value equality.
 */
package com.brimezo.channel.data.model.pay

data class AlipaySign(val sign: String)
