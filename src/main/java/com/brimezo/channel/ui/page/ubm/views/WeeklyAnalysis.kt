/*
 * Shows one week's driving-event counts and a scrolling list of prompts inside an inflated layout.
 * bindAnalysis copies each event count from EventAnalysis into its own counter view, then rebuilds
 * the carousel models from the prompts list. Calling bindAnalysis again overwrites every counter
 * and replaces the carousel's models.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.data.model.weekly.EventAnalysis
import com.brimezo.channel.databinding.ViewWeeklyAnalysisBinding
import brinotix.WeeklyPromptItemModel

class WeeklyAnalysis @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val binding =
        ViewWeeklyAnalysisBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Top padding is converted through SizeUtils.dp2px before use, so the 20 here is not raw pixels.
        setPadding(0, SizeUtils.dp2px(20f), 0, 0)
    }

    fun bindAnalysis(analysis: EventAnalysis) {
        // Each count is turned into text with toString, so a count of 3 is shown as "3"; which
        // counter holds which event is fixed only by this mapping.
        binding.weeklyEventView5.number = analysis.event.speeding.toString()
        binding.weeklyEventView8.number = analysis.event.turn.toString()
        binding.weeklyEventView3.number = analysis.event.phoneCall.toString()
        binding.weeklyEventView4.number = analysis.event.phonePlay.toString()
        binding.weeklyEventView2.number = analysis.event.night.toString()
        binding.weeklyEventView7.number = analysis.event.tired.toString()
        binding.weeklyEventView1.number = analysis.event.brake.toString()
        binding.weeklyEventView6.number = analysis.event.throttle.toString()

        // Builds one model per prompt in list order, with the id taken from its position, so the
        // prompt at index 2 gets "weeklyPromptItem2" and ids never repeat within one call.
        binding.carousel.setModels(analysis.prompts.mapIndexedTo(ArrayList()) { index, point ->
            WeeklyPromptItemModel()
                .id("weeklyPromptItem$index")
                .setFullPrompt(point)
        })
    }
}
