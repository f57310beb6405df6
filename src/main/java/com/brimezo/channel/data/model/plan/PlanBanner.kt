/*
 * Carries one integer isShow flag as an immutable data class.
 */
package com.brimezo.channel.data.model.plan

data class PlanBanner(val isShow: Int)
