/*
 * Compound header view that inflates its generated binding into itself and lets callers set the
 * plate number and user name from either a string resource or text, and show or hide the user
 * level.
 */
package com.brimezo.channel.ui.page.mainpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.databinding.ViewMainUbmHeaderUserInfoBinding

class MainHeaderUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this view as parent, so the layout's views sit inside this
     * ConstraintLayout.
     */
    val binding = ViewMainUbmHeaderUserInfoBinding.inflate(LayoutInflater.from(context), this)

    fun setPlateNo(@StringRes resID: Int) {
        this.binding.plateNo.setText(resID)
    }

    /**
     * Empty text hides the level with GONE so it takes no space. Any non-empty text sets it and
     * makes it visible again, so a later call can restore a hidden level.
     */
    fun setUserLevel(text: CharSequence) {
        if (text.isEmpty()){
            this.binding.userLevel.visibility = View.GONE
        }else{
            this.binding.userLevel.text = text
            this.binding.userLevel.visibility = View.VISIBLE
        }
    }

    fun setUserName(@StringRes resID: Int) {
        this.binding.userName.setText(resID)
    }

    fun setPlateNo(text: CharSequence) {
        this.binding.plateNo.text = text
    }

    fun setUserName(text: CharSequence) {
        this.binding.userName.text = text
    }
}
