/*
 * Describes one full-width Epoxy list row that shows a user's vehicle, its list of detection items
 * and two optional click actions. Callers set the vehicle and the item list, which are both
 * required and tracked in requiredFieldFlags, plus any actions through chained setters. They then
 * add the model to an EpoxyController, where addTo enforces the required fields. Epoxy creates the
 * view in buildView and calls either the full bind or the diffing bind, which pushes only fields
 * that differ from the previous model. equals and hashCode cover the same fields, and unbind
 * detaches the click actions before the view is reused.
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
import com.brimezo.channel.data.model.detection.VehicleDetectionItem;
import com.brimezo.channel.data.model.shop.UserVehicle;
import com.brimezo.channel.ui.page.mine.views.VehicleWithReportView;

import kotlin.Unit;

import java.util.BitSet;
import java.util.List;

import com.brimezo.channel.vm.callback.ClickAction;

/**
 * Implements VehicleModelBuilder, and every setter returns this, so calls can be chained before
 * the model is added.
 */
public class VehicleWithReportViewModel extends EpoxyModel<VehicleWithReportView> implements GeneratedModel<VehicleWithReportView>, VehicleModelBuilder {

    /**
     * Bit 0 records that setVehicle ran and bit 1 that setDetectionItems ran. addTo throws while
     * either bit is clear, and reset clears both.
     */
    public final BitSet requiredFieldFlags = new BitSet(4);
    /**
     * The four lifecycle listeners are optional. equals and hashCode count only whether each one
     * is null, not which instance it is.
     */
    public OnModelBoundListener<VehicleWithReportViewModel, VehicleWithReportView> onBoundListener;
    public OnModelUnboundListener<VehicleWithReportViewModel, VehicleWithReportView> onUnbindListener;
    public OnModelVisibilityStateChangedListener<VehicleWithReportViewModel, VehicleWithReportView> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<VehicleWithReportViewModel, VehicleWithReportView> onVisibilityChangedListener;
    public UserVehicle userVehicle;
    public List<? extends VehicleDetectionItem> detectionItems;
    /**
     * Stored by setOnDismissClick and passed to the view's setOnClickSwitchVehicle in bind. It may
     * stay null.
     */
    public ClickAction<Unit> onClickSwitchVehicle;
    /**
     * Stored by setOnRetryClick and passed to the view's setOnClickReadFullReport in bind. It may
     * stay null.
     */
    public ClickAction<Unit> onClickReadFullReport;

    /**
     * Starts with no click actions, which is the same state reset restores.
     */
    public VehicleWithReportViewModel() {
        this.onClickSwitchVehicle = null;
        this.onClickReadFullReport = null;
    }

    @Override
    public VehicleWithReportViewModel setId(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(VehicleWithReportView vehicleWithReportView) {
        super.bind(vehicleWithReportView);
        vehicleWithReportView.bindVehicle(this.userVehicle);
        vehicleWithReportView.setOnClickReadFullReport(this.onClickReadFullReport);
        vehicleWithReportView.setOnClickSwitchVehicle(this.onClickSwitchVehicle);
        vehicleWithReportView.bindDetectionItems(this.detectionItems);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel show() {
        super.show();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.requiredFieldFlags.get(0)) {
            throw new IllegalStateException("A value is required for userVehicle");
        }
        if (!this.requiredFieldFlags.get(1)) {
            throw new IllegalStateException("A value is required for detectionItems");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(VehicleWithReportView vehicleWithReportView, EpoxyModel previousModel) {
        // A null or differently typed previous model offers nothing to compare against, so every
        // field is bound.
        if (!(previousModel instanceof VehicleWithReportViewModel)) {
            bind(vehicleWithReportView);
            return;
        }
        VehicleWithReportViewModel that = (VehicleWithReportViewModel) previousModel;
        super.bind(vehicleWithReportView);
        // The comparison tolerates null: the vehicle is rebound when exactly one side is null, or
        // when both are non-null and not equal.
        if (this.userVehicle != null ? !this.userVehicle.equals(that.userVehicle) : that.userVehicle != null) {
            vehicleWithReportView.bindVehicle(this.userVehicle);
        }
        if ((this.onClickReadFullReport == null) != (that.onClickReadFullReport == null)) {
            vehicleWithReportView.setOnClickReadFullReport(this.onClickReadFullReport);
        }
        if ((this.onClickSwitchVehicle == null) != (that.onClickSwitchVehicle == null)) {
            vehicleWithReportView.setOnClickSwitchVehicle(this.onClickSwitchVehicle);
        }
        // Uses List.equals, which compares elements in order, so a new list with the same items
        // causes no rebind.
        if (this.detectionItems != null ? !this.detectionItems.equals(that.detectionItems) : that.detectionItems != null) {
            vehicleWithReportView.bindDetectionItems(this.detectionItems);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportView buildView(ViewGroup parent) {
        VehicleWithReportView view = new VehicleWithReportView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public VehicleWithReportViewModel setDetectionItems(List<? extends VehicleDetectionItem> detectionItems) {
        if (detectionItems != null) {
            this.requiredFieldFlags.set(1);
            onMutation();
            this.detectionItems = detectionItems;
            return this;
        }
        throw new IllegalArgumentException("detectionItems cannot be null");
    }

    @Override
    public VehicleWithReportViewModel setVehicle(UserVehicle userVehicle) {
        if (userVehicle != null) {
            this.requiredFieldFlags.set(0);
            onMutation();
            this.userVehicle = userVehicle;
            return this;
        }
        throw new IllegalArgumentException("userVehicle cannot be null");
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(VehicleWithReportView vehicleWithReportView, int position) {
        OnModelBoundListener<VehicleWithReportViewModel, VehicleWithReportView> boundListener = this.onBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, vehicleWithReportView, position);
        }
        // position is the adapter position, used in the message if the model changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, VehicleWithReportView vehicleWithReportView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel hide() {
        return (VehicleWithReportViewModel) super.hide();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VehicleWithReportViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VehicleWithReportViewModel that = (VehicleWithReportViewModel) o;
        if ((this.onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (this.userVehicle != null ? !this.userVehicle.equals(that.userVehicle) : that.userVehicle != null) {
            return false;
        }
        if (this.detectionItems != null ? !this.detectionItems.equals(that.detectionItems) : that.detectionItems != null) {
            return false;
        }
        if ((this.onClickSwitchVehicle == null) != (that.onClickSwitchVehicle == null)) {
            return false;
        }
        if ((this.onClickReadFullReport == null) != (that.onClickReadFullReport == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(@Nullable CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public VehicleWithReportViewModel setOnDismissClick(ClickAction<Unit> onClickSwitchVehicle) {
        onMutation();
        this.onClickSwitchVehicle = onClickSwitchVehicle;
        return this;
    }

    @Override
    public VehicleWithReportViewModel setOnRetryClick(ClickAction<Unit> onClickReadFullReport) {
        onMutation();
        this.onClickReadFullReport = onClickReadFullReport;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VehicleWithReportView vehicleWithReportView) {
        OnModelVisibilityChangedListener<VehicleWithReportViewModel, VehicleWithReportView> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, vehicleWithReportView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, vehicleWithReportView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, VehicleWithReportView vehicleWithReportView) {
        OnModelVisibilityStateChangedListener<VehicleWithReportViewModel, VehicleWithReportView> visibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, vehicleWithReportView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, vehicleWithReportView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel reset() {
        this.onBoundListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.requiredFieldFlags.clear();
        this.userVehicle = null;
        this.detectionItems = null;
        this.onClickSwitchVehicle = null;
        this.onClickReadFullReport = null;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithReportViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "VehicleWithReportViewModel_{userVehicle_UserVehicle=" + this.userVehicle + ", detectionItems_List=" + this.detectionItems + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(VehicleWithReportView vehicleWithReportView) {
        super.unbind(vehicleWithReportView);
        OnModelUnboundListener<VehicleWithReportViewModel, VehicleWithReportView> unboundListener = this.onUnbindListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, vehicleWithReportView);
        }
        vehicleWithReportView.setOnClickSwitchVehicle(null);
        vehicleWithReportView.setOnClickReadFullReport(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int switchBit;
        int result = ((((((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.userVehicle != null ? this.userVehicle.hashCode() : 0)) * 31;
        List<? extends VehicleDetectionItem> list = this.detectionItems;
        int listHash = list != null ? list.hashCode() : 0;
        if (this.onClickSwitchVehicle != null) {
            switchBit = 1;
        } else {
            switchBit = 0;
        }
        return ((switchBit + ((listHash + result) * 31)) * 31) + (this.onClickReadFullReport == null ? 0 : 1);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int getViewType() {
        return 0;
    }
}
