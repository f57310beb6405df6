/*
 * View binding whose getRoot returns the public FrameLayout field; nothing in the class sets it,
 * so it is null until assigned.
 */
package com.brimezo.channel.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemTripHomeBannerBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
