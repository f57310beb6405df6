/*
 * Hint card that inflates a fixed layout of icon, description and button, then switches all three
 * between an automatic-setting prompt and a permission prompt. Each constructor calls initViews,
 * so the lateinit views are bound before any setter can run. setViewType picks the resources and
 * setButtonClickListener wires the button. Both read those fields and depend on initViews having
 * run.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aichejia.channel.R

class SettingHintView : ConstraintLayout {

    lateinit var iconImageView: ImageView
    lateinit var descTextView: TextView
    lateinit var settingButton: Button

    /**
     * Adapts a no-argument Kotlin lambda to View.OnClickListener. The clicked view is ignored.
     */
    class ButtonClickListener(private val click: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            click()
        }
    }

    enum class HintType(val value: String) {
        AUTO("auto"),
        PERMISSION("permission")
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        initViews()
    }

    constructor(context: Context, attrSet: AttributeSet, defStyleAttr: Int) : super(context, attrSet, defStyleAttr) {
        initViews()
    }

    /**
     * With attachToRoot true, inflate returns this view itself, so the findViewById lookups search
     * the children just attached.
     */
    fun initViews() {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_main_header_auto_entry, this, true)
        iconImageView = v.findViewById<ImageView>(R.id.image_view_setting_icon)
        descTextView = v.findViewById<TextView>(R.id.text_view_setting_desc)
        settingButton = v.findViewById<Button>(R.id.button_open_setting)
    }

    /**
     * A view holds one click listener, so each call replaces the previous one.
     */
    fun setButtonClickListener(click: () -> Unit) {
        settingButton.setOnClickListener(ButtonClickListener(click))
    }

    fun setViewType(type: HintType) {
        // Any type other than AUTO, which here can only be PERMISSION, gets the warning icon and
        // the permission texts.
        val iconRes = if (type == HintType.AUTO) R.drawable.icon_routine else R.drawable.icon_warning
        val descRes = if (type == HintType.AUTO) R.string.auto_setting_desc else R.string.permission_setting_desc
        val buttonRes = if (type == HintType.AUTO) R.string.open_auto_setting else R.string.open_permission_setting

        iconImageView.setImageResource(iconRes)
        // getText keeps any styling in the string resource, unlike getString.
        descTextView.text = context.getText(descRes)
        settingButton.text = context.getText(buttonRes)
    }
}
