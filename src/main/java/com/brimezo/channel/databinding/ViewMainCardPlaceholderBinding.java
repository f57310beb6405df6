/*
 * View binding exposing a plain View root; no constructor or setter assigns rootView, so getRoot
 * returns null until code sets it.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMainCardPlaceholderBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @NonNull

    @Override
    public View getRoot() {
        return rootView;
    }
}
