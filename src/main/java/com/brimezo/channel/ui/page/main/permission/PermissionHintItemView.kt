/*
 * Compound view showing a permission hint as an icon, a title and a description. It inflates its
 * child layout into itself, then reads the three values from XML attributes, falling back to empty
 * text and the location icon. Assigning titleText, descText or iconId later updates the matching
 * child view at once.
 */
package com.brimezo.channel.ui.page.main.permission

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aichejia.channel.R
import com.brimezo.channel.R.styleable

class PermissionHintItemView constructor(context: Context, attrs: AttributeSet) :
        ConstraintLayout(context, attrs) {

    /**
     * Property initializers set the backing field without running the setter, so the lateinit
     * views are not touched before init.
     */
    var titleText = ""
        set(value) {
            field = value
            titleTextView.text = titleText
        }

    var descText = ""
        set(value) {
            field = value
            descTextView.text = descText
        }

    var iconId = R.drawable.icon_location
        set(value) {
            field = value
            iconImageView.setImageResource(value)
            // A new drawable may change the icon's size, so layout is requested again.
            requestLayout()
        }

    private lateinit var titleTextView: TextView
    private lateinit var descTextView: TextView
    private lateinit var iconImageView: ImageView

    init {
        // Views must be bound first: setUpAttributes assigns the properties, whose setters read
        // the lateinit views and would throw if they were unset.
        initViews()
        setUpAttributes(attrs)
    }

    private fun setUpAttributes(attrs: AttributeSet) {
        // Both default style arguments are 0, so values come only from the XML attributes and the
        // theme.
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                styleable.PermissionHintItemView,
                0, 0
        )
        // Styleable indexes: 0 description, 1 icon, 2 title
        iconId = typedArray.getResourceId(1, R.drawable.icon_location)
        // getString returns null for an absent attribute, which becomes empty text.
        titleText = typedArray.getString(2) ?: ""
        descText = typedArray.getString(0) ?: ""
        // The TypedArray is released here and must not be read afterwards.
        typedArray.recycle()
    }

    fun initViews() {
        // With attachToRoot true the layout's views become children of this view and inflate
        // returns this view itself.
        val nc: View = LayoutInflater.from(context).inflate(R.layout.layout_permission_hint_item, this, true)
        titleTextView = nc.findViewById(R.id.text_view_permission_title)
        descTextView = nc.findViewById(R.id.text_view_permission_desc)
        iconImageView = nc.findViewById(R.id.image_view_permission_icon)
    }

}
