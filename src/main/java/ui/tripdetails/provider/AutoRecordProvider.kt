/*
 * Renders the trip-details card of view type 103, which loads an image from the card's url and
 * sizes it to the card width. The binding is attached once per holder in onViewHolderCreated and
 * fetched again on every convert. Because the image arrives through a callback, convert tags the
 * item view with the current card, and the callback acts only while that tag is still the same
 * card. Only a non-null bitmap triggers the exposure report and the resize, so a failed load
 * reports nothing.
 */
package ui.tripdetails.provider

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.image.BitmapLoader
import app.util.AndroidUtils
import app.util.ReportStatistics
import app.util.Statistic
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewDetailsAutoRecordLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsAutoCard
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage

class AutoRecordProvider : BaseItemProvider<TripDetailsBean>() {
    override val itemViewType: Int
        get() = 103

    override val layoutId: Int
        get() = R.layout.view_details_auto_record_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here lets getBinding in convert find it on every later bind of
        // this holder.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TripDetailsBean) {
        val trip = item as TripDetailsAutoCard
        val binding = DataBindingUtil.getBinding<ViewDetailsAutoRecordLayoutBinding>(helper.itemView)
        // Safe cards hide the top spacer and all others show it, so a recycled holder never keeps
        // the previous card's state.
        if (trip.isSafeShow) {
            binding?.viewTop?.visibility = View.GONE
        } else {
            binding?.viewTop?.visibility = View.VISIBLE
        }
        // Records which card this view is bound to now, so the asynchronous callback below can
        // tell if the view was reused.
        helper.itemView.setTag(R.layout.view_details_auto_record_layout, trip)
        BitmapLoader.load(context, trip.url, object : BitmapLoader.Callback {
            override fun onBitmap(bitmap: Bitmap?) {
                // If the holder was rebound to another card before the bitmap arrived, the stale
                // result is dropped and nothing is reported.
                if (helper.itemView.getTag(R.layout.view_details_auto_record_layout) !== trip) return
                if (bitmap != null) {
                    trackExposure(trip)
                    fitBitmapToView(bitmap, binding?.ivAutoBg!!)
                }
            }

            override fun onStart() {
            }

            override fun onFailed() {

            }
        })

    }

    private fun trackExposure(trip: TripDetailsAutoCard) {
        val eventDetail = Statistic(
            buttonId = "ubm_auto_turn_on_card",
            sourcePage = SourcePage.UbmTripDetailsPage,
            action = EventType.EXPOSURE,
            customParams = mapOf("trip_id" to trip.tripId)
        )
        ReportStatistics.report(context, eventDetail)
    }

    // Scales the view to the card width (screen width minus margins) keeping the bitmap's aspect ratio.
    private fun fitBitmapToView(bitmap: Bitmap, imageView: ImageView) {
        val h = bitmap.height
        val w = bitmap.width
        // Example: a cached width of 1080 px with 20 dp at 60 px gives tW = 1020; a 600x300 bitmap
        // then gives tH = 1020 * 300 / 600 = 510, using integer division.
        val tW = AndroidUtils.cachedWidth - AndroidUtils.dpToPx(20f)
        val tH = tW * h / w

        val lp: ViewGroup.LayoutParams = imageView.getLayoutParams()
        lp.height = tH
        lp.width = tW
        imageView.layoutParams = lp
        imageView.setImageBitmap(bitmap)
    }
}
