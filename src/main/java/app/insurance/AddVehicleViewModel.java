/*
 * Describes one full-width Epoxy list row showing an AddVehicleView that is built in code rather
 * than from a layout resource. Callers configure it through the chainable builder methods; Epoxy
 * then adds it, builds the view, and runs the pre-bind check, bind, the post-bind hooks and unbind
 * in turn. The only data it pushes to the view is a click action, which is set on bind and cleared
 * on unbind. Equality and hashing look only at whether that action and the optional listeners are
 * present.
 */
package app.insurance;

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
import com.airbnb.epoxy.EpoxyController;
import com.brimezo.channel.ui.page.mine.views.AddVehicleView;

import kotlin.Unit;

import com.brimezo.channel.vm.callback.ClickAction;

public class AddVehicleViewModel extends EpoxyModel<AddVehicleView>
        implements GeneratedModel<AddVehicleView>, AddVehicleModelBuilder {
    /**
     * Handed to the view on bind; null is allowed, and it is also what unbind puts on the view.
     */
    public ClickAction<Unit> onClickAddVehicle = null;

    /**
     * Optional lifecycle callbacks; this class calls them only when non-null and clears them in
     * reset.
     */
    public OnModelBoundListener<AddVehicleViewModel, AddVehicleView> onBindListener_epoxyGeneratedModel;
    public OnModelUnboundListener<AddVehicleViewModel, AddVehicleView> onUnbindListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<AddVehicleViewModel, AddVehicleView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<AddVehicleViewModel, AddVehicleView> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public AddVehicleView buildView(ViewGroup parent) {
        // Built with the parent's context, at match-parent width and wrap-content height, so the
        // row spans the list.
        AddVehicleView v = new AddVehicleView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return v;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // Adds through the base class, then runs the base class's debug validation against the
        // same collector.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);

    }


    @Override
    public void handlePostBind(AddVehicleView holder, int position) {
        // The bound listener runs before the state check, so a listener that changes the model is
        // caught by the changed-during-bind validation.
        if (AddVehicleViewModel.this.onBindListener_epoxyGeneratedModel != null) {
            AddVehicleViewModel.this.onBindListener_epoxyGeneratedModel.onModelBound(AddVehicleViewModel.this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void handlePreBind(EpoxyViewHolder holder, AddVehicleView object, int position) {
        // Runs before binding to catch changes made after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(AddVehicleView holder) {
        super.bind(holder);

        holder.setOnClickAddVehicle(onClickAddVehicle);
    }

    @Override
    public void bind(AddVehicleView holder, EpoxyModel previousModel) {
        // A model of another type gives nothing to compare against, so the full bind runs.
        if (!(previousModel instanceof AddVehicleViewModel)) {
            bind(holder);
            return;
        }

        AddVehicleViewModel that = (AddVehicleViewModel) previousModel;
        super.bind(holder);


        // Only the presence of a click action is compared, as in equals; the view gets the new
        // action when one side has an action and the other doesn't.
        if ((this.onClickAddVehicle == null) != (that.onClickAddVehicle == null)) {
            holder.setOnClickAddVehicle(this.onClickAddVehicle);
        }
    }

    @Override
    public void unbind(AddVehicleView holder) {
        // The unbind listener runs after the base unbind; clearing the click action then leaves
        // the recycled view without this model's action.
        super.unbind(holder);
        if (AddVehicleViewModel.this.onUnbindListener_epoxyGeneratedModel != null) {
            AddVehicleViewModel.this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(AddVehicleViewModel.this, holder);
        }

        holder.setOnClickAddVehicle(null);
    }


    @Override
    public AddVehicleViewModel id(long id) {
        // Like the other id overloads, this defers to the base class and returns this typed as
        // AddVehicleViewModel, so builder calls chain.
        super.id(id);
        return this;
    }

    @Override
    public AddVehicleViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        // The single-text id is routed through setIdText, the builder interface's name for the
        // same operation.
        return setIdText(key);
    }

    @Override
    public AddVehicleViewModel setIdText(@Nullable CharSequence idText) {
        super.id(idText);
        return this;
    }

    @Override
    public AddVehicleViewModel id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AddVehicleViewModel id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AddVehicleViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AddVehicleViewModel layout(@LayoutRes int layoutRes) {
        // The view comes from buildView, so any layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    /**
     * onClick事件
     */
    @Override
    public AddVehicleViewModel onClickAddVehicle(ClickAction<Unit> onClickListener) {
        // onMutation runs before the field changes, so the base class can check that the model may
        // still be modified.
        onMutation();
        this.onClickAddVehicle = onClickListener;
        return this;
    }

    @Override
    public AddVehicleViewModel show() {
        super.show();
        return this;
    }

    @Override
    public AddVehicleViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AddVehicleViewModel hide() {
        super.hide();
        return this;
    }



    @Override
    public AddVehicleViewModel reset() {
        // Returns every field, listeners included, to its initial value before the base reset.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        onClickAddVehicle = null;

        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole span count, so in a grid the row sits alone.
        return totalSpanCount;
    }

    @Override
    public AddVehicleViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Base state first, then only the null-ness of each listener and of the click action; two
        // models with different non-null actions compare equal.
        if (o == this) return true;
        if (!(o instanceof AddVehicleViewModel)) return false;
        if (!super.equals(o)) return false;
        AddVehicleViewModel that = (AddVehicleViewModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        return (onClickAddVehicle == null) == (that.onClickAddVehicle == null);
    }

    @Override
    public int hashCode() {
        // Adds one bit for each listener and for the click action, the same fields equals checks,
        // so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClickAddVehicle != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of its own are printed, so the braces stay empty.
        return "AddVehicleViewModel_{}" + super.toString();
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AddVehicleView view) {
        // Each visibility event reaches the model's listener, if there is one, before the base
        // class handles it.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Refused like layout: no layout resource backs this model.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AddVehicleView view) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public int getViewType() {
        // Returns a fixed view type of 0 rather than one taken from a layout, which
        // getDefaultLayout refuses to supply.
        return 0;
    }

}
