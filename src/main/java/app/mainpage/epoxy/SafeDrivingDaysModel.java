/*
 * Describes one full-width row whose SafeDrivingDaysView is built in code and shows the string
 * stored in safeDrivingDays. That string is required: setTitle rejects null, sets bit 0 of
 * assignedAttributes and stores the value, and addTo throws if the bit was never set. bind pushes
 * the string to the view, and the two-argument bind pushes it only when it differs from the
 * previous model's value. equals and hashCode cover the string and whether each listener is
 * present, and reset clears everything, including the assigned bit. Layout resources are refused
 * because the view is never inflated.
 */
package app.mainpage.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brimezo.channel.data.model.mainpage.FullSpanEpoxyModel;
import com.brimezo.channel.ui.page.mainpage.epoxy_models.SafeDrivingDaysView;

import java.util.BitSet;

public class SafeDrivingDaysModel extends FullSpanEpoxyModel<SafeDrivingDaysView> implements GeneratedModel<SafeDrivingDaysView>, ModelBuilder {
    /**
     * Bit 0 records whether setTitle has assigned safeDrivingDays; reset clears it, so a reused
     * model must be given the value again.
     */
    public final BitSet assignedAttributes = new BitSet(1);
    /**
     * Null until setTitle runs, and setTitle never stores null, so after a valid addTo this is
     * always non-null.
     */
    public String safeDrivingDays = null;
    /**
     * The four listener fields are invoked only when non-null and are cleared by reset.
     */
    public OnModelBoundListener<SafeDrivingDaysModel, SafeDrivingDaysView> onModelBoundListener_epoxyGeneratedModel = null;
    public OnModelUnboundListener<SafeDrivingDaysModel, SafeDrivingDaysView> onModelUnboundListener_epoxyGeneratedModel = null;
    public OnModelVisibilityStateChangedListener<SafeDrivingDaysModel, SafeDrivingDaysView> onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    public OnModelVisibilityChangedListener<SafeDrivingDaysModel, SafeDrivingDaysView> onVisibilityChangedListener_epoxyGeneratedModel = null;

    @Override
    public void bind(SafeDrivingDaysView object) {
        super.bind(object);
        // Each full bind pushes the string to the view, even when the view already shows it.
        object.setDrivingDays(safeDrivingDays);
    }

    @Override
    public void bind(SafeDrivingDaysView object, EpoxyModel previousModel) {
        // A previous model of another type cannot be compared field by field, so the full bind is
        // used instead.
        if (!(previousModel instanceof SafeDrivingDaysModel)) {
            bind(object);
            return;
        }
        SafeDrivingDaysModel that = (SafeDrivingDaysModel) previousModel;
        super.bind(object);
        // Only a changed string reaches the view: a previous value of "12" and a new value of "12"
        // skip setDrivingDays, while "12" then "13" calls it once.
        if ((safeDrivingDays != null) ? !safeDrivingDays.equals(that.safeDrivingDays) : that.safeDrivingDays != null) {
            object.setDrivingDays(safeDrivingDays);
        }
    }

    @Override
    public SafeDrivingDaysView buildView(ViewGroup parent) {
        // The view is created from the parent's context and given MarginLayoutParams, so it fills
        // the parent's width and is as tall as its content.
        SafeDrivingDaysView safeDrivingDaysview = new SafeDrivingDaysView(parent.getContext());
        safeDrivingDaysview.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return safeDrivingDaysview;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
        // The required-value check runs only after the model has been passed to the controller and
        // its state recorded, so the exception is thrown with the model already added.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for safeDrivingDays");
        }
    }

    @Override
    public SafeDrivingDaysModel setFullSpan(boolean isFullSpan) {
        // setFullSpan delegates to the base fullSpan, so the flag lives in the base class rather
        // than in this class's equals or hashCode.
        super.fullSpan(isFullSpan);
        return this;
    }

    @Override
    public void handlePostBind(SafeDrivingDaysView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The bound listener runs before the check, so a listener that changes the model triggers
        // the "changed during the bind call" failure.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SafeDrivingDaysView object, int position) {
        // Fails before binding if the model was altered after addTo recorded its state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SafeDrivingDaysModel hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SafeDrivingDaysModel)) return false;
        if (!super.equals(o)) return false;
        SafeDrivingDaysModel that = (SafeDrivingDaysModel) o;
        // Listeners count only by presence, so exchanging one non-null listener for another leaves
        // the models equal and triggers no rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((safeDrivingDays != null) ? !safeDrivingDays.equals(that.safeDrivingDays) : that.safeDrivingDays != null) {
            return false;
        }
        return true;
    }

    @Override
    public SafeDrivingDaysModel id(long id) {
        super.id(id);
        return this;
    }

    // Forwards the base class's full-span setter to the builder variant
    @Override
    public FullSpanEpoxyModel fullSpan(boolean isFullSpan) {
        // setFullSpan calls super.fullSpan, not this override, so the two methods do not recurse
        // into each other.
        return setFullSpan(isFullSpan);
    }

    @Override
    public SafeDrivingDaysModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so no layout id exists to return and any caller asking
        // for one gets an exception.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public SafeDrivingDaysModel setId(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // Follows equals: listeners add 1 or 0 and the string adds its own hash, so with
        // super.hashCode h and nothing set the result is 31^5 * h.
        int result = super.hashCode();
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((safeDrivingDays != null) ? safeDrivingDays.hashCode() : 0);
        return result;
    }

    @Override
    public SafeDrivingDaysModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SafeDrivingDaysModel id(@Nullable CharSequence key, @Nullable CharSequence... tokens) {
        super.id(key, tokens);
        return this;
    }

    @Override
    public SafeDrivingDaysModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SafeDrivingDaysModel layout(@LayoutRes int layoutRes) {
        // Refused for the same reason as getDefaultLayout: the view is created in code, so a
        // resource id has nowhere to be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SafeDrivingDaysView view) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SafeDrivingDaysView view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public SafeDrivingDaysModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bit makes the next addTo throw unless setTitle is called again.
        assignedAttributes.clear();
        safeDrivingDays = null;
        super.reset();
        return this;
    }

    @Override
    public SafeDrivingDaysModel setTitle(String title) {
        // Null is rejected before anything changes, so a failed call leaves the bit, the value and
        // the mutation state as they were.
        if (title == null) {
            throw new IllegalArgumentException("safeDrivingDays cannot be null");
        }
        // The bit is set before onMutation and the assignment, so it stays set even if onMutation
        // throws on an already-added model.
        assignedAttributes.set(0);
        onMutation();
        this.safeDrivingDays = title;
        return this;
    }

    @Override
    public SafeDrivingDaysModel show() {
        super.show();
        return this;
    }

    @Override
    public SafeDrivingDaysModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SafeDrivingDaysModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(SafeDrivingDaysView view) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public String toString() {
        return "SafeDrivingDaysViewModel_{"
                + "safeDrivingDays_"
                + "String=" + safeDrivingDays
                + "}" + super.toString();
    }

    // Forwards the base class's id(CharSequence) to the builder variant
    @Override
    public EpoxyModel id(@Nullable CharSequence id) {
        return setId(id);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Returning true makes Epoxy save and restore this view's state when it is recycled or
        // rebound.
        return true;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always returns the whole span count, so in a grid of 3 spans the row takes all 3 and
        // sits alone on its line.
        return totalSpanCount;
    }
}
