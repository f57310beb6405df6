/*
 * Wraps one RelativeLayout that callers assign directly; getRoot hands back that same reference
 * without inflating anything.
 */
package com.brimezo.channel.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogHomePitLayoutBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
