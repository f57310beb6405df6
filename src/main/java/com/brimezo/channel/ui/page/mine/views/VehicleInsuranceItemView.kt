/*
 * Card for one vehicle insurance entry, built on the inflated insurance-item layout. Setters fill
 * in the policy number and two date rows, and an empty date hides its whole group. applyModeWidth
 * sizes the card from the screen width for the given SelectionMode. Three setters attach tap
 * handlers to the claims button, the card and the claims-records view, and each call replaces the
 * earlier handler.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewMineVehicleInsuranceItemBinding
import app.util.AndroidUtils

class VehicleInsuranceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewMineVehicleInsuranceItemBinding =
        ViewMineVehicleInsuranceItemBinding.inflate(LayoutInflater.from(context), this, true)
    fun setPolicyNumber(no: String) {
        binding.vehicleLicense.text = no
    }

    fun setExpirationDate(date: String) {
        // An empty date hides commercialInsuranceGroup, so no label with a blank date is shown.
        // Any other value is inserted into the expiration_date template.
        when (date.isEmpty()) {
            true -> binding.commercialInsuranceGroup.visibility = View.GONE
            false -> {
                binding.commercialInsuranceGroup.visibility = View.VISIBLE
                binding.commercialInsuranceDate.text =
                    context.getString(R.string.expiration_date, date)
            }
        }

    }
    fun setRenewalDate(date: String) {
        // Follows the same rule as setExpirationDate but acts on trafficInsuranceGroup and
        // trafficInsuranceDate, using the same expiration_date template.
        when (date.isEmpty()) {
            true -> binding.trafficInsuranceGroup.visibility = View.GONE
            false -> {
                binding.trafficInsuranceGroup.visibility = View.VISIBLE
                binding.trafficInsuranceDate.text =
                    context.getString(R.string.expiration_date, date)
            }
        }
    }

    fun setImageUrl(url: String) {
    }

    fun applyModeWidth(mode: SelectionMode) {
        // realWidth is ScreenUtils.getScreenWidth() minus the margin for the mode. For example, a result of 1080 at 3x
        // density gives 1080 - 84 = 996 px in Single mode and 1080 - 114 = 966 px in Multiple
        // mode.
        val screenWidth = ScreenUtils.getScreenWidth()
        val margin = when(mode) {
            SelectionMode.Single -> AndroidUtils.dpToPx(28f)
            SelectionMode.Multiple -> AndroidUtils.dpToPx(38f)
        }
        val realWidth = screenWidth - margin
        // The cast requires vehicleCard to carry FrameLayout params; any other params type throws
        // ClassCastException here.
        val layoutParams = binding.vehicleCard.layoutParams as LayoutParams
        layoutParams.width = realWidth
        // Changing the params object in place does not start a layout pass by itself, so this
        // request makes the new width take effect.
        binding.vehicleCard.requestLayout()
    }

    fun setOnFirstClick(onClick: (() -> Unit)?) {
        // setOnClickListener replaces any earlier listener. Passing null leaves a listener that
        // does nothing on tap instead of removing it.
        binding.applyClaimsButton.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setOnSecondClick(onClick: (() -> Unit)?) {
        binding.vehicleCard.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setOnThirdClick(onClick: (() -> Unit)?) {
        binding.claimsRecords.setOnClickListener {
            onClick?.invoke()
        }
    }
}
