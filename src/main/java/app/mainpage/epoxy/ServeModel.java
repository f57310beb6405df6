/*
 * Epoxy model for a card whose content is a list of carousel models, a label stored in garageNum
 * and a click action, bound through a ServeSectionHolder created here. Each builder setter calls
 * onMutation, stores its value and returns this for chaining. equals and hashCode cover those
 * three values plus whether each listener is set. That drives Epoxy's diffing and the check,
 * before and after binding, that nothing changed since addTo. The click action is kept in the
 * superclass and reached through setOnClick and getOnClick.
 */
package app.mainpage.epoxy;

import android.view.ViewParent;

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
import com.brimezo.channel.R;

import java.util.List;

import kotlin.Unit;
import com.brimezo.channel.vm.callback.ClickAction;

public class ServeModel extends ServeSectionModel implements GeneratedModel<ServeSectionModel.ServeSectionHolder>, CardModelBuilder {

    /**
     * Called in handlePostBind before the change check. It counts in equals and hashCode only by
     * whether it is set.
     */
    public OnModelBoundListener<ServeModel, ServeSectionModel.ServeSectionHolder> onBoundListener;

    public OnModelUnboundListener<ServeModel, ServeSectionModel.ServeSectionHolder> onUnboundListener;

    public OnModelVisibilityStateChangedListener<ServeModel, ServeSectionModel.ServeSectionHolder> onVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<ServeModel, ServeSectionModel.ServeSectionHolder> onVisibilityChangedListener;

    /**
     * Goes through setId so that both key-only id entry points end in super.id(key).
     */
    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public ServeModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ServeModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public ServeModel id(@Nullable Number... others) {
        super.id(others);
        return this;
    }

    @Override
    public ServeModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Unlike the listeners, the click action is compared with equals and hashed by value. A new
     * action object therefore counts as a change unless its equals says otherwise.
     */
    @Override
    public ServeModel setOnClickCallback(ClickAction<Unit> click) {
        onMutation();
        super.setOnClick(click);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ServeSectionModel.ServeSectionHolder holder) {
        OnModelVisibilityChangedListener<ServeModel, ServeSectionModel.ServeSectionHolder> listener = onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ServeSectionModel.ServeSectionHolder holder) {
        OnModelVisibilityStateChangedListener<ServeModel, ServeSectionModel.ServeSectionHolder> listener = onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears the listeners, carousel list, label and click action before the superclass resets its
     * part. The click action is cleared through the superclass because it is stored there.
     */
    @Override
    public ServeModel reset() {
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        carouselModels = null;
        garageNum = null;
        super.setOnClick(null);
        super.reset();
        return this;
    }

    @Override
    public ServeModel show() {
        super.show();
        return this;
    }

    @Override
    public ServeModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ServeModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The listener is notified only after the superclass has unbound the holder.
     */
    @Override
    public void unbind(ServeSectionModel.ServeSectionHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ServeModel, ServeSectionModel.ServeSectionHolder> listener = onUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * addWithDebugValidation records the state that handlePreBind and handlePostBind later compare
     * against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * carouselModels is compared with List.equals, so two lists match only when they hold equal
     * models in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ServeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ServeModel that = (ServeModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (carouselModels != null ? !carouselModels.equals(that.carouselModels) : that.carouselModels != null) {
            return false;
        }
        if (garageNum != null ? !garageNum.equals(that.garageNum) : that.garageNum != null) {
            return false;
        }
        if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
            return false;
        }
        return true;
    }

    /**
     * Follows equals field for field. Worked example: with a null label and no click action, the
     * carousel list's hash is third from the end and ends up multiplied by 31 squared.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (carouselModels != null ? carouselModels.hashCode() : 0);
        result = 31 * result + (garageNum != null ? garageNum.hashCode() : 0);
        result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
        return result;
    }

    /**
     * Stores the caller's list reference as given.
     */
    @Override
    public ServeModel setModels(List<? extends EpoxyModel<?>> models) {
        onMutation();
        this.carouselModels = models;
        return this;
    }

    /**
     * Returns a new, empty holder on each call; the parent is not used.
     */
    @Override
    public ServeSectionHolder createNewHolder(ViewParent parent) {
        return new ServeSectionHolder();
    }

    @Override
    public ServeModel setFullSpan(boolean fullSpan) {
        super.applyFullSpan(fullSpan);
        return this;
    }

    /**
     * The label is stored in garageNum, and toString prints it under that name.
     */
    @Override
    public ServeModel setLabel(String label) {
        onMutation();
        this.garageNum = label;
        return this;
    }

    /**
     * Leaves out the click action and the listeners.
     */
    @Override
    public String toString() {
        return "ServeModel_{" +
                "carouselModels=" + carouselModels +
                ", garageNum=" + garageNum +
                "}" + super.toString();
    }

    /**
     * The bound listener runs before the check, so a listener that alters any hashed field is
     * caught here.
     */
    @Override
    public void handlePostBind(ServeSectionModel.ServeSectionHolder holder, int position) {
        OnModelBoundListener<ServeModel, ServeSectionModel.ServeSectionHolder> listener = onBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Fails if the model changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eHolder, ServeSectionModel.ServeSectionHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ServeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ServeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServeModel id(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    @Override
    public ServeModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Used when no layout was set through layout().
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.model_serve;
    }
}
