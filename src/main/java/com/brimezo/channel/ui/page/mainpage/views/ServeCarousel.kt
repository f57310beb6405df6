/*
 * An Epoxy carousel that returns no snap helper factory, so its items scroll freely instead of
 * snapping into place.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

/**
 * 不使用吸附效果的轮播
 */
class ServeCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null
}
