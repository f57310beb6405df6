/*
 * Declares the binding for the electronic-voucher download layout, giving typed access to the
 * download button, the loading overlay and the resizable invoice image. Instances are created from
 * R.layout.fragment_download_elect_vou through the two static inflate methods.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.view.ResizableImageView;

public abstract class FragmentDownloadElectVouBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnDownload;

    @NonNull
    public final FrameLayout frameLayoutLoading;

    @NonNull
    public final ResizableImageView imageViewInvoice;

    /**
     * Subclasses pass the views they looked up. The field count goes to ViewDataBinding to size
     * its tracking of observable values.
     */
    public FragmentDownloadElectVouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnDownload
        , FrameLayout frameLayoutLoading
        , ResizableImageView imageViewInvoice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.frameLayoutLoading = frameLayoutLoading;
        this.imageViewInvoice = imageViewInvoice;
    }

    @NonNull
    public static FragmentDownloadElectVouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that uses the default binding component set through DataBindingUtil, or null if
        // none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadElectVouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, optionally attaches it to root, and returns the
        // binding cast through the type parameter.
        return ViewDataBinding.<FragmentDownloadElectVouBinding>inflateInternal(inflater, R.layout.fragment_download_elect_vou, root, attachToRoot, bindingComponent);
    }
}
