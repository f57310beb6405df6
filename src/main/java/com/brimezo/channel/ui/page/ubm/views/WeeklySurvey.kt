/*
 * Renders a weekly survey as a set of text fields, several of them styled so that part of the
 * formatted string appears orange and larger. bindSurvey formats each value from a string
 * resource. The helper methods pick a character range, and highlightSpan colours and resizes it.
 * For most fields the range runs from a fixed offset to the end of the string; for the trip count
 * it covers only as many characters as the number has digits.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.weekly.Survey
import com.brimezo.channel.databinding.ViewWeeklySurveyBinding

class WeeklySurvey
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewWeeklySurveyBinding

    init {
        // The 20 is converted from dp to pixels and applied as top padding before the layout is
        // inflated.
        setPadding(0, SizeUtils.dp2px(20F), 0, 0)
        binding = ViewWeeklySurveyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun highlightSpan(needle: String, startIndex: Int, endIndex: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(needle)
        val orange = ForegroundColorSpan(context.resources.getColor(R.color.color_FF7918))
        // The exclusive-exclusive flags leave unstyled any text inserted later at either edge of
        // the range.
        spannableStringBuilder.setSpan(
                orange,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A size of 16 with dip set to true is measured in density-independent pixels, not raw
        // pixels.
        val textSize = AbsoluteSizeSpan(16, true)
        spannableStringBuilder.setSpan(
                textSize,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun averageSpeedText(value: String): SpannableStringBuilder {
        val average = context.getString(R.string.weekly_detail_survey_average_speed, value)
        val startIndex = 3
        // The highlight runs to the end of the string, so everything after the first three
        // characters is styled.
        val endIndex = average.length

        return highlightSpan(average, startIndex, endIndex)
    }

    private fun eventCountText(value: Int): SpannableStringBuilder {
        val average = context.getString(R.string.weekly_detail_survey_event, value)
        val startIndex = 5
        val endIndex = average.length

        return highlightSpan(average, startIndex, endIndex)
    }

    private fun maxSpeedText(value: String): SpannableStringBuilder {
        val average = context.getString(R.string.weekly_detail_survey_max_speed, value)
        val startIndex = 4
        val endIndex = average.length

        return highlightSpan(average, startIndex, endIndex)
    }

    private fun mileageText(value: String): SpannableStringBuilder {
        val average = context.getString(R.string.weekly_detail_survey_mileage_number, value)
        val startIndex = 4
        val endIndex = average.length

        return highlightSpan(average, startIndex, endIndex)
    }

    private fun tripCountText(value: Int): SpannableStringBuilder {
        val average = context.getString(R.string.weekly_detail_survey_trip_count, value)
        val startIndex = 3
        // The range ends after the number's digits, so a trip count of 12 gives the range 3 to 5,
        // two characters wide.
        val endIndex = startIndex + value.toString().length

        return highlightSpan(average, startIndex, endIndex)
    }

    fun bindSurvey(survey: Survey) {
        binding.hintText.text = context.getString(R.string.weekly_detail_survey_hint_format, survey.mileageWin)
        binding.energyText.text = context.getString(R.string.weekly_detail_survey_energy_format, survey.energy)
        binding.tripCountText.text = tripCountText(survey.tripCount)
        binding.mileageText.text = mileageText(survey.mileage)
        // Duration is shown as given, with no highlight.
        binding.durationText.text = survey.duration
        binding.maxSpeedText.text = maxSpeedText(survey.maxSpeed)
        binding.averageSpeedText.text = averageSpeedText(survey.avgSpeed)
        binding.eventCountText.text = eventCountText(survey.eventCount)
    }
}
