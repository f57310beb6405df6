/*
 * Declares the views and bindable variables for the new-mine layout, leaving the binding logic to
 * a subclass that supplies already-located view instances to the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewMineBinding extends ViewDataBinding  {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton actionButton;
    /**
     * These hold the shared view model, the activity view model and the action dispatcher for the
     * subclass's binding code to read.
     */
    @Bindable
    public com.brimezo.channel.vm.callback.SharedViewModel mSharedViewModel;
    @Bindable
    public com.brimezo.channel.vm.state.MainActivityViewModel mMainActivityViewModel;
    @Bindable
    public com.brimezo.channel.ui.page.new_mine.NewMineFragment.ActionDispatcher mNewMineHandler;

    /**
     * _localFieldCount sets how many observable fields the superclass tracks; the bannerArea and
     * bannerImage arguments are accepted but not kept in fields.
     */
    public FragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , android.widget.LinearLayout bannerArea
        , android.widget.ImageView bannerImage
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        , android.widget.FrameLayout contentFrame
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

}
