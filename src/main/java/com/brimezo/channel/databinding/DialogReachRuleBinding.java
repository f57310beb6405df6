/*
 * Holds one public LinearLayout, assigned from outside, and returns that reference from getRoot as
 * the root view.
 */
package com.brimezo.channel.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogReachRuleBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
