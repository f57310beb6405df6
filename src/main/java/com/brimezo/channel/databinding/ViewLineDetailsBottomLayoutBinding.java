/*
 * Returns a public RelativeLayout field from getRoot; nothing in the class assigns that field, so
 * its default is null.
 */
package com.brimezo.channel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLineDetailsBottomLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @NonNull

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
