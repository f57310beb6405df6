/*
 * Wraps a list of child Epoxy models as one row shown by a VehicleServicesGroupView, and
 * implements VehicleModelGroupBuilder so callers set the id and the models through that interface.
 * The list is required: setModels marks assignedBits, and addTo throws if it was never set.
 * Binding hands the list to the view, either always or, when diffing against an earlier model of
 * this class, only when the lists differ. The model must not change once added, and equals and
 * hashCode include the list so such changes are caught.
 */
package app.insurance;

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
import com.brimezo.channel.ui.page.mine.views.VehicleServicesGroupView;

import java.util.BitSet;
import java.util.List;

/**
 * Model for a {@link VehicleServicesGroupView} that shows a list of child models.
 */
public class VehicleServicesGroupViewModel extends EpoxyModel<VehicleServicesGroupView>
    implements GeneratedModel<VehicleServicesGroupView>, VehicleModelGroupBuilder {

  public OnModelBoundListener<VehicleServicesGroupViewModel, VehicleServicesGroupView> boundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<VehicleServicesGroupViewModel, VehicleServicesGroupView> unboundListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<VehicleServicesGroupViewModel, VehicleServicesGroupView> visibilityChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<VehicleServicesGroupViewModel, VehicleServicesGroupView> visibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * A single bit, set by setModels, records that the required child list was supplied. reset
   * clears it.
   */
  public final BitSet assignedBits = new BitSet(1);

  /**
   * Set the models shown inside the group
   */
  @Override
  public VehicleServicesGroupViewModel setModels(List<? extends EpoxyModel<?>> models) {
    // Null is refused before the bit is marked or onMutation runs, so assignedBits never claims a
    // null list.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedBits.set(0);
    // onMutation can refuse the change if the model was already added. It runs before the write,
    // so a refused change keeps the old list.
    onMutation();
    this.models = models;
    return this;
  }

  /**
   * Holds the reference that was passed in; bind, equals and hashCode all read this same list.
   */
  public List<? extends EpoxyModel<?>> models;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the base add and its debug validation, so forgetting setModels throws
    // IllegalStateException from addTo.
    if (!assignedBits.get(0)) {
      throw new IllegalStateException("A value is required for models");
    }
  }

  @Override
  public VehicleServicesGroupView buildView(ViewGroup parent) {
    // The group view is built in code from the parent's context, sized wrap-content in both
    // directions.
    VehicleServicesGroupView v = new VehicleServicesGroupView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(VehicleServicesGroupView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so the list is applied in full.
    if (!(previousModel instanceof VehicleServicesGroupViewModel)) {
      bind(object);
      return;
    }
    VehicleServicesGroupViewModel that = (VehicleServicesGroupViewModel) previousModel;
    super.bind(object);
    // List.equals compares element by element, so a rebuilt list whose child models all equal the
    // old ones skips setModels. Adding, removing or reordering a single child triggers it.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }
  }

  @Override
  public void bind(VehicleServicesGroupView object) {
    super.bind(object);
    // The full bind always hands over the current list, even if the view already holds an equal
    // one.
    object.setModels(models);
  }

  @Override
  public void unbind(VehicleServicesGroupView object) {
    super.unbind(object);
    // Only the listener is notified; the view keeps its models until the next bind.
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VehicleServicesGroupView object) {
    // The listener runs first, then the base callback.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, VehicleServicesGroupView object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore the group view's state across recycling, keyed by the model
    // id.
    return true;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The group always spans the full row.
    return spanCount;
  }

  @Override
  public void handlePostBind(final VehicleServicesGroupView object, int position) {
    // The bound listener runs, then the model is checked for changes made during bind.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VehicleServicesGroupView object, int position) {
    // Throws if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  
  public int getViewType() {
    return 0;
  }

  @Override
  public VehicleServicesGroupViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel setId(@Nullable CharSequence groupId) {
    // setId and id(CharSequence) share this path, so the interface's setId and Epoxy's
    // id(CharSequence) set the same id.
    super.id(groupId);
    return this;
  }

  @Override
  public EpoxyModel id(@Nullable CharSequence id) {
    // Delegates to setId. The declared return type is EpoxyModel, so chaining group setters needs
    // setId instead.
    return setId(id);
  }

  @Override
  public VehicleServicesGroupViewModel id(@Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehicleServicesGroupViewModel reset() {
    // Clears the listeners, the assigned bit and the list, so the next addTo demands setModels
    // again.
    boundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    visibilityChangedListener_epoxyGeneratedModel = null;
    visibilityStateChangedListener_epoxyGeneratedModel = null;
    assignedBits.clear();
    models = null;
    super.reset();
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel show() {
    super.show();
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehicleServicesGroupViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VehicleServicesGroupViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleServicesGroupViewModel that = (VehicleServicesGroupViewModel) o;
    // Listeners are compared by presence only, not by identity.
    if (((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // Two groups are equal only if their lists hold equal child models in the same order.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Only the child list is printed; listeners are left out.
    return "VehicleServicesGroupViewModel_{" +
        "models_List=" + models +
        "}" + super.toString();
  }

  @Override
  public int hashCode() {
    // Mirrors equals. models.hashCode combines each child's hash, so mutating a child after the
    // group was added also changes this hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }
}
