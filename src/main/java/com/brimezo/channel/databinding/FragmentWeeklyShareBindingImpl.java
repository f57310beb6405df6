/*
 * Binds the weekly-share fragment layout: a view model's image-path LiveData drives a PhotoView,
 * and a click handler is wired to three clickable views. Setters and the LiveData callback only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and refreshes only the views whose inputs changed. The three listener
 * classes are created once and reused on each rebind. Each forwards a click to the current handler
 * and then reports it to the SensorsData auto-track helper.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brimezo.channel.ui.page.ubm.WeeklyShareFragment;
import com.brimezo.channel.vm.umb.WeeklyShareViewModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class FragmentWeeklyShareBindingImpl extends FragmentWeeklyShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings only collects views
        // that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    public ThirdClickListener thirdClickListener;
    public SecondClickListener secondClickListener;
    public FirstClickListener firstClickListener;

    public FragmentWeeklyShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array for the second constructor: index 0 is the root
        // LinearLayout, 1 the PhotoView, and 2 to 4 the clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentWeeklyShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the imagePath LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (PhotoView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been located, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the image and the listeners; without it
        // they stay unbound until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone falls in both
                // executeBindings masks (0xb and 0xc), so a full refresh needs no other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even one set only by a LiveData change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 50 and 59 are the generated BR ids for viewModel and listener; any other id
        // is rejected with false.
        if (50 == variableId) {
            setViewModel((WeeklyShareViewModel) variable);
        }
        else if (59 == variableId) {
            setListener((WeeklyShareFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeeklyShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read imagePath from the new view model and move the
            // slot-0 observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that viewModel changed, under the same id that
        // setVariable accepts.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable WeeklyShareFragment.ClickHandler Handler) {
        this.mListener = Handler;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new handler rebinds the three listeners and
            // leaves the image alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; slot 0 is the only
        // one, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImagePath((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelImagePath(LiveData<String> ViewModelImagePath, int fieldId) {
        // A LiveData change reports fieldId 0. Setting bit 0x1 and returning true lets
        // ViewDataBinding schedule a rebind that reloads only the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelImagePath = null;
        String viewModelImagePathGetValue = null;
        WeeklyShareViewModel viewModel = mViewModel;
        WeeklyShareFragment.ClickHandler handler = mListener;
        ThirdClickListener handlerOnShareClickAndroidxDatabindingViewDataBindingComponent = null;
        SecondClickListener handlerOnShareAlternateClickAndroidxDatabindingViewDataBindingComponent = null;
        FirstClickListener handlerOnDeleteClickAndroidxDatabindingViewDataBindingComponent = null;

        // 0xb is imagePath (0x1), viewModel (0x2) and invalidate (0x8) together; any of them
        // re-reads the path.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                }
                // This is called even when viewModelImagePath is null, so clearing the view model
                // also drops the old observation on slot 0.
                updateLiveDataRegistration(0, viewModelImagePath);


                // A null view model or LiveData leaves the path null, and loadImage below is still
                // called with it.
                if (viewModelImagePath != null) {
                    // read viewModel.imagePath.getValue()
                    viewModelImagePathGetValue = viewModelImagePath.getValue();
                }
        }
        // 0xc is handler (0x4) and invalidate (0x8) together.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler all three locals stay null, and the setOnClickListener calls
                // below clear the views' click listeners.
                if (handler != null) {
                    // read handler::onShareClick
                    handlerOnShareClickAndroidxDatabindingViewDataBindingComponent = (((thirdClickListener == null) ? (thirdClickListener = new ThirdClickListener()) : thirdClickListener).setValue(handler));
                    // read handler::onShareAlternateClick
                    handlerOnShareAlternateClickAndroidxDatabindingViewDataBindingComponent = (((secondClickListener == null) ? (secondClickListener = new SecondClickListener()) : secondClickListener).setValue(handler));
                    // read handler::onDeleteClick
                    handlerOnDeleteClickAndroidxDatabindingViewDataBindingComponent = (((firstClickListener == null) ? (firstClickListener = new FirstClickListener()) : firstClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(handlerOnShareClickAndroidxDatabindingViewDataBindingComponent);
            this.mboundView3.setOnClickListener(handlerOnShareAlternateClickAndroidxDatabindingViewDataBindingComponent);
            this.mboundView4.setOnClickListener(handlerOnDeleteClickAndroidxDatabindingViewDataBindingComponent);
        }
        // Runs after the listeners are set and uses the path read in the 0xb block; a handler-only
        // change (0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {

            CommonBindingAdapter.loadImage(this.photoView, viewModelImagePathGetValue, 0, null, null, 0);
        }
    }
    // Listener Stub Implementations
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler that is currently attached; each rebind replaces it in place through
         * setValue instead of creating a new listener.
         */
        public WeeklyShareFragment.ClickHandler value;
        /**
         * Stores the handler and returns this listener only when the handler is non-null, so
         * executeBindings can pass the result straight to setOnClickListener; a null handler
         * yields null and clears the click.
         */
        public ThirdClickListener setValue(WeeklyShareFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            // The handler runs first and the click is reported to SensorsData afterwards;
            // executeBindings attaches this listener only when setValue returned it, which needs a
            // non-null value.
            this.value.onShareClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public WeeklyShareFragment.ClickHandler value;
        /**
         * Follows the same contract as ThirdClickListener.setValue: it returns null for a null
         * handler.
         */
        public SecondClickListener setValue(WeeklyShareFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            // Forwards to onShareAlternateClick and then reports the click to the auto-track
            // helper.
            this.value.onShareAlternateClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public WeeklyShareFragment.ClickHandler value;
        /**
         * Follows the same contract: the listener is returned only for a non-null handler.
         */
        public FirstClickListener setValue(WeeklyShareFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            // Forwards to onDeleteClick and then reports the click to the auto-track helper.
            this.value.onDeleteClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imagePath
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
