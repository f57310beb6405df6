/*
 * Describes one full-width Epoxy row showing a MineEntryRow built in code, carrying an icon
 * string, a title, a boolean passed to the row's arrow visibility and a click action. Callers set
 * values through the chainable builder methods; setIcon and setTitle must both be called before
 * the model is added, which addTo enforces through the required flags. A full bind pushes every
 * value, a bind against a previous model of the same type pushes only what differs, and unbind
 * clears the click action. Equality and hashing use the real values, except that listeners and the
 * click action count only by presence.
 */
package app.insurance;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.brimezo.channel.ui.page.mine.views.MineEntryRow;

import kotlin.Unit;

import java.util.BitSet;

import com.brimezo.channel.vm.callback.ClickAction;

public class MineEntryRowModel extends EpoxyModel<MineEntryRow> implements GeneratedModel<MineEntryRow>, MineEntryRowModelBuilder {
    /**
     * Bit 0 is set by setIcon and bit 2 by setTitle; addTo throws if either is clear, and reset
     * clears them.
     */
    public final BitSet requiredFlags_epoxyGeneratedModel = new BitSet(4);
    /**
     * Holds the string given to setIcon; it stays null until then, since setIcon rejects null.
     */
    public String icon_String;
    /**
     * Passed to setArrowVisible on bind; false by default and after reset.
     */
    public boolean bottomLineShow_Boolean = false;
    /**
     * Holds the title as given; it becomes text with the row's context only at bind time.
     */
    public StringAttributeData title_StringAttributeData = new StringAttributeData();
    /**
     * Optional click action handed to the row; null is allowed.
     */
    public ClickAction<Unit> onClickListener = null;

    /**
     * Optional lifecycle callbacks; this class calls them only when non-null and clears them in
     * reset.
     */
    public OnModelBoundListener<MineEntryRowModel, MineEntryRow> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<MineEntryRowModel, MineEntryRow> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<MineEntryRowModel, MineEntryRow> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<MineEntryRowModel, MineEntryRow> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public MineEntryRow buildView(ViewGroup parent) {
        // Match-parent width and wrap-content height make the row span the list.
        MineEntryRow v = new MineEntryRow(parent.getContext());
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // Base add and debug validation run first, then the required values are checked; a missing
        // icon is reported before a missing title.
        super.addTo(modelCollector);

        addWithDebugValidation(modelCollector);

        if (!requiredFlags_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for icon");
        }

        if (!requiredFlags_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for title");
        }
    }


    @Override
    public void handlePostBind(MineEntryRow holder, int position) {
        // The bound listener runs before the state check, so a change it makes to the model is
        // caught as a change during bind.
        if (MineEntryRowModel.this.onBindListener_epoxyGeneratedModel != null) {
            MineEntryRowModel.this.onBindListener_epoxyGeneratedModel.onModelBound(MineEntryRowModel.this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void handlePreBind(EpoxyViewHolder holder, MineEntryRow object, int position) {
        // Catches changes made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(MineEntryRow object) {
        super.bind(object);
        // The full bind pushes all four values, turning the title into text with the row's
        // context.
        object.loadIcon(icon_String);
        object.setArrowVisible(bottomLineShow_Boolean);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setOnClick(onClickListener);
    }

    @Override
    public void bind(MineEntryRow object, EpoxyModel previousModel) {
        // A model of another type gives nothing to compare against, so the full bind runs.
        if (!(previousModel instanceof MineEntryRowModel)) {
            bind(object);
            return;
        }

        MineEntryRowModel that = (MineEntryRowModel) previousModel;
        super.bind(object);
        // Each value is pushed only when it differs from the previous model's. The icon and title
        // are compared with equals, with null handled; the boolean is compared directly; the click
        // action only by presence.
        if ((icon_String != null) ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
            object.loadIcon(this.icon_String);
        }

        if (this.bottomLineShow_Boolean != that.bottomLineShow_Boolean) {
            object.setArrowVisible(this.bottomLineShow_Boolean);
        }

        if ((title_StringAttributeData != null) ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
        }

        if ((onClickListener == null) != (that.onClickListener == null)) {
            object.setOnClick(this.onClickListener);
        }
    }

    @Override
    public void unbind(MineEntryRow holder) {
        super.unbind(holder);
        // The unbind listener runs after the base unbind; the click action is then cleared from
        // the recycled row.
        if (MineEntryRowModel.this.onUnbindListener_epoxyGeneratedModel != null) {
            MineEntryRowModel.this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(MineEntryRowModel.this, holder);
        }

        holder.setOnClick(null);
    }


    @Override
    public MineEntryRowModel id(long id) {
        // Like the other id overloads, this returns this typed as MineEntryRowModel so builder
        // calls chain.
        super.id(id);
        return this;
    }

    @Override
    public MineEntryRowModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        // The single-text id is routed through setIdText.
        return setIdText(key);
    }

    @Override
    public MineEntryRowModel setIdText(@Nullable CharSequence idText) {
        super.id(idText);
        return this;
    }

    @Override
    public MineEntryRowModel id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public MineEntryRowModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MineEntryRowModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MineEntryRowModel layout(@LayoutRes int layoutRes) {
        // The row comes from buildView, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * 设置图标
     */
    @Override
    public MineEntryRowModel setIcon(String icon_String) {
        // Null is rejected before the required bit is set, so a failed call leaves the icon still
        // missing for addTo.
        if (icon_String == null) {
            throw new IllegalArgumentException("icon cannot be null");
        }
        this.requiredFlags_epoxyGeneratedModel.set(0);
        onMutation();
        this.icon_String = icon_String;
        return this;
    }


    /**
     * 设置是否含有线条
     */
    @Override
    public MineEntryRowModel setBottomLineShow(boolean bottomLineShow_Boolean) {
        // Optional value with no required bit, so addTo accepts the default of false.
        onMutation();
        this.bottomLineShow_Boolean = bottomLineShow_Boolean;
        return this;
    }


    /**
     * 设置title
     */
    @Override
    public MineEntryRowModel setTitle(@NonNull CharSequence title_StringAttributeData) {
        // The title is stored through setValue on the existing StringAttributeData; null throws
        // IllegalArgumentException.
        onMutation();
        this.requiredFlags_epoxyGeneratedModel.set(2);
        if (title_StringAttributeData == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title_StringAttributeData.setValue(title_StringAttributeData);
        return this;
    }


    /**
     * 设置onClick事件
     */
    @Override
    public MineEntryRowModel setOnClick(ClickAction<Unit> onClickListener) {
        // Optional; null is allowed and is also what unbind puts on the row.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public MineEntryRowModel show() {
        super.show();
        return this;
    }

    @Override
    public MineEntryRowModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MineEntryRowModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MineEntryRowModel reset() {
        // Resets the listeners, required bits and values to their initial state; the title gets a
        // fresh StringAttributeData rather than having the old one cleared.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        requiredFlags_epoxyGeneratedModel.clear();
        icon_String = null;
        bottomLineShow_Boolean = false;
        title_StringAttributeData = new StringAttributeData();
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole span count, so in a grid the row sits alone.
        return totalSpanCount;
    }

    @Override
    public MineEntryRowModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Base state first, then listener presence, the icon and title by equals, the boolean
        // directly, and the click action only by presence.
        if (o == this) return true;
        if (!(o instanceof MineEntryRowModel)) return false;
        if (!super.equals(o)) return false;
        MineEntryRowModel that = (MineEntryRowModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((icon_String != null) ? !icon_String.equals(that.icon_String) : that.icon_String != null) {
            return false;
        }
        if (bottomLineShow_Boolean != that.bottomLineShow_Boolean) return false;
        if ((title_StringAttributeData != null) ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields the same way equals compares them, with 1 or 0 for presence-only
        // fields.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (icon_String != null ? icon_String.hashCode() : 0);
        result = 31 * result + (bottomLineShow_Boolean ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the icon, the boolean and the title; listeners and the click action are left out.
        return "MineEntryRowModel_{" +
                "icon_String=" + icon_String +
                ", bottomLineShow_Boolean=" + bottomLineShow_Boolean +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString();
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, MineEntryRow holder) {
        // The model's listener, if any, runs before the base class handles the event.
        if (MineEntryRowModel.this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            MineEntryRowModel.this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(MineEntryRowModel.this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, MineEntryRow holder) {
        if (MineEntryRowModel.this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            MineEntryRowModel.this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(MineEntryRowModel.this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Refused like layout: no layout resource backs this model.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Returns a fixed view type of 0 rather than one taken from a layout, which
        // getDefaultLayout refuses to supply.
        return 0;
    }
}
