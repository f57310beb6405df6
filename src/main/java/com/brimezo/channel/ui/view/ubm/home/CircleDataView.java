/*
 * Shows one labelled statistic (a caption, a value and a unit) inflated from a layout into this
 * RelativeLayout. The constructors chain to the three-argument one, which inflates the layout and
 * caches the three text views. showValueByType picks the caption and unit for a numeric type and
 * hands the value to setValueAndUnit, which fills the views and applies a fixed text size.
 */
package com.brimezo.channel.ui.view.ubm.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

import app.util.AndroidUtils;

public class CircleDataView extends RelativeLayout {

    public Context context;
    public TextView valueView;
    public TextView noteView;
    public TextView unitView;

    public CircleDataView(Context context) {
        this(context, null);
    }

    public CircleDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_circle_data_layout, this);
        valueView = view.findViewById(R.id.tv_value);
        noteView = view.findViewById(R.id.tv_note);
        unitView = view.findViewById(R.id.tv_unit);

    }

    /**
     * Types 1, 2 and 3 select the total-distance, security and drive-score captions with the units
     * "km", "次" and "分"; any other type leaves all three views untouched.
     */
    public void showValueByType(int type, String value) {
        switch (type) {
            case 1:
                noteView.setText(AndroidUtils.getStringOrEmpty(R.string.trip_home_total));
                setValueAndUnit(value, "km");
                break;
            case 2:
                noteView.setText(AndroidUtils.getStringOrEmpty(R.string.trip_home_security));
                setValueAndUnit(value, "次");
                break;
            case 3:
                noteView.setText(AndroidUtils.getStringOrEmpty(R.string.trip_home_drive_score));
                setValueAndUnit(value, "分");
                break;
        }
    }


    public final void setValueAndUnit(String value, String unit) {
        valueView.setText(value);
        unitView.setText(unit);
        // An empty value or an empty unit replaces the value with "--", while the unit view still
        // shows whatever unit was passed.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(unit)) {
            valueView.setText("--");
        }
        int textSize = getValueTextSize(value);
        if (textSize > 0) {
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }

    /**
     * Returns 16 for every value, so the check in setValueAndUnit always passes and the value is
     * always drawn at 16dp.
     */
    public final int getValueTextSize(String value) {
        return 16;
    }
}
