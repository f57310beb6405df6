/*
 * Binds one entry of a trip statistic list into the trip-result card: score, date, mileage,
 * duration, average speed and a styled safety-score label. The constructors chain down to the
 * three-argument one, which stores the context and inflates the layout. bindStatistic then picks
 * the entry by page index.
 */
package com.brimezo.channel.ui.view.ubm.summary;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.StatisticItem;
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;
import com.brimezo.channel.ui.view.ubm.details.TripItemView;

/**
 * Function:行程记录基础页
 */
public class TripResultBasicView extends RelativeLayout {

    public Context context;
    public TextView scoreView,safetyView, dateView;
    public TripItemView dangerItem, durationItem, averageItem;

    public TripResultBasicView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TripResultBasicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;

    }

    /**
     * The context must be set before initView, which inflates with it.
     */
    public TripResultBasicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_item_drive_basic_layout, this);
        scoreView = root.findViewById(R.id.tv_trip_amount);
        safetyView = root.findViewById(R.id.tv_sercurity_value);
        dateView = root.findViewById(R.id.tv_trip_date);
        dangerItem = root.findViewById(R.id.item_danger);
        durationItem = root.findViewById(R.id.item_duration);
        averageItem = root.findViewById(R.id.item_average);
    }

    /**
     * Returns without changes when the entity or list is null or the page is past the end; a
     * negative page is clamped to 0. With a list of 3, page 3 returns and page -1 shows entry 0. A
     * null entry at the index also leaves the card unchanged.
     */
    public void bindStatistic(TripStatisticEntity entity, int page) {
        if (entity == null || entity.list == null || page >= entity.list.size()) {
            return;
        }

        int index = Math.max(0, page);
        StatisticItem item = entity.list.get(index);
        if (item == null) {
            return;
        }

        if (item.score == 0) {
            scoreView.setText("0");
        } else {
            scoreView.setText("" + item.score);
        }
        // The date text is x_desc followed by a fixed suffix. Mileage and average speed carry a km
        // or km/h unit; duration has none.
        dateView.setText(item.x_desc + "行程");
        dangerItem.setValues("" + item.mileage_in_kilometers, "km", "行驶里程");
        durationItem.setValues("" + item.duration, "", "驾驶时长");
        averageItem.setValues(item.avg_speed_in_kilometers_per_hour, "km/h", "平均速度");
        dangerItem.centerViews();
        durationItem.centerViews();
        averageItem.centerViews();
        // Only the score digits get the 16 dp size and bold. For a score of 85, the text is the
        // score, a newline and a label, and point = 2 covers characters 0 and 1.
        SpannableString spannable = new SpannableString(item.score + "\n安全分");
        int point = String.valueOf(item.score).length();
        spannable.setSpan(new AbsoluteSizeSpan(16, true), 0, point, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        safetyView.setText(spannable);
    }

}
