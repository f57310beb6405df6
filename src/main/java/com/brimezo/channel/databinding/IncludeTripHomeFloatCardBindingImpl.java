/*
 * Binds a card layout made of a frame and two images to a click handler and a trip view model. The
 * setters and the observed image-URL LiveData each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and reruns only the groups whose
 * mask they hit. When the URL value is null the card is hidden, and the image view is loaded from
 * that URL. Two cached listener objects pass clicks on the frame and on the second image to the
 * handler. The constructor ends with invalidateAll, so the first pass updates every view.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeTripHomeFloatCardBindingImpl extends IncludeTripHomeFloatCardBinding  {

    /**
     * Both tables stay null, so mapBindings finds the three views through their binding tags
     * alone, with no included layouts and no views looked up by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    public OnClickListenerImpl mEventHandlerTrip1AndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mEventHandlerTrip2AndroidViewViewOnClickListener;

    public IncludeTripHomeFloatCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 holds the frame and slots 1 and 2 hold the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeTripHomeFloatCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field slot, id 0, is the image-URL LiveData that executeBindings registers
        // and that onFieldChange case 0 handles.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This must come last, after every view field is assigned, because the rebind it requests
        // touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits. It lies in both masks 0xd and 0xa, so the next
                // executeBindings runs the visibility, image and listener blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including those set by a setter or a LiveData change, counts as
            // unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 28 are the ids of this layout's two variables. Any other id leaves both untouched
        // and returns false.
        if (4 == variableId) {
            setEventHandler((com.brimezo.channel.ui.page.ubm.TripActiveFragment.TripActiveClickHandler) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.brimezo.channel.vm.umb.TripActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.brimezo.channel.ui.page.ubm.TripActiveFragment.TripActiveClickHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so a new handler rewires the listeners without
            // reloading the image.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimezo.channel.vm.umb.TripActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-reads and re-registers its image-URL
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A change from any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFloatCardImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFloatCardImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelFloatCardImageUrl, int fieldId) {
        // fieldId 0 marks a change of the whole LiveData value. It sets 0x1, which lies in mask
        // 0xd and so refreshes visibility and image.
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
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass therefore sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.ubm.TripActiveFragment.TripActiveClickHandler eventHandler = mEventHandler;
        com.brimezo.channel.vm.umb.TripActiveViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFloatCardImageUrl = null;
        java.lang.String viewModelFloatCardImageUrlGetValue = null;
        boolean viewModelFloatCardImageUrlGetValueNull = false;
        int viewModelFloatCardImageUrlGetValueNullViewGoneViewVisible = 0;
        OnClickListenerImpl eventHandlerTrip1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventHandlerTrip2AndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new URL value, a new view model, or invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null view model leaves the LiveData null, which in turn leaves the value null.
                if (viewModel != null) {
                    // read viewModel.getFloatCardImageUrl()
                    viewModelFloatCardImageUrl = viewModel.getFloatCardImageUrl();
                }
                // This runs even with a null LiveData, so a LiveData held by a replaced or cleared
                // view model stops being observed.
                updateLiveDataRegistration(0, viewModelFloatCardImageUrl);

                if (viewModelFloatCardImageUrl != null) {
                    // read viewModel.getFloatCardImageUrl().getValue()
                    viewModelFloatCardImageUrlGetValue = viewModelFloatCardImageUrl.getValue();
                }

                // A null view model, a null LiveData and a null value all give true here. For
                // example, with no view model the card gets View.GONE.
                viewModelFloatCardImageUrlGetValueNull = (viewModelFloatCardImageUrlGetValue == null);
                // Records in the local snapshot which side of the null test was taken: 0x20 for
                // null, 0x10 otherwise.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelFloatCardImageUrlGetValueNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // hide the card while there is no image
                    viewModelFloatCardImageUrlGetValueNullViewGoneViewVisible = ((viewModelFloatCardImageUrlGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is 0x2 | 0x8: a new handler or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null handler both locals stay null. The views below then get a null
                // listener and lose their click handling.
                if (eventHandler != null) {
                    // read (eventHandler::onCardClick)
                    eventHandlerTrip1AndroidViewViewOnClickListener = (((mEventHandlerTrip1AndroidViewViewOnClickListener == null) ? (mEventHandlerTrip1AndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHandlerTrip1AndroidViewViewOnClickListener).setValue(eventHandler));
                    // read (eventHandler::onIconClick)
                    eventHandlerTrip2AndroidViewViewOnClickListener = (((mEventHandlerTrip2AndroidViewViewOnClickListener == null) ? (mEventHandlerTrip2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventHandlerTrip2AndroidViewViewOnClickListener).setValue(eventHandler));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The frame forwards to onCardClick and the second image to onIconClick. The first
            // image gets no listener.
            this.mboundView0.setOnClickListener(eventHandlerTrip1AndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventHandlerTrip2AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image is loaded even when the card is hidden. It then receives the same null
            // URL.
            this.mboundView0.setVisibility(viewModelFloatCardImageUrlGetValueNullViewGoneViewVisible);
            com.brimezo.channel.ui.base.binding.CommonBindingAdapter.loadImage(this.mboundView1, viewModelFloatCardImageUrlGetValue, null, null, 6f);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. It is set only through setValue.
         */
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.TripActiveClickHandler value;
        /**
         * Returns this, or null for a null handler, so the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.TripActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on value being non-null. It always is here, because the listener is
            // attached only after setValue got a non-null handler.
            this.value.onCardClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the same handler as the frame's listener but forwards to onIconClick instead.
         */
        public com.brimezo.channel.ui.page.ubm.TripActiveFragment.TripActiveClickHandler value;
        public OnClickListenerImpl1 setValue(com.brimezo.channel.ui.page.ubm.TripActiveFragment.TripActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only from the second image view, which is the only view given this listener.
            this.value.onIconClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFloatCardImageUrl()
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getFloatCardImageUrl().getValue() == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.getFloatCardImageUrl().getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
