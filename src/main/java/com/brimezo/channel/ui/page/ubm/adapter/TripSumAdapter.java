/*
 * Binds a mixed list of trip summary rows, choosing a binder by the holder's view type. Rows of
 * types 102 and 104 cast the item to a concrete entity and fill text and visibility from its
 * fields. Types 101 and 1000 go to binders that set nothing. One optional listener, set through
 * setOnViewItemClickListener, gets clicks from the upload area of type 102 rows and from whole
 * type 104 rows.
 */
package com.brimezo.channel.ui.page.ubm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aichejia.channel.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean;
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity;
import com.brimezo.channel.ui.view.ubm.common.TripStartEndPointView;

/**
 * @FileName:com.brimezo.channel.ui.page.ubm.adapter.TripSumAdapter
 * @Description: 行程汇总列表适配器
 */
public class TripSumAdapter extends BaseMultiItemQuickAdapter<TripSummaryBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read at bind time, so rows bound before the listener is set get no click handler until they
     * are bound again.
     */
    public OnViewItemClickListener viewItemClickListener;

    @Override
    public void convert(BaseViewHolder holder, TripSummaryBean item) {
        // Unknown view types fall to default and leave the recycled view as it was.
        int viewType = holder.getItemViewType();
        View itemView = holder.itemView;
        switch (viewType) {
            case 101:
                bindPlaceholder(itemView, item);
                break;
            case 102:
                bindUnfinishedTrip(itemView, item);
                break;
            case 1000:
                bindFooter(itemView, item);
                break;
            case 104:
                bindHistoryTrip(itemView, item);
                break;
            default:
                break;
        }

    }

    public final void bindPlaceholder(View itemView, TripSummaryBean item) {

    }

    /**
     * Precondition: a type 102 item must be a TripUnfinishedEntity, or the cast throws
     * ClassCastException. The views are looked up before the null check, which only skips filling
     * them.
     */
    public final void bindUnfinishedTrip(View itemView, TripSummaryBean item) {
        LinearLayout llUploadView = itemView.findViewById(R.id.ll_upload_view);
        TextView tvDesc = itemView.findViewById(R.id.tv_desc);
        TextView tvDate = itemView.findViewById(R.id.tv_trip_date);
        if (item == null) {
            return;
        }
        TripUnfinishedEntity entity = (TripUnfinishedEntity) item;
        if (!entity.getVisible()) {
            llUploadView.setVisibility(View.GONE);
        } else {
            llUploadView.setVisibility(View.VISIBLE);
        }
        // A count of 1 picks the single-trip text and 2 or more the multiple-trips text, each
        // followed by the trip time. A count of 0 or less clears both TextViews.
        if (entity.number > 0) {
            if (entity.number == 1) {
                tvDesc.setText("您有一条未上传行程");
            } else {
                tvDesc.setText("您有多条未上传行程");
            }
            tvDate.setText("行程时间" + "  " + entity.ctime);

        } else {
            tvDesc.setText("");
            tvDate.setText("");
        }
        if (viewItemClickListener != null) {
            // The lambda captures this row's item and itemView, so each click reports the row it
            // was bound with.
            llUploadView.setOnClickListener(view -> onUploadViewClick(item, itemView, view));
        }

    }

    private void onUploadViewClick(TripSummaryBean item, View itemView, View view) {
        viewItemClickListener.onViewItemClick(item, itemView);
    }

    public final void bindFooter(View itemView, TripSummaryBean item) {

    }

    /**
     * Precondition: a type 104 item must be a TripHistoryEntity, or the cast throws. A null item
     * skips filling the views but still gets the click handler below.
     */
    public final void bindHistoryTrip(View itemView, TripSummaryBean item) {
        TextView tvDate = itemView.findViewById(R.id.tv_date);
        TextView tvSafeScore = itemView.findViewById(R.id.tv_safe_score);
        TripStartEndPointView tvStartEndPointView = itemView.findViewById(R.id.view_start_end_point);
        TextView tvSafeDriveNum = itemView.findViewById(R.id.tv_safe_num);
        TextView tvTripDistance = itemView.findViewById(R.id.tv_trip_num);
        ImageView imInvalid = itemView.findViewById(R.id.iv_invalid);
        TextView tvSafeNote = itemView.findViewById(R.id.tv_safe_note);
        TripHistoryEntity entity = (TripHistoryEntity) item;
        if (entity != null) {

            tvDate.setText(entity.start_time);
            // Concatenating an empty string hands setText text, so a numeric score is never taken
            // as a resource id.
            tvSafeScore.setText(entity.score + "");
            tvStartEndPointView.setStartEndPoint(entity.start_poi, entity.end_poi);
            tvStartEndPointView.setTextSize(14);
            tvTripDistance.setText(entity.mileage_in_kilometre + "");
            // Any is_normal other than exactly 1 counts as invalid. For example, 0 or 2 shows the
            // invalid icon, hides score and note, and puts "--" in place of the event count.
            if (entity.is_normal != 1) {
                //无效行程
                imInvalid.setVisibility(View.VISIBLE);
                tvSafeScore.setVisibility(View.GONE);
                tvSafeNote.setVisibility(View.GONE);
                tvSafeDriveNum.setText("--");
            } else {
                tvSafeDriveNum.setText(entity.event_count + "");
                imInvalid.setVisibility(View.GONE);
                tvSafeScore.setVisibility(View.VISIBLE);
                tvSafeNote.setVisibility(View.VISIBLE);
            }

        }
        if (viewItemClickListener != null) {
            // The whole row is clickable here, unlike type 102 rows where only the upload area is.
            itemView.setOnClickListener(view -> onHistoryItemClick(item, itemView, view));
        }
    }

    private void onHistoryItemClick(TripSummaryBean item, View itemView, View view) {
        viewItemClickListener.onViewItemClick(item, itemView);
    }


    /**
     * Gets the bound item and its row view, so one callback can handle both row types.
     */
    public interface OnViewItemClickListener {
        void onViewItemClick(TripSummaryBean item, View itemView);
    }

    public void setOnViewItemClickListener(OnViewItemClickListener listener) {
        this.viewItemClickListener = listener;
    }

}
