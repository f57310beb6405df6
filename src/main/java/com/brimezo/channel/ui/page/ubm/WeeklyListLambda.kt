/*
 * Opens the weekly report list by starting WeeklyListFragment's intent from the detail fragment.
 */
package com.brimezo.channel.ui.page.ubm

/**
 * 周报入口
 * */
object WeeklyListLambda : Function1<WeeklyDetailFragment, Unit> {

  override fun invoke(fragment: WeeklyDetailFragment) {
    val context = fragment.requireContext()
    WeeklyListFragment.createIntent(context).run(fragment::startActivity)
  }
}
