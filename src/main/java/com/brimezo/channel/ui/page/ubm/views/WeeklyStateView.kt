/*
 * Shows an empty or error placeholder with a message and one action button, or hides itself
 * entirely. Text colour comes from an XML attribute. setState swaps the texts and visibility and
 * records the state, and the click listener receives whichever state was recorded at the moment of
 * the click.
 */
package com.brimezo.channel.ui.page.ubm.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewWeeklyStateBinding

class WeeklyStateView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWeeklyStateBinding.inflate(LayoutInflater.from(context), this, true)
    // Read by the action button's click handler, so it has to match what setState last displayed.
    private var state: ViewState = ViewState.EMPTY

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.WeeklyStateView)
        // first attribute of the WeeklyStateView styleable: text color
        val titleColor =
            attributes.getColor(0, resources.getColor(R.color.color_ffffff))
        attributes.recycle()

        binding.subtitleText.setTextColor(titleColor)
        binding.titleText.setTextColor(titleColor)

        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Applying EMPTY here fills the texts before any caller sets a state.
        setState(ViewState.EMPTY)
    }

    fun setState(type: ViewState) {
        this.state = type
        when (type) {
            ViewState.EMPTY -> {
                visibility = View.VISIBLE
                binding.subtitleText.text = context.getString(R.string.weekly_state_empty_title)
                binding.titleText.apply {
                    // Made visible again because the ERROR branch hides this view.
                    visibility = View.VISIBLE
                    text = context.getString(R.string.weekly_state_empty_hint)
                }
                binding.actionButton.text = context.getString(R.string.weekly_state_empty_button)
            }
            ViewState.ERROR -> {
                visibility = View.VISIBLE
                binding.subtitleText.text = context.getString(R.string.weekly_state_error_title)
                binding.titleText.apply {
                    visibility = View.GONE
                }
                binding.actionButton.text = context.getString(R.string.weekly_state_error_button)
            }
            ViewState.NONE -> {
                // Only the container is hidden; the child texts keep whatever the previous state
                // set.
                visibility = View.GONE
            }
        }
    }

    fun setOnStateClick(listener: ((ViewState) -> Unit)?) {
        binding.actionButton.setOnClickListener {
            listener?.invoke(state)
        }
    }

    enum class ViewState {
        EMPTY,
        ERROR,
        NONE,
    }
}
