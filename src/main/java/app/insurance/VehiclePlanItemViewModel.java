/*
 * Describes one plan card in an Epoxy list and applies its values to a VehiclePlanItemView.
 * Callers chain the setters, then add the model to an EpoxyController. addTo rejects the model
 * unless the logo, license, balance and display mode were set, and assignedBits records which of
 * these were set. On bind the view is built in code, then either filled completely or, when the
 * previous model has the same class, updated only for fields that differ. unbind detaches the four
 * click actions, while equals and hashCode cover every field so models can be diffed and changes
 * made after adding can be detected.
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
import com.brimezo.channel.ui.page.mine.views.SelectionMode;
import com.brimezo.channel.ui.page.mine.views.VehiclePlanItemView;

import kotlin.Unit;

import java.util.BitSet;

import com.brimezo.channel.vm.callback.ClickAction;

/**
 * 套餐事项卡片
 */
public class VehiclePlanItemViewModel extends EpoxyModel<VehiclePlanItemView>
    implements GeneratedModel<VehiclePlanItemView> {

  /**
   * Optional lifecycle callbacks, invoked from handlePostBind, unbind and the two visibility
   * methods. equals and hashCode look only at whether each one is null, not at which listener it
   * is.
   */
  public OnModelBoundListener<VehiclePlanItemViewModel, VehiclePlanItemView> boundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<VehiclePlanItemViewModel, VehiclePlanItemView> unboundListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<VehiclePlanItemViewModel, VehiclePlanItemView> visibilityChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<VehiclePlanItemViewModel, VehiclePlanItemView> visibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Records which required properties have been set: bit 0 is the logo, 1 the license, 2 the
   * balance and 9 the display mode. The optional setters never touch it, and addTo checks exactly
   * these four bits.
   */
  public final BitSet assignedBits = new BitSet(10);
  public String vehicleLogo;

   public VehiclePlanItemViewModel setVehicleLogo(String vehicleLogo) {
    // A null logo is refused before anything changes, so the property is never marked as assigned
    // while holding null.
    if (vehicleLogo == null) {
      throw new IllegalArgumentException("vehicleLogo cannot be null");
    }
    assignedBits.set(0);
    // onMutation lets the base model refuse a change once the model has been added to a
    // controller. It runs before the write, so a refused change leaves the old value in place.
    onMutation();
    this.vehicleLogo = vehicleLogo;
    return this;
  }

  public String vehicleLicense;

   public VehiclePlanItemViewModel setVehicleLicense(String vehicleLicense) {
    if (vehicleLicense == null) {
      throw new IllegalArgumentException("vehicleLicense cannot be null");
    }
    assignedBits.set(1);
    onMutation();
    this.vehicleLicense = vehicleLicense;
    return this;
  }

  public String vehiclePlanBalance;

   public VehiclePlanItemViewModel setVehiclePlanBalance(String vehiclePlanBalance) {
    if (vehiclePlanBalance == null) {
      throw new IllegalArgumentException("vehiclePlanBalance cannot be null");
    }
    assignedBits.set(2);
    onMutation();
    this.vehiclePlanBalance = vehiclePlanBalance;
    return this;
  }

  /**
   * Optional, and it stays null unless set. A full bind passes that null straight to the view.
   */
  public String expiryDate = null;

   public VehiclePlanItemViewModel setExpiryDate(String expiryDate) {
    // Optional setters skip both the null check and the assignedBits mark, so for these fields
    // null and unset are the same state.
    onMutation();
    this.expiryDate = expiryDate;
    return this;
  }

  public boolean serviceFeeStatus = false;

   public VehiclePlanItemViewModel setServiceFeeStatus(boolean serviceFeeStatus) {
    onMutation();
    this.serviceFeeStatus = serviceFeeStatus;
    return this;
  }

  @Nullable
  public ClickAction<Unit> onServiceClick = null;

   public VehiclePlanItemViewModel setOnServiceClick(@Nullable ClickAction<Unit> onServiceClick) {
    onMutation();
    this.onServiceClick = onServiceClick;
    return this;
  }

  @Nullable
  public ClickAction<Unit> onRechargeClick = null;

   public VehiclePlanItemViewModel setOnRechargeClick(@Nullable ClickAction<Unit> onRechargeClick) {
    onMutation();
    this.onRechargeClick = onRechargeClick;
    return this;
  }

  @Nullable
  public ClickAction<Unit> onHistoryClick = null;

   public VehiclePlanItemViewModel setOnHistoryClick(@Nullable ClickAction<Unit> onHistoryClick) {
    onMutation();
    this.onHistoryClick = onHistoryClick;
    return this;
  }

  @Nullable
  public ClickAction<Unit> onRenewClick = null;

   public VehiclePlanItemViewModel setOnRenewClick(@Nullable ClickAction<Unit> onRenewClick) {
    onMutation();
    this.onRenewClick = onRenewClick;
    return this;
  }

  /**
   * Required and non-null. On bind it is passed to applyModeWidth.
   */
  public SelectionMode displayMode;

   public VehiclePlanItemViewModel setDisplayMode(SelectionMode displayMode) {
    if (displayMode == null) {
      throw new IllegalArgumentException("displayMode cannot be null");
    }
    assignedBits.set(9);
    onMutation();
    this.displayMode = displayMode;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run only after the base add and its debug validation, so a missing value throws
    // from addTo itself. They run in the order logo, balance, display mode, license. For example,
    // if only the logo was set, the message names vehiclePlanBalance.
    if (!assignedBits.get(0)) {
      throw new IllegalStateException("A value is required for vehicleLogo");
    }
    if (!assignedBits.get(2)) {
      throw new IllegalStateException("A value is required for vehiclePlanBalance");
    }
    if (!assignedBits.get(9)) {
      throw new IllegalStateException("A value is required for displayMode");
    }
    if (!assignedBits.get(1)) {
      throw new IllegalStateException("A value is required for vehicleLicense");
    }
  }

  @Override
  public VehiclePlanItemView buildView(ViewGroup parent) {
    // The view is constructed in code from the parent's context. It is sized wrap-content in both
    // directions, and MarginLayoutParams give it margin fields that the parent can honour.
    VehiclePlanItemView v = new VehiclePlanItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(VehiclePlanItemView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so every property is
    // applied through the full bind.
    if (!(previousModel instanceof VehiclePlanItemViewModel)) {
      bind(object);
      return;
    }
    VehiclePlanItemViewModel that = (VehiclePlanItemViewModel) previousModel;
    // From here each view setter runs only when its value differs from the previous model's,
    // compared null-safely so two nulls count as equal. For example, if only the balance changed
    // from "12.00" to "8.00", setBalance is the sole call and the logo is not reloaded.
    super.bind(object);
    if ((expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null)) {
      object.setExpiryDate(expiryDate);
    }
    if ((vehicleLogo != null ? !vehicleLogo.equals(that.vehicleLogo) : that.vehicleLogo != null)) {
      object.loadImage(vehicleLogo);
    }
    // Click actions are compared with equals, so whether a newly built action counts as a change
    // depends on how ClickAction defines equality. Renew, service, recharge and history map to the
    // view's first, second, third and fourth click slots.
    if ((onRenewClick != null ? !onRenewClick.equals(that.onRenewClick) : that.onRenewClick != null)) {
      object.setOnFirstClick(onRenewClick);
    }
    if ((onServiceClick != null ? !onServiceClick.equals(that.onServiceClick) : that.onServiceClick != null)) {
      object.setOnSecondClick(onServiceClick);
    }
    if ((onRechargeClick != null ? !onRechargeClick.equals(that.onRechargeClick) : that.onRechargeClick != null)) {
      object.setOnThirdClick(onRechargeClick);
    }
    if ((vehiclePlanBalance != null ? !vehiclePlanBalance.equals(that.vehiclePlanBalance) : that.vehiclePlanBalance != null)) {
      object.setBalance(vehiclePlanBalance);
    }
    if (serviceFeeStatus != that.serviceFeeStatus) {
      object.setTagVisible(serviceFeeStatus);
    }
    if ((onHistoryClick != null ? !onHistoryClick.equals(that.onHistoryClick) : that.onHistoryClick != null)) {
      object.setOnFourthClick(onHistoryClick);
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      object.applyModeWidth(displayMode);
    }
    if ((vehicleLicense != null ? !vehicleLicense.equals(that.vehicleLicense) : that.vehicleLicense != null)) {
      object.setPlanNumber(vehicleLicense);
    }
  }

  @Override
  public void bind(VehiclePlanItemView object) {
    super.bind(object);
    // The full bind pushes every field, including nulls for unset optional values, so every slot
    // on a recycled view is overwritten.
    object.setExpiryDate(expiryDate);
    object.loadImage(vehicleLogo);
    object.setOnFirstClick(onRenewClick);
    object.setOnSecondClick(onServiceClick);
    object.setOnThirdClick(onRechargeClick);
    object.setBalance(vehiclePlanBalance);
    object.setTagVisible(serviceFeeStatus);
    object.setOnFourthClick(onHistoryClick);
    object.applyModeWidth(displayMode);
    object.setPlanNumber(vehicleLicense);
  }

  @Override
  public void unbind(VehiclePlanItemView object) {
    super.unbind(object);
    // The unbound listener sees the view before its click actions are cleared. Only the four click
    // slots are reset here; text and image stay until the next bind.
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnSecondClick(null);
    object.setOnThirdClick(null);
    object.setOnFourthClick(null);
    object.setOnFirstClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VehiclePlanItemView object) {
    // In both visibility callbacks the listener runs before the base implementation.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, VehiclePlanItemView object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state when it is recycled. That state is keyed by
    // model id, so ids need to be stable and unique.
    return true;
  }

  @Override
  public void handlePostBind(final VehiclePlanItemView object, int position) {
    // The bound listener fires first, then the model is checked again, so a mutation made during
    // bind, including one by the listener, is reported with this message.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, VehiclePlanItemView object, int position) {
    // Compares the model with the hash code recorded when it was added to the controller, so any
    // setter called in between makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView, so no layout resource exists. This method and layout() throw
    // rather than return an id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes the whole span count, so in a grid the card fills a full row. For example, a spanCount
    // of 2 returns 2.
    return spanCount;
  }

  @Override
  
  public int getViewType() {
    // No layout id exists to serve as the view type, so 0 is returned.
    return 0;
  }

  @Override
  public VehiclePlanItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VehiclePlanItemViewModel id(long id) {
    // The id overloads only narrow the return type to this class, so chained setter calls keep
    // working after setting an id.
    super.id(id);
    return this;
  }

  @Override
  public VehiclePlanItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VehiclePlanItemViewModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VehiclePlanItemViewModel id(@Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public VehiclePlanItemViewModel id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public VehiclePlanItemViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VehiclePlanItemViewModel layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VehiclePlanItemViewModel reset() {
    // Returns the model to its unset state. Listeners and assignedBits are cleared, the other
    // fields go back to null, and serviceFeeStatus goes back to false, so the next addTo again
    // demands the four required values.
    boundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    visibilityChangedListener_epoxyGeneratedModel = null;
    visibilityStateChangedListener_epoxyGeneratedModel = null;
    assignedBits.clear();
    vehicleLogo = null;
    vehicleLicense = null;
    vehiclePlanBalance = null;
    expiryDate = null;
    serviceFeeStatus = false;
    onServiceClick = null;
    onRechargeClick = null;
    onHistoryClick = null;
    onRenewClick = null;
    displayMode = null;
    super.reset();
    return this;
  }

  @Override
  public VehiclePlanItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public VehiclePlanItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VehiclePlanItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VehiclePlanItemViewModel)) {
      return false;
    }
    // super.equals covers the state held by the base model, such as the id, before the fields
    // declared here are compared.
    if (!super.equals(o)) {
      return false;
    }
    VehiclePlanItemViewModel that = (VehiclePlanItemViewModel) o;
    // Listeners count only by presence, so two models with different but non-null bound listeners
    // can still be equal. Every data field and click action must match.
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
    if ((vehicleLogo != null ? !vehicleLogo.equals(that.vehicleLogo) : that.vehicleLogo != null)) {
      return false;
    }
    if ((vehicleLicense != null ? !vehicleLicense.equals(that.vehicleLicense) : that.vehicleLicense != null)) {
      return false;
    }
    if ((vehiclePlanBalance != null ? !vehiclePlanBalance.equals(that.vehiclePlanBalance) : that.vehiclePlanBalance != null)) {
      return false;
    }
    if ((expiryDate != null ? !expiryDate.equals(that.expiryDate) : that.expiryDate != null)) {
      return false;
    }
    if ((serviceFeeStatus != that.serviceFeeStatus)) {
      return false;
    }
    if ((onServiceClick != null ? !onServiceClick.equals(that.onServiceClick) : that.onServiceClick != null)) {
      return false;
    }
    if ((onRechargeClick != null ? !onRechargeClick.equals(that.onRechargeClick) : that.onRechargeClick != null)) {
      return false;
    }
    if ((onHistoryClick != null ? !onHistoryClick.equals(that.onHistoryClick) : that.onHistoryClick != null)) {
      return false;
    }
    if ((onRenewClick != null ? !onRenewClick.equals(that.onRenewClick) : that.onRenewClick != null)) {
      return false;
    }
    if ((displayMode != null ? !displayMode.equals(that.displayMode) : that.displayMode != null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Lists the data fields only; click actions and listeners are left out.
    return "VehiclePlanItemViewModel_{" +
        "vehicleLogo_String=" + vehicleLogo +
        ", vehicleLicense_String=" + vehicleLicense +
        ", vehiclePlanBalance_String=" + vehiclePlanBalance +
        ", expiryDate_String=" + expiryDate +
        ", serviceFeeStatus_Boolean=" + serviceFeeStatus +
        ", displayMode_ServiceCardDisplayMode=" + displayMode +
        "}" + super.toString();
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener adds 1 or 0 for presence, each field adds its hashCode or 0
    // for null, and the terms are folded with the multiplier 31.
    // validateStateHasNotChangedSinceAdded compares this value, so every field that equals checks
    // must also feed in here.
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (vehicleLogo != null ? vehicleLogo.hashCode() : 0);
    result = 31 * result + (vehicleLicense != null ? vehicleLicense.hashCode() : 0);
    result = 31 * result + (vehiclePlanBalance != null ? vehiclePlanBalance.hashCode() : 0);
    result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
    result = 31 * result + (serviceFeeStatus ? 1 : 0);
    result = 31 * result + (onServiceClick != null ? onServiceClick.hashCode() : 0);
    result = 31 * result + (onRechargeClick != null ? onRechargeClick.hashCode() : 0);
    result = 31 * result + (onHistoryClick != null ? onHistoryClick.hashCode() : 0);
    result = 31 * result + (onRenewClick != null ? onRenewClick.hashCode() : 0);
    result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
    return result;
  }
}
