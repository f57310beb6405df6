/*
 * Binds the home page layout to a click handler and a view model, and fans both out to four
 * included layouts: info bar, mutual status, public info and problem. Construction maps the
 * inflated tree into a ten-slot bindings array, registers the included bindings as children, then
 * calls invalidateAll so that the first pass pushes everything. Each setter stores its value,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits and forwards only what changed. The child bindings are invalidated, checked, flushed
 * and given the lifecycle owner in step with this one.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 10 matches the slot count passed to mapBindings. Slot 1, the LinearLayout,
        // hosts the four included layouts, whose bindings land in slots 2 to 5 in the order
        // listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"include_info_bar", "include_mutual_status", "include_public_info", "include_problem"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.include_info_bar,
                        R.layout.include_mutual_status, R.layout.include_public_info, R.layout.include_problem});
        // Views located by id go into slots 6 to 9, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_placeholder, 6);
        sViewsWithIds.put(R.id.mainScrollView, 7);
        sViewsWithIds.put(R.id.king_kong, 8);
        sViewsWithIds.put(R.id.vehicle_state, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    @Nullable
    public final IncludeMutualStatusBinding includeMutualStatus;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the second constructor then casts slot by slot, so a
        // wrong slot index here surfaces there as a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the three local field ids
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.brimezo.channel.databinding.IncludeInfoBarBinding) bindings[2]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.brimezo.channel.databinding.IncludeProblemBinding) bindings[5]
            , (com.brimezo.channel.ui.view.StatusBarView) bindings[6]
            , (com.brimezo.channel.ui.view.VehicleStateView) bindings[9]
            , (com.brimezo.channel.databinding.IncludePublicInfoBinding) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Each included binding is registered as a child so this binding can drive it;
        // includeMutualStatus is registered only after it is assigned a few lines below.
        setContainedBinding(this.infoBar);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.includeMutualStatus = (com.brimezo.channel.databinding.IncludeMutualStatusBinding) bindings[3];
        setContainedBinding(this.includeMutualStatus);
        setContainedBinding(this.problemInfo);
        setContainedBinding(this.publicInfo);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Called last so that every field and child exists before the first rebind is requested;
        // it also overwrites the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x20 is set. Both masks in
                // executeBindings (0x28 and 0x30) include that bit, so one pass pushes the handler
                // and the view model alike.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, because their own pending state is not covered by
        // this binding's flags.
        infoBar.invalidateAll();
        includeMutualStatus.invalidateAll();
        publicInfo.invalidateAll();
        problemInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each child in turn, and returns on the first one
        // that is pending; it returns false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBar.hasPendingBindings()) {
            return true;
        }
        if (includeMutualStatus.hasPendingBindings()) {
            return true;
        }
        if (publicInfo.hasPendingBindings()) {
            return true;
        }
        if (problemInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 50 are the same ids the two setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast, and any other id returns false
        // without touching state.
        if (8 == variableId) {
            setHandler((com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler Handler) {
        // The field is written before the bit is raised, so a pass that sees 0x8 reads the new
        // handler.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.state.HomePageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 correspond to infoBar, publicInfo and problem, whose bits are 0x1,
        // 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBar((com.brimezo.channel.databinding.IncludeInfoBarBinding) object, fieldId);
            case 1 :
                return onChangePublicInfo((com.brimezo.channel.databinding.IncludePublicInfoBinding) object, fieldId);
            case 2 :
                return onChangeProblem((com.brimezo.channel.databinding.IncludeProblemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoBar(com.brimezo.channel.databinding.IncludeInfoBarBinding InfoBar, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other field id returns false and sets
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePublicInfo(com.brimezo.channel.databinding.IncludePublicInfoBinding PublicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProblem(com.brimezo.channel.databinding.IncludeProblemBinding Problem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all four children so that observers inside the included layouts
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoBar.setLifecycleOwner(lifecycleOwner);
        includeMutualStatus.setLifecycleOwner(lifecycleOwner);
        publicInfo.setLifecycleOwner(lifecycleOwner);
        problemInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while bindings
        // execute raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.home_page.HomePageFragment.ClickHandler handler = this.handler;
        com.brimezo.channel.vm.state.HomePageViewModel viewModel = this.viewModel;
        // 0x28 is the handler bit (0x8) or full invalidation (0x20). For example, after setHandler
        // alone the flags are 0x8. Then 0x8 & 0x28 is nonzero, so the handler goes out, while 0x8
        // & 0x30 is zero, so the view model is left alone.
        if ((dirtyFlags & 0x28L) != 0) {
                infoBar.setHandler(handler);
                includeMutualStatus.setHandler(handler);
                problemInfo.setHandler(handler);
                publicInfo.setHandler(handler);
        }
        // 0x30 is the view model bit (0x10) or full invalidation. The view model goes to three of
        // the includes, while problemInfo receives only the handler above.
        if ((dirtyFlags & 0x30L) != 0) {
                infoBar.setViewModel(viewModel);
                includeMutualStatus.setViewModel(viewModel);
                publicInfo.setViewModel(viewModel);
        }
        // Every child runs on each pass, even when none of this binding's bits were set, so
        // changes pending inside a child are flushed here.
        executeBindingsOn(infoBar);
        executeBindingsOn(includeMutualStatus);
        executeBindingsOn(publicInfo);
        executeBindingsOn(problemInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoBar
        flag 1 (0x2L): publicInfo
        flag 2 (0x4L): problem
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
