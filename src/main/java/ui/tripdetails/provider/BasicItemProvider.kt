/*
 * Renders the basic trip summary card of view type 104: the start and end points, the duration,
 * distance and average speed tiles, the formatted start time and the driving tag icon. Every field
 * comes from a TripBasicItemEntity set on the data binding in convert. The gradient and its bottom
 * margin are chosen per item, and the start time is reformatted through formatStartTime before
 * display.
 */
package ui.tripdetails.provider

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.AndroidUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ViewDetailsBasicItemLayoutBinding
import com.brimezo.channel.ui.page.ubm.bean.TripBasicItemEntity
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean

class BasicItemProvider : BaseItemProvider<TripDetailsBean>() {
    override val itemViewType: Int
        get() = 104

    override val layoutId: Int
        get() = R.layout.view_details_basic_item_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder so convert can fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TripDetailsBean) {
        val subItem = item as TripBasicItemEntity
        val binding = DataBindingUtil.getBinding<ViewDetailsBasicItemLayoutBinding>(helper.itemView)
        // With no binding attached, nothing on this view is updated.
        if (binding != null) {
            binding.tripBasicItem = subItem
            binding.startEndPointView.setPoints(subItem.start_poi, subItem.end_poi)
            // The duration is shown as given, with an empty unit, while distance and speed are
            // converted with toString and given their own unit strings.
            binding.driveDurationItem.setValues(subItem.duration, "", StringUtils.getString(R.string.trip_details_drive_duration))
            binding.tripKiloItem.setValues(subItem.mileage_in_kilometre.toString(), StringUtils.getString(
                    R.string.km_unit
            ), StringUtils.getString(R.string.trip_details_drive_length))
            binding.averageSpeedItem.setValues(subItem.avg_speed_in_kilometers_per_hour.toString(), StringUtils.getString(
                    R.string.km_per_hour
            ), StringUtils.getString(R.string.trip_details_average_speed))
            // Both branches set visibility and margin, so a recycled holder does not keep the
            // gradient and 16dp margin from an earlier item.
            if (subItem.isShowGradient) {
                binding.gradientView.visibility = View.VISIBLE
                val params = binding.basicTripLayout.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, 0, 0, AndroidUtils.dpToPx(16f))
                binding.basicTripLayout.layoutParams = params
            } else {
                binding.gradientView.visibility = View.GONE
                val params = binding.basicTripLayout.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.basicTripLayout.layoutParams = params
            }
            val time = subItem.start_time!!
            // When the formatted text is empty, the date label is left untouched and keeps
            // whatever it showed before.
            val timeStr = formatStartTime(time)
            if (timeStr.isNotEmpty()) {
                binding.basicDateText.text = timeStr
            }
            val tags = subItem?.driving_tags
            if (tags != null) {
                // Every tag with a non-empty link starts a load into the same icon view; Glide
                // cancels the earlier request for a target, so the last such tag is the one shown.
                for (tag in tags) {
                    if (tag.driving_tag_link.isNotEmpty()) {
                        Glide.with(binding.nightDriverIcon)
                            .asBitmap()
                            .load(tag.driving_tag_link)
                            .apply(RequestOptions().fitCenter())
                            .into(binding.nightDriverIcon)
                    }
                }

            }

            LogUtils.dTag("BasicItemProvider")
        }
    }

    /**
     * Converts "yyyy-MM-dd HH:mm" text to a pattern with year, month and day markers and unpadded
     * month and day. If parsing or formatting throws, the exception is printed and the input is
     * returned unchanged; empty input gives an empty string.
     */
    private fun formatStartTime(time: String): String {
        var output = time
        if (output.isNotEmpty()) {
            val inFormat = "yyyy-MM-dd HH:mm"
            val outFormat = "yyyy年M月d日 HH:mm"
            try {
                val date = TimeUtils.string2Date(output, inFormat)
                output = TimeUtils.date2String(date, outFormat)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            output = ""
        }
        return output
    }
}
