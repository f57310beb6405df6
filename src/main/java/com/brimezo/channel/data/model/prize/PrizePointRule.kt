/*
 * Immutable pair of rule text and an ignore flag, with data-class equality.
 */
package com.brimezo.channel.data.model.prize

data class PrizePointRule(
    val ignore: Boolean,
    val rule: String
)
