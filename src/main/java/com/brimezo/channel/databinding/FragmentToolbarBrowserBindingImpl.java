/*
 * Keeps the browser toolbar views in step with a ToolbarBrowserViewModel and a ToolbarActions
 * click handler. Each of nine LiveData fields owns one observation slot (0–8) and one dirty bit; a
 * LiveData change reaches onFieldChange, which sets that bit, while setViewModel and
 * setClickHandler set bits 0x200 and 0x800 and schedule a rebind. executeBindings snapshots and
 * clears the flags under the lock, recomputes only the values whose masks match, re-registers the
 * LiveData it reads, then pushes each value to its view. Bit 0x1000, set by invalidateAll, is in
 * the mask of every view update, so a full refresh redoes all of them.
 */
package com.brimezo.channel.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment;
import com.brimezo.channel.vm.state.ToolbarBrowserViewModel;

public class FragmentToolbarBrowserBindingImpl extends FragmentToolbarBrowserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_container, 5);
        // menu_container and fragment_container are found by id at indices 5 and 6; the status bar
        // view, toolbar, back button and title come from their binding tags at 1–4, with the
        // header layout as root at 0.
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @NonNull
    public final com.brimezo.channel.ui.view.StatusBarView mboundView1;
    /**
     * Cached wrapper for back-button clicks, created on the first pass with a handler and reused
     * afterwards.
     */
    public com.brimezo.channel.databinding.FragmentToolbarBrowserBindingImpl.BackButtonClickListener mClickHandlerOnBackClickAndroidViewViewOnClickListener;
    /**
     * Cached wrapper for navigation clicks, reused the same way.
     */
    public com.brimezo.channel.databinding.FragmentToolbarBrowserBindingImpl.NavigationClickListener mClickHandlerOnCloseClickAndroidViewViewOnClickListener;

    public FragmentToolbarBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentToolbarBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields match the nine LiveData observation slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the binding tags on the tag-mapped views once they are stored.
        this.backButton.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView1 = (com.brimezo.channel.ui.view.StatusBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flag value with only the full-refresh bit, which
                // every view-update mask in executeBindings contains.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 51, 39 and 6 select viewModel, statusBarHeight and clickHandler; an unknown id
        // returns false.
        if (51 == variableId) {
            setViewModel((com.brimezo.channel.vm.state.ToolbarBrowserViewModel) variable);
        }
        else if (39 == variableId) {
            setStatusBarHeight((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setClickHandler((com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimezo.channel.vm.state.ToolbarBrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in each LiveData mask, so a new view model, or null, re-reads
            // every field and moves every observation slot to it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setStatusBarHeight(@Nullable java.lang.Integer StatusBarHeight) {
    }
    public void setClickHandler(@Nullable com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x800 reaches only the listener mask 0x1800, so a new handler leaves the view
            // model's values untouched.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each case casts to that
        // slot's LiveData type and records the change, and an unknown slot reports false.
        switch (localFieldId) {
            case 0 :
                return onToolbarColorChangedLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onStatusBarVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNavigationIconVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onToolbarIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onBackButtonVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onToolbarVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onStatusBarColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; returning true after setting bit 0x1 makes the
     * binding schedule a rebind that redraws the toolbar background.
     */
    public final boolean onToolbarColorChangedLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 leads the next pass to re-read statusBarVisible and reset the status bar view's
     * visibility.
     */
    public final boolean onStatusBarVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0x120c, which re-reads navigationIconVisible and re-applies the
     * navigation icon tint.
     */
    public final boolean onNavigationIconVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 shares mask 0x120c, so a new icon color also re-reads navigationIconVisible; the
     * color itself is read only when that is true.
     */
    public final boolean onToolbarIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 re-sets only the title text.
     */
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies only the title color.
     */
    public final boolean onTitleColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the back button's visibility.
     */
    public final boolean onBackButtonVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the toolbar's visibility.
     */
    public final boolean onToolbarVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 rebuilds the status bar view's background.
     */
    public final boolean onStatusBarColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes made during this pass set fresh bits
        // and are picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works from the same view model and handler.
        ToolbarBrowserViewModel viewModel = mViewModel;
        ToolbarBrowserFragment.ToolbarActions clickHandler = mClickHandler;
        ColorDrawable toolbarBackground;
        boolean navigationIconVisible;
        String title;
        ColorDrawable statusBarBackground;
        int toolbarVisibility;
        int titleColor;
        int statusBarVisibility;
        int backButtonVisibility;

        // 0x13ff is every LiveData bit plus the view model and full-refresh bits; a pass raised
        // only by the click handler (0x800) skips to the defaults below.
        if ((dirtyFlags & 0x13ffL) != 0) {

            // Example: a toolbarColor change sets 0x1, which matches 0x1201 and none of the other
            // field masks, so only the toolbar background is recomputed and applied.
            if ((dirtyFlags & 0x1201L) != 0) {
                LiveData<Integer> viewModelToolbarColor = null;
                if (viewModel != null) {
                    // read viewModel.toolbarColor
                    viewModelToolbarColor = viewModel.toolbarColor;
                }
                // Re-pointing slot 0 at the current LiveData keeps it observed after the view
                // model changes; a null LiveData drops the observation.
                updateLiveDataRegistration(0, viewModelToolbarColor);
                // safeUnbox turns a missing value into 0, which becomes a fully transparent
                // ColorDrawable.
                toolbarBackground = Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelToolbarColor != null ? viewModelToolbarColor.getValue() : null));
            } else {
                toolbarBackground = null;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                LiveData<Boolean> viewModelStatusBarVisible = null;
                if (viewModel != null) {
                    // read viewModel.statusBarVisible
                    viewModelStatusBarVisible = viewModel.statusBarVisible;
                }
                updateLiveDataRegistration(1, viewModelStatusBarVisible);
                // A null or missing value unboxes to false, so the status bar view is hidden with
                // GONE.
                boolean statusBarVisible = ViewDataBinding.safeUnbox(viewModelStatusBarVisible != null ? viewModelStatusBarVisible.getValue() : null);
                if ((dirtyFlags & 0x1202L) != 0) {
                    if (statusBarVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read statusBarVisible ? View.VISIBLE : View.GONE
                statusBarVisibility = statusBarVisible ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only; visibility is applied just when mask 0x1202 is set, and then
                // the branch above has assigned it.
                statusBarVisibility = 0;
            }
            if ((dirtyFlags & 0x120cL) != 0) {
                LiveData<Boolean> viewModelNavigationIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.navigationIconVisible
                    viewModelNavigationIconVisible = viewModel.navigationIconVisible;
                }
                updateLiveDataRegistration(2, viewModelNavigationIconVisible);
                // Kept in a method-wide local because the icon color step after this block also
                // needs it.
                navigationIconVisible = ViewDataBinding.safeUnbox(viewModelNavigationIconVisible != null ? viewModelNavigationIconVisible.getValue() : null);
                if ((dirtyFlags & 0x120cL) != 0) {
                    // Bit 0x10000 is the only gate for reading toolbarIconColor below, so the icon
                    // color is fetched and observed only while the navigation icon is visible.
                    if (navigationIconVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                navigationIconVisible = false;
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(4, viewModelTitle);
                // Unlike the other fields the title is not unboxed, so a null value reaches
                // setText as null.
                if (viewModelTitle != null) {
                    title = viewModelTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                LiveData<Integer> viewModelTitleColor = null;
                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.titleColor;
                }
                updateLiveDataRegistration(5, viewModelTitleColor);
                // A missing color unboxes to 0 and is passed to the text color adapter as is.
                titleColor = ViewDataBinding.safeUnbox(viewModelTitleColor != null ? viewModelTitleColor.getValue() : null);
            } else {
                titleColor = 0;
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                LiveData<Boolean> viewModelBackButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.backButtonVisible
                    viewModelBackButtonVisible = viewModel.backButtonVisible;
                }
                updateLiveDataRegistration(6, viewModelBackButtonVisible);
                // Null unboxes to false, hiding the back button with GONE.
                boolean backButtonVisible = ViewDataBinding.safeUnbox(viewModelBackButtonVisible != null ? viewModelBackButtonVisible.getValue() : null);
                if ((dirtyFlags & 0x1240L) != 0) {
                    if (backButtonVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read backButtonVisible ? View.VISIBLE : View.GONE
                backButtonVisibility = backButtonVisible ? View.VISIBLE : View.GONE;
            } else {
                backButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                LiveData<Boolean> viewModelToolbarVisible = null;
                if (viewModel != null) {
                    // read viewModel.toolbarVisible
                    viewModelToolbarVisible = viewModel.toolbarVisible;
                }
                updateLiveDataRegistration(7, viewModelToolbarVisible);
                // Null unboxes to false, hiding the toolbar with GONE.
                boolean toolbarVisible = ViewDataBinding.safeUnbox(viewModelToolbarVisible != null ? viewModelToolbarVisible.getValue() : null);
                if ((dirtyFlags & 0x1280L) != 0) {
                    if (toolbarVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read toolbarVisible ? View.VISIBLE : View.GONE
                toolbarVisibility = toolbarVisible ? View.VISIBLE : View.GONE;
            } else {
                toolbarVisibility = 0;
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                LiveData<Integer> viewModelStatusBarColor = null;
                if (viewModel != null) {
                    // read viewModel.statusBarColor
                    viewModelStatusBarColor = viewModel.statusBarColor;
                }
                updateLiveDataRegistration(8, viewModelStatusBarColor);
                // Same conversion as the toolbar background: a missing color gives a transparent
                // drawable.
                statusBarBackground = Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelStatusBarColor != null ? viewModelStatusBarColor.getValue() : null));
            } else {
                statusBarBackground = null;
            }
        } else {
            // Defaults for a pass with no view-model-related bits; none is applied, because each
            // view update that uses them needs a bit this branch excludes.
            toolbarBackground = null;
            navigationIconVisible = false;
            title = null;
            statusBarVisibility = 0;
            backButtonVisibility = 0;
            titleColor = 0;
            toolbarVisibility = 0;
            statusBarBackground = null;
        }
        // Both wrappers stay null unless the handler bit or full refresh is set and a handler
        // exists, so a null handler clears both listeners.
        com.brimezo.channel.databinding.FragmentToolbarBrowserBindingImpl.NavigationClickListener clickHandlerOnCloseClickAndroidViewViewOnClickListener = null;
        com.brimezo.channel.databinding.FragmentToolbarBrowserBindingImpl.BackButtonClickListener clickHandlerOnBackClickAndroidViewViewOnClickListener = null;
        // Each wrapper is created once and kept in its field; later passes only swap the handler
        // through setValue.
        if ((dirtyFlags & 0x1800L) != 0 && clickHandler != null) {
            // read clickHandler::onCloseClick
            clickHandlerOnCloseClickAndroidViewViewOnClickListener = (((mClickHandlerOnCloseClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCloseClickAndroidViewViewOnClickListener = new com.brimezo.channel.databinding.FragmentToolbarBrowserBindingImpl.NavigationClickListener()) : mClickHandlerOnCloseClickAndroidViewViewOnClickListener).setValue(clickHandler));
            // read clickHandler::onBackClick
            clickHandlerOnBackClickAndroidViewViewOnClickListener = (((mClickHandlerOnBackClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackClickAndroidViewViewOnClickListener = new com.brimezo.channel.databinding.FragmentToolbarBrowserBindingImpl.BackButtonClickListener()) : mClickHandlerOnBackClickAndroidViewViewOnClickListener).setValue(clickHandler));
        }
        // Stays null unless the navigation-icon branch chose bit 0x10000 on this pass.
        Integer toolbarIconColor = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Integer> viewModelToolbarIconColor = null;
            if (viewModel != null) {
                // read viewModel.toolbarIconColor
                viewModelToolbarIconColor = viewModel.toolbarIconColor;
            }
            // Slot 3 is re-registered only here, so it follows the view model on passes where the
            // navigation icon is visible.
            updateLiveDataRegistration(3, viewModelToolbarIconColor);
            if (viewModelToolbarIconColor != null) {
                toolbarIconColor = viewModelToolbarIconColor.getValue();
            }
        }
        // the icon color is only applied while the navigation icon is visible
        if ((dirtyFlags & 0x120cL) == 0 || !navigationIconVisible) {
            toolbarIconColor = null;
        }
        // Mask 0x1800: a new handler or a full refresh re-installs both click listeners.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.backButton.setOnClickListener(clickHandlerOnBackClickAndroidViewViewOnClickListener);
            // The toolbar's navigation button gets the wrapper that calls onCloseClick.
            this.toolbar.setNavigationOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // Applies the VISIBLE or GONE value derived from backButtonVisible in this same pass.
            this.backButton.setVisibility(backButtonVisibility);
        }
        // Background and visibility of the status bar view use separate masks, so a color change
        // leaves its visibility alone.
        if ((dirtyFlags & 0x1300L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, statusBarBackground);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            this.mboundView1.setVisibility(statusBarVisibility);
        }
        // Example: after only a title change (0x10) this is the single view update made, since
        // 0x10 is in no other mask here.
        if ((dirtyFlags & 0x1210L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            CommonBindingAdapter.setTextColor(this.titleText, titleColor);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            this.toolbar.setVisibility(toolbarVisibility);
        }
        // Runs whenever navigation visibility or icon color changes; a null tint is passed while
        // the icon is hidden.
        if ((dirtyFlags & 0x120cL) != 0) {
            CommonBindingAdapter.setNavigationIconTint(this.toolbar, toolbarIconColor);
        }
    }
    // Listener Stub Implementations
    public static class BackButtonClickListener implements android.view.View.OnClickListener{
        /**
         * Handler the wrapper forwards to, replaced on each pass that rebinds the listeners.
         */
        public com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value;
        public BackButtonClickListener setValue(com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value) {
            this.value = value;
            // Null in, null out, so the back button gets no listener when there is no handler.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Calls the handler's onBackClick, then reports the click to the analytics helper.
            this.value.onBackClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as BackButtonClickListener, but forwards to onCloseClick and is installed as
     * the toolbar's navigation listener.
     */
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        public com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value;
        public NavigationClickListener setValue(com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment.ToolbarActions value) {
            this.value = value;
            // Returns null for a null handler so the navigation listener is cleared rather than
            // left with nothing to call.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Runs the handler's onCloseClick first, then reports the click to the analytics
            // helper.
            this.value.onCloseClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarColor
        flag 1 (0x2L): viewModel.statusBarVisible
        flag 2 (0x4L): viewModel.navigationIconVisible
        flag 3 (0x8L): viewModel.toolbarIconColor
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.titleColor
        flag 6 (0x40L): viewModel.backButtonVisible
        flag 7 (0x80L): viewModel.toolbarVisible
        flag 8 (0x100L): viewModel.statusBarColor
        flag 9 (0x200L): viewModel
        flag 11 (0x800L): clickHandler
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.backButtonVisible false
        flag 14 (0x4000L): viewModel.backButtonVisible true
        flag 15 (0x8000L): viewModel.navigationIconVisible false
        flag 16 (0x10000L): viewModel.navigationIconVisible true
        flag 17 (0x20000L): viewModel.statusBarVisible false
        flag 18 (0x40000L): viewModel.statusBarVisible true
        flag 19 (0x80000L): viewModel.toolbarVisible false
        flag 20 (0x100000L): viewModel.toolbarVisible true
    flag mapping end*/
}
