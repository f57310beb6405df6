/*
 * Launches the report page for a vehicle through TorrilioLauncher, then records a read-full-report
 * flow event.
 */
package com.brimezo.channel.ui.page.mine

import app.util.TorrilioLauncher
import com.brimezo.channel.R
import app.flow.FlowItemType
import app.flow.FlowTracker

class ReadFullReportAction(private val vid: Long) : ((MineFragment) -> Unit) {
    override fun invoke(fragment: MineFragment) {
        // %d formats the Long id, so vid 42 gives /pages/report/report?vid=42&backClose=1, which
        // is passed with an empty second argument.
        val path = String.format("/pages/report/report?vid=%d&backClose=1", vid)
        TorrilioLauncher.startTorrilio(fragment.requireContext(), "", path)
        FlowTracker.track(
            FlowItemType.MineCalendarReadFullReport,
            "",
            fragment.getString(R.string.read_full_report)
        )
    }
}
