/*
 * Stateless action that finishes the trip activity hosting the given fragment.
 */
package com.brimezo.channel.ui.page.ubm

/**
 * 关闭行程页面
 */
object FinishTripAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.tripActivity.finish()
    }
}
