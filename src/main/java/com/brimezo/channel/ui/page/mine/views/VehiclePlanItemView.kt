/*
 * Card for one vehicle plan, built on the inflated plan-item layout. It shows a plan number, an
 * optional expiry date, a balance, a tag and a logo loaded by URL with a default car image.
 * applyModeWidth uses the same screen-width rule as the insurance card. Four setters attach tap
 * handlers. Only the certificates handler also controls visibility, so that row appears only when
 * a handler is given.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewMineVehiclePlanItemBinding
import app.util.AndroidUtils

class VehiclePlanItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewMineVehiclePlanItemBinding =
        ViewMineVehiclePlanItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPlanNumber(no: String) {
        binding.vehicleLicense.text = no
    }

    fun setExpiryDate(s: String?) {
        // isNullOrEmpty treats null and "" the same way, so both hide expireDate; any other value
        // is shown through the expiry_date template.
        if (!s.isNullOrEmpty()) {
            binding.expireDate.text = context.getString(R.string.expiry_date, s)
            binding.expireDate.visibility = View.VISIBLE
        } else {
            binding.expireDate.visibility = View.GONE
        }
    }

    fun loadImage(url: String) {
        // ic_mine_default_car shows while the image loads and stays in place if the load fails,
        // for example when the URL is bad.
        Glide.with(this).load(Uri.parse(url))
            .placeholder(R.drawable.ic_mine_default_car)
            .error(R.drawable.ic_mine_default_car)
            .into(binding.vehicleLogo)
    }

    fun setBalance(balance: String) {
        binding.vehiclePlanBalance.text = balance
    }

    fun setTagVisible(visible: Boolean) {
        binding.serviceFeeStatus.isVisible = visible
    }

    fun applyModeWidth(mode: SelectionMode) {
        // Uses the same width rule as the insurance card: the value from ScreenUtils.getScreenWidth() minus 28dp in
        // Single mode or 38dp in Multiple mode.
        val screenWidth = ScreenUtils.getScreenWidth()
        val margin = when(mode) {
            SelectionMode.Single -> AndroidUtils.dpToPx(28f)
            SelectionMode.Multiple -> AndroidUtils.dpToPx(38f)
        }
        val realWidth = screenWidth - margin
        // Uses the same FrameLayout params cast and in-place width change as the insurance card,
        // then requestLayout applies the new width.
        val layoutParams = binding.planCard.layoutParams as LayoutParams
        layoutParams.width = realWidth
        binding.planCard.requestLayout()
    }

    fun setOnFirstClick(onClick: (() -> Unit)?) {
        binding.applyRepairLayout.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setOnSecondClick(onClick: (() -> Unit)?) {
        binding.planCard.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setOnThirdClick(onClick: (() -> Unit)?) {
        // Unlike the other click setters, null here hides certificatesLayout entirely, and a
        // non-null handler makes it visible again.
        if (onClick == null) {
            binding.certificatesLayout.isGone = true
        } else {
            binding.certificatesLayout.isVisible = true
            binding.certificatesLayout.setOnClickListener {
                onClick.invoke()
            }
        }
    }

    fun setOnFourthClick(onClick: (() -> Unit)?) {
        // With null, the listener does nothing on tap, and repairRecordsLayout stays visible
        // either way.
        binding.repairRecordsLayout.setOnClickListener {
            onClick?.invoke()
        }
    }
}
