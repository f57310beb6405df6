/*
 * Compound view that shows how many people are waiting. It inflates its layout into itself in
 * every constructor and keeps the count text and the wait row. setData reveals the row and writes
 * the count.
 */
package com.brimezo.channel.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimezo.channel.R;

/**
 * 描述 : RTC 服务 loading 等待人数显示
 */
public class RtcLoadingView extends RelativeLayout {

    private final Context mContext;
    private TextView tvNum;
    private LinearLayout llWait;

    public RtcLoadingView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_rtc_loading_view, this);
        tvNum = inflate.findViewById(R.id.tv_person_num);
        llWait = inflate.findViewById(R.id.ll_wait);
    }


    /**
     * Makes the wait row visible, then shows the count with the 人 suffix, so 3 becomes "3人". There
     * is no null check here, so both tv_person_num and ll_wait must exist in the layout.
     */
    public void setData(int num) {

        llWait.setVisibility(VISIBLE);
        tvNum.setText(num + "人");

    }

    public RtcLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RtcLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


}
