/*
 * View binding around a ConstraintLayout root; getRoot returns the public rootView field, which
 * nothing in the class sets, so it stays null until assigned.
 */
package com.brimezo.channel.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderKingKongSectionBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @NonNull

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
