package com.brimezo.channel.ui.page.mainpage.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aichejia.channel.R
import com.brimezo.channel.databinding.ViewMainHeaderPlaceholderBinding

/**
 * UBM 页头的占位视图
 */
internal class HeaderPlaceholderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The two-argument inflate attaches the layout's children directly under this
     * ConstraintLayout.
     */
    private val binding = ViewMainHeaderPlaceholderBinding.inflate(
        LayoutInflater.from(context), this
    ).also {
        // Name and plate number come from string resources, not from user data.
        it.userInfo.setUserName(R.string.main_ubm_header_placeholder_title)
        it.userInfo.setPlateNo(R.string.main_ubm_header_placeholder_subtitle)
        it.userInfo.setUserLevel("")
    }
}
