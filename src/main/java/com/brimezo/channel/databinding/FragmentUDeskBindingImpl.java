/*
 * Binds a layout made of a root LinearLayout and three buttons to a
 * UDeskFragment.UDeskClickHandler. setHandler, or setVariable with id 11, stores the handler and
 * marks bit 0x1 dirty, and requestRebind schedules a pass. executeBindings copies and clears the
 * flags under the instance lock, then installs one click listener on each button. Three small
 * listener classes hold the current handler, forward each click to one of its methods, and then
 * report the click to SensorsDataAutoTrackHelper. The listeners are created once and reused, so a
 * later handler only replaces the value they hold.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.test.UDeskFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentUDeskBindingImpl extends FragmentUDeskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton thirdButton;
    // listeners
    public ActionCListener actionCListener;
    public ActionDListener actionDListener;
    public ActionBListener actionBListener;

    public FragmentUDeskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 covers the root and the three buttons; with no id map, every slot is filled
        // from a view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public FragmentUDeskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (AppCompatButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (AppCompatButton) bindings[3];
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This also overwrites a pending handler bit, which loses nothing because
                // executeBindings treats 0x1 and 0x2 alike under mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 11 is the handler's variable id, the same one passed to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (11 == variableId) {
            setHandler((UDeskFragment.UDeskClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable UDeskFragment.UDeskClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so a handler set before the first pass leaves
            // the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a handler set while bindings run
        // raises a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UDeskFragment.UDeskClickHandler Handler = handler;
        View.OnClickListener handlerOnItemTwoClickAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerOnItemThreeClickAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerOnItemOneClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler all three listeners stay null, and setOnClickListener(null)
                // removes any earlier listener from the buttons.
                if (Handler != null) {
                    // read handler::onItemOneClick
                    handlerOnItemOneClickAndroidViewViewOnClickListener = (((actionCListener == null) ? (actionCListener = new ActionCListener()) : actionCListener).setValue(Handler));
                    // read handler::onItemThreeClick
                    handlerOnItemThreeClickAndroidViewViewOnClickListener = (((actionDListener == null) ? (actionDListener = new ActionDListener()) : actionDListener).setValue(Handler));
                    // read handler::onItemTwoClick
                    handlerOnItemTwoClickAndroidViewViewOnClickListener = (((actionBListener == null) ? (actionBListener = new ActionBListener()) : actionBListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each button gets the listener named on its line; for example, a tap on firstButton
            // reaches the handler's onItemTwoClick.
            this.firstButton.setOnClickListener(handlerOnItemTwoClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(handlerOnItemThreeClickAndroidViewViewOnClickListener);
            this.thirdButton.setOnClickListener(handlerOnItemOneClickAndroidViewViewOnClickListener);
        }
    }
    public static class ActionBListener implements View.OnClickListener{
        public UDeskFragment.UDeskClickHandler value;
        /**
         * Returns null for a null handler, otherwise this same reused instance holding the new
         * value.
         */
        public ActionBListener setValue(UDeskFragment.UDeskClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // There is no null check because executeBindings installs this listener only after
            // setValue received a non-null handler.
            this.value.onItemTwoClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class ActionDListener implements View.OnClickListener{
        public UDeskFragment.UDeskClickHandler value;
        public ActionDListener setValue(UDeskFragment.UDeskClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onItemThreeClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class ActionCListener implements View.OnClickListener{
        public UDeskFragment.UDeskClickHandler value;
        public ActionCListener setValue(UDeskFragment.UDeskClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.onItemOneClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
