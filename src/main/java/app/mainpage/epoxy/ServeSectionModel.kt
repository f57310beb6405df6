/*
 * Binds the service section: a subtitle built from garageNum, a tap handler on the whole layout,
 * and a carousel of child models that goes back to its first item on every bind. The nested holder
 * looks up those three views.
 */
package app.mainpage.epoxy

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.mainpage.views.ServeCarousel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.base.BaseEpoxyHolder
import app.base.BaseEpoxyModel

abstract class ServeSectionModel : BaseEpoxyModel<ServeSectionModel.ServeSectionHolder>() {

    lateinit var garageNum: String

    lateinit var carouselModels: List<EpoxyModel<*>>

    /**
     * When this is null, taps on the layout are still tracked.
     */
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ServeSectionHolder) {
        super.bind(holder)
        val subtitle = holder.subtitle
        // A non-empty garageNum gives part one, then the number padded with spaces in bold orange,
        // then part two; for example, "3" becomes " 3 " between the two strings. An empty value
        // uses a separate string.
        subtitle.text = if (garageNum.isNotEmpty()) {
            val builder = SpannableStringBuilder()
            builder.append(subtitle.context.getString(R.string.main_page_serve_subtitle_part_1))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val orangeSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    subtitle.context,
                    R.color.color_ff7918
                )
            )
            // start is taken before the append, so both spans cover only the padded number.
            val start = builder.length
            builder.append(" $garageNum ")
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the style,
            // and text inserted at its end does not.
            builder.setSpan(orangeSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(subtitle.context.getString(R.string.main_page_serve_subtitle_part_2))
            SpannedString(builder)
        } else {
            subtitle.context.getString(R.string.main_page_subtitle_more)
        }
        holder.root.setOnClickListener {
            onClick?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.carousel.apply {
            setPaddingDp(0)
            setItemSpacingDp(10)
            setModels(carouselModels)
            // Runs on every bind, so a carousel that was scrolled returns to position 0 with an
            // animation.
            smoothScrollToPosition(0)
        }
    }

    /**
     * Looks up the subtitle, the service carousel and the root layout that carries the tap
     * handler.
     */
    class ServeSectionHolder : BaseEpoxyHolder() {
        val subtitle by bind<TextView>(R.id.serve_subtitle)
        val carousel by bind<ServeCarousel>(R.id.serve_carousel)
        val root by bind<ConstraintLayout>(R.id.layout_serve)
    }
}
