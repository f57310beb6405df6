/*
 * Abstract view binding for a layout with one exposed view, a FrameLayout container, which a
 * subclass hands in through the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout browserContainer;

    public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout browserContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept final, so the container reference stays fixed for the life of the binding.
        this.browserContainer = browserContainer;
    }

}
