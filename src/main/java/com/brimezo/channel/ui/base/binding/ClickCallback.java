package com.brimezo.channel.ui.base.binding;

import android.view.View;

/**
 * Click listener that a binding creates once per clickable view of its layout: it reports the
 * click to the binding together with the source id the binding gave it, so the binding can call
 * the handler method bound to that view.
 */
public final class ClickCallback implements View.OnClickListener {

    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final ClickCallbackListener mListener;

    private final int mSourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
