/*
 * A white ConstraintLayout card that inflates its own binding and has two jobs: bindVehicle shows
 * one vehicle's picture and two text lines, and bindDetectionItems fills up to four fixed
 * detection rows. Taps on the mileage view and on the item container go to two nullable callbacks,
 * which do nothing until the host assigns them. The two bind methods share no state and may be
 * called in any order. Each call overwrites only the views it sets.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.brimezo.channel.R
import com.brimezo.channel.data.model.detection.VehicleDetectionItem
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.databinding.EpoxyMineVehicleWithReportBinding

class VehicleWithReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = EpoxyMineVehicleWithReportBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The rows are in a fixed order and row i shows items[i], so only the first four items can
     * ever appear.
     */
    private val detectionItemBindings = listOf(binding.firstDetectionItem, binding.secondDetectionItem, binding.thirdDetectionItem, binding.fourthDetectionItem)

    var onClickSwitchVehicle: (() -> Unit)? = null
    var onClickReadFullReport: (() -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        binding.mileage.setOnClickListener {
            onClickSwitchVehicle?.invoke()
        }

        binding.itemContainer.setOnClickListener {
            onClickReadFullReport?.invoke()
        }
    }

    /**
     * Rows past the end of items are set to INVISIBLE, which keeps their space in the layout. For
     * example, two items fill rows 0 and 1 and blank rows 2 and 3, and an empty list blanks all
     * four.
     */
    fun bindDetectionItems(items: List<@JvmWildcard VehicleDetectionItem>) {
        detectionItemBindings.forEachIndexed { i, binding ->
            when {
                i >= items.size -> {
                    binding.root.visibility = INVISIBLE
                }
                else              -> {
                    val item = items[i]
                    val progressColorStartId: Int
                    val progressColorEndId: Int
                    // A type of 7 picks the warn colour pair, 5 picks the error pair, and any
                    // other value picks the safe pair. The end colour also tints the label and
                    // percent text.
                    when (item.type) {
                        7                -> {
                            progressColorStartId = R.color.calendarWarnStart
                            progressColorEndId = R.color.calendarWarnEnd
                        }
                        5                -> {
                            progressColorStartId = R.color.calendarErrorStart
                            progressColorEndId = R.color.calendarErrorEnd
                        }
                        else             -> {
                            progressColorStartId = R.color.calendarSafeStart
                            progressColorEndId = R.color.calendarSafeEnd
                        }
                    }
                    // Visibility is reset here because a row hidden by an earlier, shorter list
                    // would otherwise stay blank.
                    binding.root.visibility = VISIBLE
                    binding.name.text = item.name
                    binding.availableLabel.text = item.label
                    binding.availableLabel.setTextColor(ContextCompat.getColor(context, progressColorEndId))
                    binding.availablePercent.text = "${item.percentage}%"
                    binding.availablePercent.setTextColor(ContextCompat.getColor(context, progressColorEndId))
                    binding.progress.apply {
                        progress = item.percentage.toFloat()
                        // The maximum is fixed at 100, so a percentage of 45 fills 45 of 100 units
                        // of the bar.
                        progressMax = 100f
                        progressBarColorStart = ContextCompat.getColor(context, progressColorStartId)
                        progressBarColorEnd = ContextCompat.getColor(context, progressColorEndId)
                    }
                }
            }
        }
    }

    fun bindVehicle(vehicle: UserVehicle) {
        // A null or empty URL sets the default car picture directly. Otherwise Glide loads the URL
        // and shows that same picture while loading and on failure.
        if (vehicle.brandPicUrl.isNullOrEmpty()) {
            binding.icon.setImageResource(R.drawable.ic_mine_default_car)
        } else {
            Glide.with(this)
                .load(Uri.parse(vehicle.brandPicUrl))
                .placeholder(R.drawable.ic_mine_default_car)
                .error(R.drawable.ic_mine_default_car)
                .into(binding.icon)
        }

        binding.mileageDesc.text = vehicle.displayedTitle()
        binding.reportTime.text = vehicle.displayedSubtitle()
    }
}
