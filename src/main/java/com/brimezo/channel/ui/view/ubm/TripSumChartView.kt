/*
 * A RelativeLayout whose three constructors, for creation from code or from XML with or without a
 * default style attribute, each call initView after the matching super constructor.
 */
package com.brimezo.channel.ui.view.ubm

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class TripSumChartView : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    fun initView() {

    }


}
