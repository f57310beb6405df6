/*
 * Footer row for the settings list that inflates its own layout, shows the app version name
 * formatted into a string resource, and relays taps on its action button to an optional callback.
 */
package com.brimezo.channel.ui.page.setting.epoxy_models

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AppUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.EpoxySettingFooterViewBinding

class SettingFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: EpoxySettingFooterViewBinding

    init {
        binding = EpoxySettingFooterViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.footerText.text =
            context.getString(R.string.setting_version_name, AppUtils.getAppVersionName())
        binding.actionButton.setOnClickListener {
            // The property is read at tap time, so a callback assigned after construction still
            // fires; while it is null, taps do nothing.
            onClickLogout?.invoke()
        }
    }

    var onClickLogout: (() -> Unit)? = null
}
