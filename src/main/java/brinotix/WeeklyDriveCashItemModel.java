/*
 * Describes one full-width list row that shows a WeeklyTrip and passes taps to a Kotlin callback,
 * for use with an Epoxy controller. The setters call onMutation and store values. addTo then
 * requires that setFullTrip has run. Around each bind, handlePreBind and handlePostBind check that
 * the model has not changed since it was added. When the previous model is of the same class, bind
 * pushes only changed fields to the reused view. equals and hashCode cover the trip, the callback
 * and which lifecycle listeners are set, so they decide when Epoxy rebinds the row.
 */
package brinotix;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brimezo.channel.data.model.weekly.WeeklyTrip;
import com.brimezo.channel.ui.page.ubm.views.WeeklyDriveCashItem;

import kotlin.Unit;

import java.util.BitSet;

import kotlin.jvm.functions.Function1;

public class WeeklyDriveCashItemModel extends EpoxyModel<WeeklyDriveCashItem>
        implements GeneratedModel<WeeklyDriveCashItem> {

    /**
     * Tap callback handed to the view on every full bind; it receives a String from the view and
     * may be null, in which case null is passed on.
     */
    @Nullable
    public Function1<? super String, Unit> onSelectListener = null;

    /**
     * Optional lifecycle listeners; equals and hashCode only look at whether each one is set,
     * never at which instance it is.
     */
    public OnModelBoundListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that setFullTrip has been called; addTo reads it and reset clears it.
     */
    public final BitSet requiredFlags_ = new BitSet(2);
    /**
     * Trip shown by the row; addTo fails unless setFullTrip has set it first.
     */
    public WeeklyTrip fullTrip;

    /**
     * Full bind, used for fresh views or when the previous model is of another class: pushes the
     * trip and the callback unconditionally.
     */
    @Override
    public void bind(WeeklyDriveCashItem object) {
        super.bind(object);
        object.bindTrip(fullTrip);
        object.setOnTripClick(onSelectListener);
    }

    /**
     * Partial rebind: compares each field with the previous model using a null-safe equals and
     * calls a view setter only on a difference, so an equal trip does not trigger bindTrip again.
     */
    @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
    @Override
    public void bind(WeeklyDriveCashItem object, EpoxyModel previousModel) {
        // A missing or foreign previous model has no comparable fields, so fall back to the full
        // bind.
        if (!(previousModel instanceof WeeklyDriveCashItemModel)) {
            bind(object);
            return;
        }
        WeeklyDriveCashItemModel that = (WeeklyDriveCashItemModel) previousModel;
        super.bind(object);
        if ((fullTrip != null ? !fullTrip.equals(that.fullTrip) : that.fullTrip != null)) {
            object.bindTrip(fullTrip);
        }
        // Callbacks that do not override equals compare by identity, so a new lambda instance on
        // each build re-sets the click handler even if it behaves the same.
        if ((onSelectListener != null ? !onSelectListener.equals(that.onSelectListener) : that.onSelectListener != null)) {
            object.setOnTripClick(onSelectListener);
        }
    }

    /**
     * The view is built in code from the parent's context, with full width, content height and
     * margin-capable layout params.
     */
    @Override
    public WeeklyDriveCashItem buildView(ViewGroup parent) {
        WeeklyDriveCashItem item = new WeeklyDriveCashItem(parent.getContext());
        item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after the model is added: a model built without setFullTrip fails here with
        // IllegalStateException.
        if (!requiredFlags_.get(0)) {
            throw new IllegalStateException("A value is required for fullTrip");
        }
    }


    /**
     * Null is rejected with IllegalArgumentException, so a trip set through this method is never
     * null.
     */
    public WeeklyDriveCashItemModel setFullTrip(WeeklyTrip fullTrip) {
        if (fullTrip == null) {
            throw new IllegalArgumentException("fullTrip cannot be null");
        }
        this.requiredFlags_.set(0);
        // onMutation comes before the assignment, so if it throws for a model already added to a
        // controller, fullTrip keeps its old value.
        onMutation();
        this.fullTrip = fullTrip;
        return this;
    }

    /**
     * Runs after bind: notifies the bound listener with the adapter position, then checks that
     * neither bind nor the listener changed the model.
     */
    @Override
    public void handlePostBind(WeeklyDriveCashItem object, int position) {
        OnModelBoundListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onModelBound(this, object, position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and catches changes made between addTo and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, WeeklyDriveCashItem object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WeeklyDriveCashItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Always spans the whole grid row; in a 3-column grid this returns 3 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Listeners count only by presence: two models with different bound-listener instances but the
     * same trip and callback are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeeklyDriveCashItemModel)) return false;
        if (!super.equals(o)) return false;
        WeeklyDriveCashItemModel that = (WeeklyDriveCashItemModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((fullTrip != null ? !fullTrip.equals(that.fullTrip) : that.fullTrip != null)) {
            return false;
        }
        if ((onSelectListener != null ? !onSelectListener.equals(that.onSelectListener) : that.onSelectListener != null)) {
            return false;
        }
        return true;
    }

    @Override
    public WeeklyDriveCashItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WeeklyDriveCashItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Both layout methods throw because the view comes from buildView rather than a layout
     * resource.
     */
    @LayoutRes
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public WeeklyDriveCashItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Mirrors equals: each step takes 31 times the result plus the next term, with a listener
     * adding 1 when set; with base hash h and only the bound listener set, the value after that
     * step is 31*h + 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + (fullTrip != null ? fullTrip.hashCode() : 0);
        result = 31 * result + (onSelectListener != null ? onSelectListener.hashCode() : 0);
        return result;
    }

    @Override
    public WeeklyDriveCashItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WeeklyDriveCashItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public WeeklyDriveCashItemModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WeeklyDriveCashItemModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    /**
     * No null check: a null callback is allowed and is passed to setOnTripClick on the next bind.
     */
    public WeeklyDriveCashItemModel setOnSelectListener(@Nullable Function1<? super String, Unit> onSelectListener) {
        onMutation();
        this.onSelectListener = onSelectListener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the optional listener before the base
     * class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WeeklyDriveCashItem object) {
        OnModelVisibilityChangedListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WeeklyDriveCashItem object) {
        OnModelVisibilityStateChangedListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onVisibilityStateChanged(this, object, visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns the model to its empty state; the required flag is cleared too, so setFullTrip must
     * be called again before the next addTo.
     */
    @Override
    public WeeklyDriveCashItemModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.requiredFlags_.clear();
        fullTrip = null;
        onSelectListener = null;
        super.reset();
        return this;
    }

    @Override
    public WeeklyDriveCashItemModel show() {
        super.show();
        return this;
    }

    @Override
    public WeeklyDriveCashItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WeeklyDriveCashItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * After the base unbind and the unbound listener, the tap callback is cleared so a recycled
     * view holds no reference to this model's callback.
     */
    @Override
    public void unbind(WeeklyDriveCashItem object) {
        super.unbind(object);
        OnModelUnboundListener<WeeklyDriveCashItemModel, WeeklyDriveCashItem> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onModelUnbound(this, object);
        object.setOnTripClick(null);
    }

    /**
     * Prints only the trip and then the base model's text; the callback is left out.
     */
    @Override
    public String toString() {
        return "WeeklyDriveCashItemModel_{" +
                "fullTrip_WeeklyTrip=" + fullTrip +
                "}" + super.toString();
    }

    /**
     * Returns 0 instead of a layout resource id, which getDefaultLayout cannot supply.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Asks Epoxy to save and restore this row's view state, keyed by model id.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }
}
