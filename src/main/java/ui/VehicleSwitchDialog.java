/*
 * Lets the user pick one vehicle from a list shown in a centred popup. The constructor builds the
 * popup around a ListView, attaches a VehicleAdapter and installs the item-click handler, in that
 * order, because the later steps use the list view created first. Each show call replaces the
 * adapter's items and selected id, stores the caller's listener and displays the popup over the
 * anchor. A tap dismisses the popup and reports the tapped position to that listener.
 */
package ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brimezo.channel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class VehicleSwitchDialog {
    public final Context context;
    /**
     * Built once in the constructor and reused by every show call.
     */
    public PopupDialog dialog;
    public ListView vehicleListView;
    public VehicleAdapter adapter;
    /**
     * Replaced on each show call. When it is null, a tap only dismisses the popup and records the
     * tracking.
     */
    public OnVehicleSelectListener itemSelectListener;

    public VehicleSwitchDialog(Context context) {
        this.context = context;
        initView();
        initAdapter();
        initListener();
    }

    public final void initView() {
        // Inflated with a null root, so the root view's own layout params are not applied.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_switch_vehicle, null);
        vehicleListView = contentView.findViewById(R.id.switch_vehicle_list);
        dialog = new PopupDialog.Builder(context)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogCenter)
                .create();
    }

    public final void initAdapter() {
        adapter = new VehicleAdapter();
        vehicleListView.setAdapter(adapter);
    }

    public final void initListener() {
        vehicleListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    @SensorsDataInstrumented
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses first, so the popup closes whether or not a listener is set. List tracking
        // runs on both paths.
        dialog.dismiss();
        if (itemSelectListener == null) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        itemSelectListener.onItemSelected(position);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * The data is set and notified before the popup appears, so it opens showing the new rows.
     * selectedId decides which row is shown as checked.
     */
    public void show(List<VehicleInfo> vehicleList, String selectedId, View anchor, OnVehicleSelectListener selectListener) {
        this.itemSelectListener = selectListener;
        adapter.setData(vehicleList,selectedId);
        adapter.notifyDataSetChanged();
        dialog.showAtLocation(anchor, Gravity.CENTER,0,0);
    }

    public static class VehicleAdapter extends BaseAdapter {
        /**
         * Compared with each item's vehicleId. A null value matches items whose vehicleId is also
         * null, because TextUtils.equals treats two nulls as equal.
         */
        public String selectedId;

        public final List<VehicleInfo> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public VehicleInfo getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across setData calls.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            final VehicleItemHolder viewHolder;
            // Recycles rows: a row is inflated only when no view is offered for reuse, and its
            // holder is stored in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_switch_vehicle, parent, false);
                viewHolder = new VehicleItemHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (VehicleItemHolder) convertView.getTag();
            }
            final VehicleInfo item = getItem(position);
            // Shows the default car drawable when the logo fails to load.
            Glide.with(context).load(item.logoUrl).error(R.drawable.ic_default_car).into(viewHolder.logoView);
            viewHolder.licenseView.setText(item.license);
            viewHolder.brandView.setText(item.brand);
            viewHolder.checkView.setSelected(TextUtils.equals(item.vehicleId,selectedId));
            return convertView;
        }

        /**
         * Copies the caller's list into items, so later changes to that list do not reach the
         * adapter until the next setData. The caller must still call notifyDataSetChanged, as show
         * does. A null list throws after the old items have been cleared.
         */
        public void setData(List<VehicleInfo> vehicleList, String selectedId) {
            this.selectedId = selectedId;
            items.clear();
            items.addAll(vehicleList);
        }
    }

    /**
     * Keeps the four child views of one row, so getView does not repeat findViewById when a row is
     * reused.
     */
    public static class VehicleItemHolder {
        public View itemView;
        public ImageView logoView;
        public TextView licenseView;
        public TextView brandView;
        public ImageView checkView;

        public VehicleItemHolder(View itemView) {
            this.itemView = itemView;
            logoView = itemView.findViewById(R.id.item_switch_vehicle_logo);
            licenseView = itemView.findViewById(R.id.item_switch_vehicle_license);
            brandView = itemView.findViewById(R.id.item_switch_vehicle_brand);
            checkView = itemView.findViewById(R.id.item_switch_vehicle_check);
        }
    }

    public static class VehicleInfo {
        public String vehicleId;
        public String logoUrl;
        public String license;
        public String brand;
    }

    /**
     * Receives the tapped row's position rather than its VehicleInfo. The position indexes the
     * list most recently passed to show.
     */
    public interface OnVehicleSelectListener {
        void onItemSelected(int position);
    }
}
