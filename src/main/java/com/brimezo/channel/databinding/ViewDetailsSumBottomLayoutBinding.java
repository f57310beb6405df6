/*
 * Returns its public LinearLayout field from getRoot; with no constructor or bind method, the
 * field starts null.
 */
package com.brimezo.channel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDetailsSumBottomLayoutBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
