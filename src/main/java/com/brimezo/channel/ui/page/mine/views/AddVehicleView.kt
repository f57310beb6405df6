/*
 * Builds a white row from the inflated add-vehicle layout, and a tap anywhere on the row is passed
 * to a callback the caller supplies.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brimezo.channel.R
import com.brimezo.channel.databinding.EpoxyMineAddVehicleBinding

class AddVehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The callback is read when the tap happens, so it can be set after construction; a tap while
     * it is null does nothing.
     */
    var onClickAddVehicle: (() -> Unit)? = null

    init {
        EpoxyMineAddVehicleBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setOnClickListener {
            onClickAddVehicle?.invoke()
        }
    }
}
