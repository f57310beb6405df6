/*
 * A white card layout that inflates its trip-summary binding into itself and has setters for a
 * title, a value and a distance label. The distance setter builds styled text in which the given
 * text is bold and a trailing " km" unit uses the MainPageTripSummaryUnit appearance.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewTripSummaryBinding

class TripSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated views become children of this layout. The property
     * is initialized before the init block runs.
     */
    private val binding: ViewTripSummaryBinding
        = ViewTripSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.color.white100)
    }

    fun setTitle(text: CharSequence) {
        binding.summaryTitleText.text = text
    }

    fun setValue(text: CharSequence) {
        binding.valueText.text = text
    }

    fun setDistance(text: CharSequence) = with(binding.labelText) {
        // SpannedString gives the label an immutable copy of the built text.
        this.text = SpannedString(SpannableStringBuilder().apply {
            // For the fresh builder this is 0, so the bold span covers exactly the appended text.
            val start = length

            append(text)
            // Arguments are evaluated left to right. For a distance of "12.3", the bold span
            // covers 0 to 4. In the next call, the unit span starts at 4 and ends at 7 once " km"
            // is appended.
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // the start is read before " km" is appended
            setSpan(
                TextAppearanceSpan(this@TripSummaryView.context, R.style.MainPageTripSummaryUnit),
                length,
                append(" km").length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })
    }

}
