/*
 * Compound view that inflates a countdown layout into itself and shows an integer in its text view
 * through setData. Each of the three constructors stores the context and inflates the same way, so
 * the view works from code or from XML.
 */
package com.brimezo.channel.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

public class RtcCountDownView extends RelativeLayout {

    private final Context mContext;
    private TextView tvNum;

    public RtcCountDownView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout as children and returns this, so the
        // lookup finds tv_count_num inside the view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_rtc_count_down_layout, this);
        tvNum = inflate.findViewById(R.id.tv_count_num);
    }

    public void setData(int num) {
        // Leaves the text unchanged if the layout has no tv_count_num.
        if (tvNum != null) {
            // Concatenating with an empty string turns the number into text, since setText(int)
            // would treat 5 as a resource id instead of showing "5".
            tvNum.setText("" + num);
        }
    }

    public RtcCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RtcCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


}
