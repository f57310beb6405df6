/*
 * Logs one analytics event per tapped group of an ExpandableListView, numbering groups from one.
 */
package com.brimezo.channel.ui.page.main

import android.view.View
import android.widget.ExpandableListView
import app.util.AnalyticsHelper

object PlanProblemGroupClickListener : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(
        parent: ExpandableListView?, v: View,
        groupPosition: Int, id: Long
    ): Boolean {
        // Group position 0 logs plan_problem_1_click.
        AnalyticsHelper.trackEvent(v.context, String.format("plan_problem_%d_click", groupPosition + 1))
        // Returning false leaves the click unconsumed, so the list still expands or collapses the
        // group.
        return false
    }
}
