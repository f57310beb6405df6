/*
 * A compound row that inflates an icon, a title and a description into itself. Initial values come
 * from XML attributes read in init. The three properties can change them later, because their
 * setters push each value into the child views. The only constructor takes an AttributeSet, so the
 * view is built from layout XML.
 */
package com.brimezo.channel.ui.page.home_page.permission

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.R

// 权限提示子View
@SuppressLint("Recycle")
class PermissionHintItemView(ctx: Context, attr: AttributeSet) :
    ConstraintLayout(ctx, attr) {
    private lateinit var iconImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var descTextView: TextView
    /**
     * Property initializers assign the backing field without running this setter. The text view is
     * therefore filled only by init's assignment or by later ones.
     */
    var titleText: String = ""
        set(value) {
            field = value
            titleTextView.text = value
        }

    var descText: String = ""
        set(value) {
            field = value
            descTextView.text = value
        }

    @DrawableRes
    var iconId: Int = R.drawable.icon_location
        set(value) {
            iconImageView.setImageResource(value)
            field = value
            requestLayout()
        }

    private fun bindViews() {
        inflate(context, R.layout.layout_permission_hint_item, this)
        titleTextView = this.findViewById(R.id.text_view_permission_title)
        descTextView = this.findViewById(R.id.text_view_permission_desc)
        iconImageView = this.findViewById(R.id.image_view_permission_icon)
    }

    init {
        // This must run before the assignments below, because their setters touch the lateinit
        // views. Those would throw if not yet bound.
        bindViews()
        // get the attributes specified in attrs.xml using the name we included
        val typedArray = context.theme.obtainStyledAttributes(
            attr,
            R.styleable.PermissionHintItemView,
            0, 0
        )
        // A missing attribute comes back as null and becomes an empty string.
        titleText = typedArray.getString(R.styleable.PermissionHintItemView_title).orEmpty()
        descText = typedArray.getString(R.styleable.PermissionHintItemView_desc).orEmpty()
        // If no image attribute is set, the location icon is used.
        iconId = typedArray.getResourceId(
            R.styleable.PermissionHintItemView_image,
            R.drawable.icon_location
        )
        typedArray.recycle()
    }
}
