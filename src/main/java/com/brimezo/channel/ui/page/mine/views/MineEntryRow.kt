/*
 * Clickable row built on the inflated entry-row layout, with an icon loaded from a URL, a title
 * and a separator. A tap anywhere on the row goes to onClick. The binding is public so callers can
 * reach other children.
 */
package com.brimezo.channel.ui.page.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.R
import com.brimezo.channel.databinding.EpoxyMineEntryRowBinding

class MineEntryRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on each tap, so it can be replaced at any time; while it is null, taps do nothing.
     */
    var onClick: (() -> Unit)? = null
    val binding = EpoxyMineEntryRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.bg_item)
        setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setArrowVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the separator also gives up its layout space when hidden.
        binding.separator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The Glide request is tied to this view's lifecycle through GlideProvider. A later call
     * replaces the pending load into icon.
     */
    fun loadIcon(url: String) {
        GlideProvider.requestManagerOf(this).load(url).into(binding.icon)
    }

    fun setTitle(text: CharSequence) {
        binding.title.text = text
    }
}
