/*
 * Inflates view_trip_end_result_layout and fills a trip summary header from a TripResultEntity:
 * the score, the start time, three TripItemView cells, a start/end point view and a stamp image.
 * setData is the single entry point. It writes every text field and then calls updateStamp, which
 * picks the stamp from the entity's level and is_normal values. Child views are resolved once in
 * initViews, so setData only works after construction.
 */
package com.brimezo.channel.ui.view.ubm.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;
import com.brimezo.channel.ui.view.ubm.common.TripStartEndPointView;

public class TripEndResultTopView extends RelativeLayout {

    public TextView scoreText;
    public ImageView stampImage;
    public TextView dateText;

    public TripItemView safeItem;
    public TripItemView mileageItem;
    public TripItemView durationItem;

    public TripStartEndPointView startEndPointView;

    public TripEndResultTopView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TripEndResultTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TripEndResultTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final Context context;

    /**
     * Resolves all seven children once. Any id missing from the layout leaves its field null, and
     * setData then fails on it.
     */
    public final void initViews() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_trip_end_result_layout, this);
        scoreText = rootView.findViewById(R.id.tv_score);
        stampImage = rootView.findViewById(R.id.iv_stamp);
        dateText = rootView.findViewById(R.id.tv_trip_date);
        safeItem = rootView.findViewById(R.id.item_safe);
        mileageItem = rootView.findViewById(R.id.item_trip_kilo);
        durationItem = rootView.findViewById(R.id.item_drive_duration);
        startEndPointView = rootView.findViewById(R.id.view_start_end_point);
    }


    /**
     * Any isNormal other than 1 shows under_six whatever the level. Otherwise levels 1 to 4 map to
     * perfect_stamp, under_nine_nine, under_eight_five and under_seven, and any other level leaves
     * the previous stamp in place. For example, level 3 with isNormal 1 shows under_eight_five.
     */
    public final void updateStamp(int level, int isNormal) {
        LogUtils.i("level " + level + " isNormal" + isNormal);
        if (isNormal != 1) {
            stampImage.setImageResource(R.drawable.under_six);
            return;
        }
        if (level == 2) {
            stampImage.setImageResource(R.drawable.under_nine_nine);
        } else if (level == 3) {
            stampImage.setImageResource(R.drawable.under_eight_five);
        } else if (level == 4) {
            stampImage.setImageResource(R.drawable.under_seven);
        } else if (level == 1) {
            stampImage.setImageResource(R.drawable.perfect_stamp);
        }
    }

    public void setData(TripResultEntity resultEntity) {
        // Appending an empty string turns each numeric field into text, so a score of 87 shows as
        // 87.
        scoreText.setText(resultEntity.score+"");
        dateText.setText(resultEntity.start_time);
        safeItem.setValues(resultEntity.event_count+"", "个","安全隐患");
        mileageItem.setValues(resultEntity.mileage_in_kilometre+"", "km","行驶里程");
        // Duration is given an empty unit, so only its value and label show text.
        durationItem.setValues(resultEntity.duration+"", "","驾驶时长");

        startEndPointView.setTextSize(14);
        startEndPointView.setPoints(resultEntity.start_poi,resultEntity.end_poi);

        updateStamp(resultEntity.level,resultEntity.is_normal);
    }
}
