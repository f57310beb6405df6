package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.mine.User;
import com.chad.library.BR;

/**
 * Binding for view_main_top_bar: the bar with the user's name, the customer service entry (the
 * included layout_customer_service) and the message centre button with its unread dot. The
 * included binding is rebound together with this one.
 */
public class ViewMainTopBarBindingImpl extends ViewMainTopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"layout_customer_service"},
            new int[] {3},
            new int[] {R.layout.layout_customer_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_layout, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.message_center_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ViewMainTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMainTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.brimezo.channel.databinding.LayoutCustomerServiceBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.topBarContainer.setTag(null);
        setContainedBinding(this.customerServiceLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        customerServiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerServiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.unreadMsg == variableId) {
            setUnreadMsg((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnreadMsg(@Nullable java.lang.Boolean UnreadMsg) {
        this.mUnreadMsg = UnreadMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unreadMsg);
        super.requestRebind();
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerServiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean unreadMsg = mUnreadMsg;
        User user = mUser;
        boolean unreadMsgTrue = false;
        java.lang.String userNickname = null;

        if ((dirtyFlags & 0x5L) != 0) {
                unreadMsgTrue = androidx.databinding.ViewDataBinding.safeUnbox(unreadMsg);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (user != null) {
                    userNickname = user.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(unreadMsgTrue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, userNickname);
        }
        executeBindingsOn(customerServiceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unreadMsg
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
