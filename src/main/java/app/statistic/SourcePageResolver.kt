/*
 * Turns a page name string back into a SourcePage; Java callers see this as a static method on a
 * SourcePageResolver class.
 */
@file:JvmName("SourcePageResolver")

package app.statistic

import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

fun fromValue(value: String): SourcePage {
    // Names are matched exactly, in list order; an unmatched value becomes an ExternalSource
    // holding it, so the result is never null.
    return listOf(
        SourcePage.MainPage,
        SourcePage.ActivePage,
        SourcePage.UbmPage,
        SourcePage.PlanPage,
        SourcePage.TripHistoryPage,
        SourcePage.UbmDetailsPage,
        SourcePage.MinePage,
        SourcePage.UbmTripDetailsPage,
        SourcePage.UbmWeeklyReportPage,
        SourcePage.UbmWeeklyListPage,
        SourcePage.UnknownPage,
    ).firstOrNull { it.getName() == value } ?: SourcePage.ExternalSource(value)
}
