/*
 * A card showing a vehicle licence number and the commercial and traffic insurance expiry dates,
 * with separate click handlers for the header, the card and the detail link. Each date group is
 * hidden when its date string is empty and otherwise shows the date through the expiration date
 * string. The card width is derived from the screen width minus a side padding chosen by the
 * selection mode.
 */
package com.brimezo.channel.ui.page.new_mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brimezo.channel.ui.page.mine.views.SelectionMode as InsuranceCardMode
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMineVehicleInsuranceItemBinding

class VehicleInsuranceItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMineVehicleInsuranceItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCommercialInsuranceDate(date: String) {
        if (date.isEmpty()) {
            binding.commercialInsuranceGroup.visibility = View.GONE
        } else {
            binding.commercialInsuranceGroup.visibility = View.VISIBLE
            binding.commercialInsuranceDate.text = context.getString(R.string.expiration_date, date)
        }
    }

    fun setCardWidth(mode: InsuranceCardMode) {
        val screenWidth = ScreenUtils.getScreenWidth()
        // Single subtracts 28dp and Multiple 38dp; on a 1080px wide screen at density 3, Single
        // gives 1080 − 84 = 996px and Multiple 1080 − 114 = 966px.
        val sidePadding = when (mode) {
            InsuranceCardMode.Single -> SizeUtils.dp2px(28f)
            InsuranceCardMode.Multiple -> SizeUtils.dp2px(38f)
        }
        val cardWidth = screenWidth - sidePadding
        (binding.card.layoutParams as FrameLayout.LayoutParams).width = cardWidth
        // Writing the width into the existing layout params does not relayout the card by itself,
        // so a layout pass is requested here; the cast above throws if the card's params are not
        // FrameLayout params.
        binding.card.requestLayout()
    }

    fun setOnHeaderClickListener(action: (() -> Unit)?) {
        binding.titleContainer.setOnClickListener { action?.invoke() }
    }

    fun setOnCardClickListener(action: (() -> Unit)?) {
        binding.card.setOnClickListener { action?.invoke() }
    }

    fun setOnDetailClickListener(action: (() -> Unit)?) {
        binding.detail.setOnClickListener { action?.invoke() }
    }

    fun setTrafficInsuranceDate(date: String) {
        if (date.isEmpty()) {
            binding.trafficInsuranceGroup.visibility = View.GONE
        } else {
            binding.trafficInsuranceGroup.visibility = View.VISIBLE
            binding.trafficInsuranceDate.text = context.getString(R.string.expiration_date, date)
        }
    }

    fun setVehicleLicense(no: String) {
        binding.vehicleLicense.text = no
    }

    fun handleUrl(url: String) {
    }
}
