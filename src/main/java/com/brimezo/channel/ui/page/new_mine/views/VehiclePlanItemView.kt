/*
 * A reusable card view that fills a vehicle plan layout with text, a photo, click callbacks and
 * visibility toggles. The layout is inflated into this FrameLayout, and each setter reaches its
 * child view through the shared binding. The setters are independent, so callers can apply them in
 * any order and can call them again to refresh the card. The card width is set in pixels from the
 * screen width instead of being left to the layout.
 */
package com.brimezo.channel.ui.page.new_mine.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMineVehiclePlanItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.brimezo.channel.ui.page.mine.views.SelectionMode as CardMode
import com.blankj.utilcode.util.SizeUtils

class VehiclePlanItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * With attachToRoot set to true, the inflated views become children of this FrameLayout, so no
     * separate addView call is needed.
     */
    private val binding = ViewMineVehiclePlanItemBinding.inflate(LayoutInflater.from(context),
        this,
        true)

    // The card spans the screen width minus the horizontal spacing of the given mode.
    fun updateCardWidth(cardMode: CardMode) {
        val screenSize = ScreenUtils.getScreenWidth()
        val paddingSpace = when (cardMode) {
            CardMode.Single -> SizeUtils.dp2px(28.0f)
            CardMode.Multiple -> SizeUtils.dp2px(38.0f)
        }
        // For example, on a 1080px-wide screen at density 3, Single takes off 84px for a 996px
        // card, and Multiple takes off 114px for a 966px card.
        val spaceW = screenSize - paddingSpace
        (binding.card.layoutParams as LayoutParams).width = spaceW
        // Changing the params alone does not trigger a measure pass, so this is needed for the new
        // width to show.
        binding.card.requestLayout()
    }

    fun setExpireDate(date: String?) {
        // A null or empty date uses GONE so the label takes no space, and any other value is
        // inserted into the expiry_date string resource.
        if (date.isNullOrEmpty()) {
            binding.expireDate.visibility = View.GONE
        } else {
            binding.expireDate.text = context.getString(R.string.expiry_date, date)
            binding.expireDate.visibility = View.VISIBLE
        }
    }

    fun setPrimaryClickListener(click: (() -> Unit)?) {
        // The listener is always installed, so a null callback leaves the button clickable but
        // makes a tap do nothing.
        binding.primaryButton.setOnClickListener { click?.invoke() }
    }

    fun setCardClickListener(click: (() -> Unit)?) {
        binding.card.setOnClickListener { click?.invoke() }
    }

    fun setCertificatesClickListener(click: (() -> Unit)?) {
        // Unlike the other click setters, a null callback hides the whole certificates row.
        if (click == null) {
            binding.certificatesLayout.visibility = View.GONE
        } else {
            binding.certificatesLayout.visibility = View.VISIBLE
            binding.certificatesLayout.setOnClickListener { click.invoke() }
        }
    }

    fun setActionClickListener(click: (() -> Unit)?) {
        binding.actionButton.setOnClickListener { click?.invoke() }
    }

    /**
     * Sets the vehicle service fee status visible.
     *
     * @param visible is services fee status visible.
     */
    fun setServiceFeeStatusVisible(visible: Boolean) {
        if(visible) {
            binding.serviceFeeStatus.visibility = View.VISIBLE
        } else {
            binding.serviceFeeStatus.visibility = View.GONE
        }
    }

    fun setVehicleLicense(no: String) {
        binding.vehicleLicense.text = no
    }

    fun loadImage(url: String) {
        // Glide.with(this) ties the request to this view, and the default car drawable is shown
        // both while loading and when the load fails.
        Glide.with(this).load(Uri.parse(url)).placeholder(R.drawable.ic_mine_default_car)
            .error(R.drawable.ic_mine_default_car).into(binding.vehiclePhoto)
    }

    fun setBalance(balance: String) {
        binding.vehiclePlanBalance.text = balance
    }

}
