/*
 * Concrete binding for the prize point rule pop-up. It maps the root, the HTML text view, the
 * button and the close image into four slots and passes the last three to the base constructor. It
 * has no variables or observed fields, so its bind pass only clears the dirty flag.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LayoutPrizePointRulePopBindingImpl extends LayoutPrizePointRulePopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views with ids take slots 1 to 3 in this order: HTML text, button, close; the tagged
        // root is slot 0.
        sViewsWithIds.put(R.id.prize_point_rule_html, 1);
        sViewsWithIds.put(R.id.prize_point_rule_btn, 2);
        sViewsWithIds.put(R.id.prize_point_rule_close, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public LayoutPrizePointRulePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutPrizePointRulePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order: slot 2 (button), then slot 3 (close), then slot
        // 1 (HTML text).
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ImageView) bindings[3]
            , (HtmlTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single all bit, since there is no data to bind.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id; no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flags only, leaving the view contents to the caller.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
