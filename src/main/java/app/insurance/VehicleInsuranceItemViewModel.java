/*
 * Describes one row of a vehicle insurance list for an Epoxy RecyclerView. It holds a logo string
 * passed to the view as an image URL, a licence string, two expiration date strings, a display
 * mode and three optional click actions, and pushes them onto a VehicleInsuranceItemView. Callers
 * chain the setters and then add the model to an EpoxyController, where addTo checks a BitSet of
 * required properties and throws if any is missing. Epoxy then builds the view in code with
 * buildView and calls handlePreBind, one of the two bind methods and handlePostBind. equals and
 * hashCode drive Epoxy's diffing, and unbind clears the click actions before the view is reused.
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
import com.brimezo.channel.ui.page.mine.views.VehicleInsuranceItemView;
import com.brimezo.channel.ui.page.mine.views.SelectionMode;

import kotlin.Unit;
import com.brimezo.channel.vm.callback.ClickAction;

import java.util.BitSet;

/**
 * Fields are public, but only the setters record required values in assignedFlags and call
 * onMutation, so assigning a field directly can make addTo throw or let a change go unchecked.
 */
public class VehicleInsuranceItemViewModel extends EpoxyModel<VehicleInsuranceItemView>
    implements GeneratedModel<VehicleInsuranceItemView> {

  /**
   * Bit i marks a required property as set: 0 vehicleLogo, 1 vehicleLicense, 2
   * commercialInsuranceExpirationDate, 3 trafficInsuranceExpirationDate, 7 displayMode. Bits 4 to
   * 6 are never set in this class because the click actions are optional. addTo reads the bits and
   * reset clears them.
   */
  public final BitSet assignedFlags = new BitSet(8);
  /**
   * equals and hashCode look only at whether each of these four Epoxy listeners is null, so
   * swapping one listener instance for another does not make two models differ.
   */
  public OnModelBoundListener<VehicleInsuranceItemViewModel, VehicleInsuranceItemView> onBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<VehicleInsuranceItemViewModel, VehicleInsuranceItemView> onUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<VehicleInsuranceItemViewModel, VehicleInsuranceItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<VehicleInsuranceItemViewModel, VehicleInsuranceItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passed to setImageUrl on the view.
   */
  public String vehicleLogo;

  /**
   * Passed to the view's setPolicyNumber.
   */
  public String vehicleLicense;

  /**
   * Passed to the view's setExpirationDate.
   */
  public String commercialInsuranceExpirationDate;

  /**
   * Passed to the view's setRenewalDate.
   */
  public String trafficInsuranceExpirationDate;

  /**
   * Passed to the view's applyModeWidth.
   */
  public SelectionMode displayMode;

  /**
   * Wired to setOnSecondClick; null is allowed.
   */
  @Nullable
  public ClickAction<Unit> primaryClickListener = null;
  /**
   * Wired to setOnFirstClick; null is allowed.
   */
  @Nullable
  public ClickAction<Unit> vehicleClickListener = null;
  /**
   * Wired to setOnThirdClick; null is allowed.
   */
  @Nullable
  public ClickAction<Unit> secondaryClickListener = null;

  /**
   * Full bind, used when there is no previous model to diff against. It writes every property,
   * including null click actions, so the view never keeps another row's values.
   */
  @Override
  public void bind(VehicleInsuranceItemView object) {
    super.bind(object);
    object.setOnFirstClick(vehicleClickListener);
    object.setImageUrl(vehicleLogo);
    object.setOnSecondClick(primaryClickListener);
    object.setExpirationDate(commercialInsuranceExpirationDate);
    object.setOnThirdClick(secondaryClickListener);
    object.setRenewalDate(trafficInsuranceExpirationDate);
    object.applyModeWidth(displayMode);
    object.setPolicyNumber(vehicleLicense);
  }

  // Only pushes the values that differ from the previously bound model
  @Override
  public void bind(VehicleInsuranceItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind writes every
    // property.
    if (!(previousModel instanceof VehicleInsuranceItemViewModel)) {
      bind(object);
      return;
    }
    VehicleInsuranceItemViewModel that = (VehicleInsuranceItemViewModel) previousModel;
    super.bind(object);
    // Each check is a null-safe inequality: null against null counts as unchanged, while null
    // against a value, or two unequal values, calls the setter. For example, logo "a.png" before
    // and after skips setImageUrl, but an action changed to null calls setOnFirstClick(null).
    if (vehicleClickListener != null ? !vehicleClickListener.equals(that.vehicleClickListener) : that.vehicleClickListener != null) {
      object.setOnFirstClick(vehicleClickListener);
    }
    if (vehicleLogo != null ? !vehicleLogo.equals(that.vehicleLogo) : that.vehicleLogo != null) {
      object.setImageUrl(vehicleLogo);
    }
    if (primaryClickListener != null ? !primaryClickListener.equals(that.primaryClickListener) : that.primaryClickListener != null) {
      object.setOnSecondClick(primaryClickListener);
    }
    if (commercialInsuranceExpirationDate != null ? !commercialInsuranceExpirationDate.equals(that.commercialInsuranceExpirationDate) : that.commercialInsuranceExpirationDate != null) {
      object.setExpirationDate(commercialInsuranceExpirationDate);
    }
    if (secondaryClickListener != null ? !secondaryClickListener.equals(that.secondaryClickListener) : that.secondaryClickListener != null) {
      object.setOnThirdClick(secondaryClickListener);
    }
    if (trafficInsuranceExpirationDate != null ? !trafficInsuranceExpirationDate.equals(that.trafficInsuranceExpirationDate) : that.trafficInsuranceExpirationDate != null) {
      object.setRenewalDate(trafficInsuranceExpirationDate);
    }
    if (displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null) {
      object.applyModeWidth(displayMode);
    }
    if (vehicleLicense != null ? !vehicleLicense.equals(that.vehicleLicense) : that.vehicleLicense != null) {
      object.setPolicyNumber(vehicleLicense);
    }
  }

  @Override
  public VehicleInsuranceItemView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, which is why getDefaultLayout and
    // layout throw.
    VehicleInsuranceItemView insuranceItemView = new VehicleInsuranceItemView(parent.getContext());
    // Margin layout params let margins on the item take effect; both width and height wrap
    // content.
    insuranceItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return insuranceItemView;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add and the debug validation run before the required-property checks.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The checks run in this order and the first gap found is reported. For example, with only
    // vehicleLogo set, the exception names commercialInsuranceExpirationDate, even though
    // trafficInsuranceExpirationDate, displayMode and vehicleLicense are also missing.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for vehicleLogo");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for commercialInsuranceExpirationDate");
    }
    if (!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for trafficInsuranceExpirationDate");
    }
    if (!assignedFlags.get(7)) {
      throw new IllegalStateException("A value is required for displayMode");
    }
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for vehicleLicense");
    }
  }

  public VehicleInsuranceItemViewModel setCommercialInsuranceExpirationDate(
      String commercialInsuranceExpirationDate) {
    // Null is rejected before bit 2 is set, so a failed call leaves the property counted as
    // unassigned.
    if (commercialInsuranceExpirationDate == null) {
      throw new IllegalArgumentException("commercialInsuranceExpirationDate cannot be null");
    }
    assignedFlags.set(2);
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is reported before it takes effect.
    onMutation();
    this.commercialInsuranceExpirationDate = commercialInsuranceExpirationDate;
    return this;
  }

  public VehicleInsuranceItemViewModel setDisplayMode(SelectionMode displayMode) {
    if (displayMode == null) {
      throw new IllegalArgumentException("displayMode cannot be null");
    }
    // Bit 7 is the one addTo checks for displayMode.
    assignedFlags.set(7);
    onMutation();
    this.displayMode = displayMode;
    return this;
  }

  @Override
  public void handlePostBind(final VehicleInsuranceItemView object, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, VehicleInsuranceItemView object,
      final int position) {
    // Catches setter calls made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also accepts subclasses of this model.
    if (!(o instanceof VehicleInsuranceItemViewModel)) {
      return false;
    }
    // Epoxy's base model state is compared before any of this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    VehicleInsuranceItemViewModel that = (VehicleInsuranceItemViewModel) o;
    // Only presence matters for these listeners, which matches the 1 or 0 that hashCode adds for
    // them.
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (vehicleLogo != null ? !vehicleLogo.equals(that.vehicleLogo) : that.vehicleLogo != null) {
      return false;
    }
    if (vehicleLicense != null ? !vehicleLicense.equals(that.vehicleLicense) : that.vehicleLicense != null) {
      return false;
    }
    if (commercialInsuranceExpirationDate != null ? !commercialInsuranceExpirationDate.equals(that.commercialInsuranceExpirationDate) : that.commercialInsuranceExpirationDate != null) {
      return false;
    }
    if (trafficInsuranceExpirationDate != null ? !trafficInsuranceExpirationDate.equals(that.trafficInsuranceExpirationDate) : that.trafficInsuranceExpirationDate != null) {
      return false;
    }
    // Click actions are compared with equals. If ClickAction keeps identity equality, building a
    // new action on each pass makes the models unequal and causes a rebind.
    if (primaryClickListener != null ? !primaryClickListener.equals(that.primaryClickListener) : that.primaryClickListener != null) {
      return false;
    }
    if (vehicleClickListener != null ? !vehicleClickListener.equals(that.vehicleClickListener) : that.vehicleClickListener != null) {
      return false;
    }
    if (secondaryClickListener != null ? !secondaryClickListener.equals(that.secondaryClickListener) : that.secondaryClickListener != null) {
      return false;
    }
    if (displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null) {
      return false;
    }
    return true;
  }

  @Override
  public VehicleInsuranceItemViewModel hide() {
    // Overridden only to return this type, so calls can keep chaining.
    super.hide();
    return this;
  }

  @Override
  public VehicleInsuranceItemViewModel id(long id) {
    // Each id overload delegates to Epoxy and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The model has no layout resource because buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VehicleInsuranceItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. Listener fields add 1 or 0 and null values add 0, so two
    // models that differ only in which bound-listener instance they hold get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (vehicleLogo != null ? vehicleLogo.hashCode() : 0);
    result = 31 * result + (vehicleLicense != null ? vehicleLicense.hashCode() : 0);
    result = 31 * result + (commercialInsuranceExpirationDate != null ? commercialInsuranceExpirationDate.hashCode() : 0);
    result = 31 * result + (trafficInsuranceExpirationDate != null ? trafficInsuranceExpirationDate.hashCode() : 0);
    result = 31 * result + (primaryClickListener != null ? primaryClickListener.hashCode() : 0);
    result = 31 * result + (vehicleClickListener != null ? vehicleClickListener.hashCode() : 0);
    result = 31 * result + (secondaryClickListener != null ? secondaryClickListener.hashCode() : 0);
    result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
    return result;
  }

  @Override
  public VehicleInsuranceItemViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VehicleInsuranceItemViewModel id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public VehicleInsuranceItemViewModel id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public VehicleInsuranceItemViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehicleInsuranceItemViewModel layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason getDefaultLayout throws: the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public VehicleInsuranceItemViewModel setVehicleClickListener(
      @Nullable ClickAction<Unit> vehicleClickListener) {
    // The click-action setters set no bit in assignedFlags, so addTo never requires them.
    onMutation();
    this.vehicleClickListener = vehicleClickListener;
    return this;
  }

  public VehicleInsuranceItemViewModel setPrimaryClickListener(
      @Nullable ClickAction<Unit> primaryClickListener) {
    onMutation();
    this.primaryClickListener = primaryClickListener;
    return this;
  }

  public VehicleInsuranceItemViewModel setSecondaryClickListener(
      @Nullable ClickAction<Unit> secondaryClickListener) {
    onMutation();
    this.secondaryClickListener = secondaryClickListener;
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state as it is recycled.
    return true;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VehicleInsuranceItemView object) {
    // The model's listener is told before the base class handles the change.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VehicleInsuranceItemView object) {
    // Same order as onVisibilityChanged: the listener fires first, then super.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VehicleInsuranceItemViewModel reset() {
    // Returns the model to its unset state so it can be filled again.
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // After this, addTo throws until every required setter has run again.
    assignedFlags.clear();
    vehicleLogo = null;
    vehicleLicense = null;
    commercialInsuranceExpirationDate = null;
    trafficInsuranceExpirationDate = null;
    primaryClickListener = null;
    vehicleClickListener = null;
    secondaryClickListener = null;
    displayMode = null;
    // The base reset runs after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public VehicleInsuranceItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    // Click actions and the Epoxy listeners are left out; only the data properties and the base
    // description appear.
    return "VehicleInsuranceItemViewModel_{"
        + "vehicleLogo_String=" + vehicleLogo
        + ", vehicleLicense_String=" + vehicleLicense
        + ", commercialInsuranceExpirationDate_String=" + commercialInsuranceExpirationDate
        + ", trafficInsuranceExpirationDate_String=" + trafficInsuranceExpirationDate
        + ", displayMode_ServiceCardDisplayMode=" + displayMode
        + "}" + super.toString();
  }

  @Override
  public VehicleInsuranceItemViewModel show(boolean show) {
    // Returns this type so calls can keep chaining.
    super.show(show);
    return this;
  }

  @Override
  public VehicleInsuranceItemViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is stored by the base model; getSpanSize below returns the full span.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public VehicleInsuranceItemViewModel setTrafficInsuranceExpirationDate(
      String trafficInsuranceExpirationDate) {
    // Null is rejected before bit 3 is set.
    if (trafficInsuranceExpirationDate == null) {
      throw new IllegalArgumentException("trafficInsuranceExpirationDate cannot be null");
    }
    assignedFlags.set(3);
    onMutation();
    this.trafficInsuranceExpirationDate = trafficInsuranceExpirationDate;
    return this;
  }

  @Override
  public void unbind(VehicleInsuranceItemView object) {
    // The base unbind runs first, then the unbound listener fires with the view that is being
    // released.
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click actions stops a recycled view from invoking this row's actions. The text
    // values stay until the next bind overwrites them.
    object.setOnSecondClick(null);
    object.setOnFirstClick(null);
    object.setOnThirdClick(null);

  }

  public VehicleInsuranceItemViewModel setVehicleLicense(String vehicleLicense) {
    // Null is rejected before bit 1 is set.
    if (vehicleLicense == null) {
      throw new IllegalArgumentException("vehicleLicense cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.vehicleLicense = vehicleLicense;
    return this;
  }

  public VehicleInsuranceItemViewModel setVehicleLogo(String vehicleLogo) {
    // Null is rejected before bit 0 is set.
    if (vehicleLogo == null) {
      throw new IllegalArgumentException("vehicleLogo cannot be null");
    }
    assignedFlags.set(0);
    onMutation();
    this.vehicleLogo = vehicleLogo;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always fills a whole grid row; with 3 columns it returns 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 because there is no layout resource id to use as the view type.
    return 0;
  }
}
