/*
 * Wraps a TXCloudVideoView declared in its own layout so it can be placed like an ordinary view,
 * from code or XML. Each constructor stores the context and inflates the layout into this view.
 * getTxCloudView then gives callers the inner video view.
 */
package com.brimezo.channel.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.brimezo.channel.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ServiceTxCloudView extends RelativeLayout {
    private TXCloudVideoView txCloudVideoView;
    private final Context mContext;


    public ServiceTxCloudView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_service_tx_cloud_layout, this);
        // The inner video view is found by the custom_view id, so the layout must keep that id.
        txCloudVideoView = inflate.findViewById(R.id.custom_view);

    }

    /**
     * Returns the view found during inflation, or null if the layout has no custom_view.
     */
    public TXCloudVideoView getTxCloudView() {
        return txCloudVideoView;
    }

    public ServiceTxCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ServiceTxCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


}
