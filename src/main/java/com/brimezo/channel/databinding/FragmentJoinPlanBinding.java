/*
 * Declares the view fields and the listener slot for the join-plan fragment layout, plus the
 * static entry points that inflate it. The concrete subclass fills the fields and implements
 * setJoinPlanListener. Callers normally use inflate, which forwards to inflateWithComponent with
 * the default binding component. inflateWithComponent in turn inflates R.layout.fragment_join_plan
 * through ViewDataBinding.inflateInternal.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.JoinPlanFragment;
import com.brimezo.channel.ui.view.CommonHeadView;

public abstract class FragmentJoinPlanBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout alphaPart;

    @NonNull
    public final AppCompatButton joinButton;

    @NonNull
    public final CheckBox joinPlanBox;

    @NonNull
    public final CommonHeadView joinPlanHead;

    @NonNull
    public final ContentLoadingProgressBar joinPlanProgress;

    @NonNull
    public final TextView planText;

    /**
     * Holds the handler last passed to setJoinPlanListener; its two click methods serve joinButton
     * and planText.
     */
    @Bindable
    public JoinPlanFragment.ClickHandler mJoinPlanListener;

    /**
     * Stores the six views handed over by the subclass, which has already located them in the
     * inflated tree; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentJoinPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout alphaPart, AppCompatButton joinButton, CheckBox joinPlanBox,
        CommonHeadView joinPlanHead, ContentLoadingProgressBar joinPlanProgress,
        TextView planText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaPart = alphaPart;
        this.joinButton = joinButton;
        this.joinPlanBox = joinPlanBox;
        this.joinPlanHead = joinPlanHead;
        this.joinPlanProgress = joinPlanProgress;
        this.planText = planText;
    }

    public abstract void setJoinPlanListener(
        @Nullable JoinPlanFragment.ClickHandler JoinPlanListener);

    @NonNull
    public static FragmentJoinPlanBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJoinPlanBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through as given, and the returned binding is already
        // wired to the inflated views.
        return ViewDataBinding.<FragmentJoinPlanBinding>inflateInternal(inflater, R.layout.fragment_join_plan, root, attachToRoot, component);
    }
}
