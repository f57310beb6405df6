/*
 * Fills a bonus tile from the model's fields: the background, one text color for both title and
 * subtitle, an optional badge on the action view, and a click handler that also records the tap.
 * The visibility callback runs each time the tile's view attaches to the window, so it can fire
 * again when the tile scrolls back in.
 */
package app.mainpage.epoxy

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.base.BaseEpoxyModel

abstract class BonusItemModel : BaseEpoxyModel<BonusItemHolder>() {

    @DrawableRes
    var backgroundRes: Int = 0

    @ColorInt
    var textColor: Int = 0

    @DrawableRes
    var badgeBackgroundRes: Int = 0

    @set:JvmSynthetic
    lateinit var title: String

    @set:JvmSynthetic
    lateinit var subtitle: CharSequence

    lateinit var onBonusItemVisible: () -> Unit

    @set:JvmSynthetic
    lateinit var onClick: (View) -> Unit

    override fun bind(holder: BonusItemHolder) {
        holder.itemView.setBackgroundResource(backgroundRes)
        holder.title.let {
            it.text = title
            it.setTextColor(textColor)
        }
        holder.subTitle.let {
            it.text = subtitle
            it.setTextColor(textColor)
        }
        // A badge resource of 0 hides the action view, so leaving badgeBackgroundRes unset leaves
        // the action gone.
        holder.action.visibility =
            if (badgeBackgroundRes == 0) View.GONE else View.VISIBLE
        holder.action.setBackgroundResource(badgeBackgroundRes)
        // The handler is read into a local, so the listener keeps the lambda set at bind time;
        // onClick must be set before bind, or reading the lateinit throws.
        val clickListener = onClick
        holder.itemView.setOnClickListener {
            clickListener.invoke(it)
            // Tracking runs after the app's own handler.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onViewAttachedToWindow(holder: BonusItemHolder) {
        super.onViewAttachedToWindow(holder)
        onBonusItemVisible.invoke()
    }

}
