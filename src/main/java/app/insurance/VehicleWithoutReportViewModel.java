/*
 * Describes one full-width Epoxy list row that shows a user's vehicle with a detect action and a
 * switch-vehicle action, and has no detection item list. The vehicle is the only required field.
 * setUserVehicle records it in bit 0 of requiredFieldFlags, and addTo enforces it when the model
 * is handed to an EpoxyController. Epoxy builds the view in code, binds every field the first time
 * and only differing fields when a previous model of this type exists. unbind removes the click
 * actions before the view is reused. equals and hashCode track the same fields, counting listeners
 * and actions only by nullness.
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
import com.brimezo.channel.data.model.shop.UserVehicle;
import com.brimezo.channel.ui.page.mine.views.VehicleWithoutReportView;

import kotlin.Unit;

import java.util.BitSet;

import com.brimezo.channel.vm.callback.ClickAction;

/**
 * Implements VehicleWithoutReportBuilder, so idWithText and the setters return this concrete type
 * for chaining.
 */
public class VehicleWithoutReportViewModel extends EpoxyModel<VehicleWithoutReportView> implements GeneratedModel<VehicleWithoutReportView>, VehicleWithoutReportBuilder {

    /**
     * Only bit 0 is read, by addTo. Only setUserVehicle sets it, and reset clears it.
     */
    public final BitSet requiredFieldFlags = new BitSet(3);
    /**
     * The lifecycle listeners are optional hooks. equals and hashCode count only whether each one
     * is null.
     */
    public OnModelBoundListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> onBoundListener;
    public OnModelUnboundListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> onUnbindListener;
    public OnModelVisibilityStateChangedListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> onVisibilityChangedListener;
    public UserVehicle userVehicle;
    /**
     * Passed to the view's detect handler on bind. It stays null unless setOnClickDetectVehicle
     * supplies one.
     */
    public ClickAction<Unit> onClickDetectVehicle;
    /**
     * Passed to the view's switch handler on bind. It is set through setOnSwitchVehicleClick and
     * is optional.
     */
    public ClickAction<Unit> onClickSwitchVehicle;

    public VehicleWithoutReportViewModel() {
        this.onClickDetectVehicle = null;
        this.onClickSwitchVehicle = null;
    }

    @Override
    public VehicleWithoutReportViewModel idWithText(@Nullable CharSequence charSequence) {
        return (VehicleWithoutReportViewModel) super.id(charSequence);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(VehicleWithoutReportView vehicleWithoutReportView) {
        super.bind(vehicleWithoutReportView);
        vehicleWithoutReportView.bindVehicle(this.userVehicle);
        vehicleWithoutReportView.setOnClickDetectVehicle(this.onClickDetectVehicle);
        vehicleWithoutReportView.setOnClickSwitchVehicle(this.onClickSwitchVehicle);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel show() {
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
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(VehicleWithoutReportView vehicleWithoutReportView, EpoxyModel epoxyModel) {
        // Without a previous model of this type there is no baseline, so the full bind runs.
        if (!(epoxyModel instanceof VehicleWithoutReportViewModel)) {
            bind(vehicleWithoutReportView);
            return;
        }
        VehicleWithoutReportViewModel that = (VehicleWithoutReportViewModel) epoxyModel;
        super.bind(vehicleWithoutReportView);
        // The vehicle is rebound when exactly one side is null, or when both are set and not
        // equal.
        if (this.userVehicle != null ? !this.userVehicle.equals(that.userVehicle) : that.userVehicle != null) {
            vehicleWithoutReportView.bindVehicle(this.userVehicle);
        }
        if ((this.onClickDetectVehicle == null) != (that.onClickDetectVehicle == null)) {
            vehicleWithoutReportView.setOnClickDetectVehicle(this.onClickDetectVehicle);
        }
        if ((this.onClickSwitchVehicle == null) != (that.onClickSwitchVehicle == null)) {
            vehicleWithoutReportView.setOnClickSwitchVehicle(this.onClickSwitchVehicle);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportView buildView(ViewGroup parent) {
        VehicleWithoutReportView view = new VehicleWithoutReportView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public VehicleWithoutReportViewModel setUserVehicle(UserVehicle userVehicle) {
        if (userVehicle != null) {
            this.requiredFieldFlags.set(0);
            onMutation();
            this.userVehicle = userVehicle;
            return this;
        }
        throw new IllegalArgumentException("userVehicle cannot be null");
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(VehicleWithoutReportView vehicleWithoutReportView, int position) {
        OnModelBoundListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> boundListener = this.onBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, vehicleWithoutReportView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder holder, VehicleWithoutReportView vehicleWithoutReportView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel hide() {
        return (VehicleWithoutReportViewModel) super.hide();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VehicleWithoutReportViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VehicleWithoutReportViewModel that = (VehicleWithoutReportViewModel) o;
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
        if ((this.onClickDetectVehicle == null) != (that.onClickDetectVehicle == null)) {
            return false;
        }
        if ((this.onClickSwitchVehicle == null) != (that.onClickSwitchVehicle == null)) {
            return false;
        }
        return true;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public EpoxyModel id(@Nullable CharSequence charSequence) {
        return idWithText(charSequence);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel layout(@LayoutRes int layoutRes) {
        // Always throws, because layout resources do not apply to this programmatic view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public VehicleWithoutReportViewModel setOnClickDetectVehicle(ClickAction<Unit> onClickDetectVehicle) {
        onMutation();
        this.onClickDetectVehicle = onClickDetectVehicle;
        return this;
    }

    @Override
    public VehicleWithoutReportViewModel setOnSwitchVehicleClick(ClickAction<Unit> onClickSwitchVehicle) {
        onMutation();
        this.onClickSwitchVehicle = onClickSwitchVehicle;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VehicleWithoutReportView vehicleWithoutReportView) {
        OnModelVisibilityChangedListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, vehicleWithoutReportView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, vehicleWithoutReportView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int visibilityState, VehicleWithoutReportView vehicleWithoutReportView) {
        OnModelVisibilityStateChangedListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> visibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, vehicleWithoutReportView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, vehicleWithoutReportView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel reset() {
        this.onBoundListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.requiredFieldFlags.clear();
        this.userVehicle = null;
        this.onClickDetectVehicle = null;
        this.onClickSwitchVehicle = null;
        super.reset();
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public VehicleWithoutReportViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "VehicleWithoutReportViewModel_{userVehicle_UserVehicle=" + this.userVehicle + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(VehicleWithoutReportView vehicleWithoutReportView) {
        super.unbind(vehicleWithoutReportView);
        OnModelUnboundListener<VehicleWithoutReportViewModel, VehicleWithoutReportView> unboundListener = this.onUnbindListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, vehicleWithoutReportView);
        }
        vehicleWithoutReportView.setOnClickDetectVehicle(null);
        vehicleWithoutReportView.setOnClickSwitchVehicle(null);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        int detectBit;
        int switchBit = 1;
        int result = ((((((((((super.hashCode() * 31) + (this.onBoundListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.userVehicle != null ? this.userVehicle.hashCode() : 0)) * 31;
        if (this.onClickDetectVehicle != null) {
            detectBit = 1;
        } else {
            detectBit = 0;
        }
        int resultWithDetect = (result + detectBit) * 31;
        if (this.onClickSwitchVehicle == null) {
            switchBit = 0;
        }
        return resultWithDetect + switchBit;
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
