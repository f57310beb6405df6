/*
 * Compound view that inflates the home pit layout into itself from each constructor and exposes
 * the binding for callers to fill; it adds no behaviour of its own.
 */
package com.brimezo.channel.ui.page.ubm.adapter.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brimezo.channel.databinding.UbmHomePitLayoutBinding

class UbmCarbonHomeCard : RelativeLayout {

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        inflateBinding()
    }

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = UbmHomePitLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set by inflateBinding during construction, after this null initializer has run.
     */
    var binding: UbmHomePitLayoutBinding? = null
}
