package com.brimezo.channel.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text line for titles and notices: shows the content given to [setContent], cut with an ellipsis
 * when it does not fit, and tells a listener when the text is tapped to expand or contract it.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expandOrContractClickListener: (() -> Unit)? = null

    init {
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener { expandOrContractClickListener?.invoke() }
    }

    fun setContent(content: CharSequence?) {
        text = content
    }

    fun setExpandOrContractClickListener(listener: (() -> Unit)?) {
        expandOrContractClickListener = listener
    }
}
