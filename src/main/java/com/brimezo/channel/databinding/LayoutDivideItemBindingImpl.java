/*
 * Binds one Divide record to a ConstraintLayout row. It fills five TextViews from the item's
 * title, ctime, amount, brande_name and license_no fields. setItem stores the item, sets flag bit
 * 0x1 and schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * both bits under the lock, then reads the item once and writes all five texts whenever either bit
 * was set. Slots 6 to 9 come from viewIdMap, while slots 1 to 5 are the data-bound views that
 * mapBindings finds by their binding tags.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;

public class LayoutDivideItemBindingImpl extends LayoutDivideItemBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Map of ids to viewIds
    @Nullable
    public static final SparseIntArray viewIdMap;

    // dirty flag
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();

        // Only the four views without binding expressions are listed here. The indices start at 6
        // because slots 1 to 5 are taken by the tagged, data-bound views.
        viewIdMap.put(R.id.divide_brand_layout, 6);
        viewIdMap.put(R.id.divide_in, 7);
        viewIdMap.put(R.id.divide_amount_unit, 8);
        viewIdMap.put(R.id.divide_amount_arrow, 9);
    }

    public LayoutDivideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0, five bound views at 1 to 5 and four mapped views at
        // 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public LayoutDivideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pick slots in the order of the base constructor's parameters. For example,
        // bindings[9] is the ImageView and bindings[7] is the plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags on the five bound TextViews lets them hold ordinary tags after
        // binding.
        this.amountText.setTag(null);
        this.brandNameText.setTag(null);
        this.licenseNoText.setTag(null);
        this.createTimeText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Because executeBindings tests the mask 0x3, this
                // alone makes all five texts be rewritten. For example, 0x2 & 0x3 is 2, which is
                // nonzero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is handled. Any other id returns false so that the caller knows the variable
        // was not consumed.
        boolean variableSet = false;

        // 8 is the binding id of the "item" variable
        if (8 == variableId) {
            setItem((com.brimezo.channel.data.model.cooperation.Divide) variable);
            variableSet= true;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag, so a rebind triggered by this call reads the new item.
     * notifyPropertyChanged(8) tells registered listeners that the item property changed.
     */
    public void setItem(@Nullable com.brimezo.channel.data.model.cooperation.Divide Item) {

        this.item = Item;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept. For example, 0x2 | 0x1
            // gives 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setItem call that arrives during
        // binding sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemCtime = null;
        java.lang.String itemBrandeName = null;
        java.lang.String itemLicenseNo = null;
        // Read once into a local so that all five texts come from the same item, even if setItem
        // runs meanwhile.
        com.brimezo.channel.data.model.cooperation.Divide item = this.item;
        java.lang.Object javaLangObjectItemAmount = null;
        java.lang.String itemAmountText = null;

        // Either bit, 0x1 from setItem or 0x2 from invalidateAll, passes this test, so both paths
        // rebind every text the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null every field stays null, and the amount text is built from that
                // null value.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.ctime
                    itemCtime = item.ctime;
                    // read item.amount
                    javaLangObjectItemAmount = item.amount;
                    // read item.brande_name
                    itemBrandeName = item.brande_name;
                    // read item.license_no
                    itemLicenseNo = item.license_no;
                }


                // read item.amount
                itemAmountText = "" + javaLangObjectItemAmount;
        }
        // The same mask guards the view writes, so texts change only on a pass that found a
        // pending bit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, itemBrandeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNoText, itemLicenseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemCtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
