/*
 * Wraps KingKongSectionModel as an Epoxy model bound through a KingKongBannerHolder. It holds a
 * list of sections (each a list of nested models), a lifecycle owner, a title and a span count.
 * Each builder setter calls onMutation before storing its value, then returns this so calls chain.
 * equals and hashCode cover those values plus whether each of the four listeners is set, which
 * Epoxy uses both to diff models and to check, before and after binding, that nothing changed
 * after the model was added to a controller. Visibility and unbind events reach the matching
 * listener alongside the superclass handling.
 */
package app.mainpage.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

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

/**
 * 金刚区
 */
public class KingKongModelWithHolder extends KingKongSectionModel implements GeneratedModel<KingKongBannerHolder>, NestedFeedModelBuilder {

    /**
     * Called from handlePostBind with the holder and adapter position. Only whether it is set
     * counts toward equals and hashCode, so swapping one listener for another leaves equality
     * unchanged.
     */
    public OnModelBoundListener<KingKongModelWithHolder, KingKongBannerHolder> onBoundListener;

    /**
     * Called from unbind, after the superclass unbind has run.
     */
    public OnModelUnboundListener<KingKongModelWithHolder, KingKongBannerHolder> onUnboundListener;

    /**
     * Invoked before the superclass visibility-state handling. Like the other three listeners, it
     * is cleared by reset().
     */
    public OnModelVisibilityStateChangedListener<KingKongModelWithHolder, KingKongBannerHolder> onVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<KingKongModelWithHolder, KingKongBannerHolder> onVisibilityChangedListener;

    /**
     * Routes through setId so that both key-only id entry points end in super.id(key). The
     * declared return type is the wider EpoxyModel.
     */
    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public KingKongModelWithHolder id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public KingKongModelWithHolder id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public KingKongModelWithHolder id(@Nullable Number... others) {
        super.id(others);
        return this;
    }

    @Override
    public KingKongModelWithHolder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the assignment so Epoxy can catch a change made after the model was
     * added to a controller.
     */
    @Override
    public KingKongModelWithHolder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    /**
     * The listener sees the visibility values first. The superclass then receives the same values
     * in its own parameter order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KingKongBannerHolder holder) {
        OnModelVisibilityChangedListener<KingKongModelWithHolder, KingKongBannerHolder> listener = onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, KingKongBannerHolder holder) {
        OnModelVisibilityStateChangedListener<KingKongModelWithHolder, KingKongBannerHolder> listener = onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears all four listeners, the section data and the lifecycle owner before the superclass
     * resets its own state, so none of them carries over into a later use of the instance.
     */
    @Override
    public KingKongModelWithHolder reset() {
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        data = null;
        lifecycleOwner = null;
        // The span count goes back to its default 5 through the superclass because it is stored
        // there. toString() reports it as columnNum.
        super.setSpanCount(5);
        // The title is also stored in the superclass, so it goes back to empty through applyTitle
        // rather than a field.
        super.applyTitle("");
        super.reset();
        return this;
    }

    @Override
    public KingKongModelWithHolder show() {
        super.show();
        return this;
    }

    @Override
    public KingKongModelWithHolder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public KingKongModelWithHolder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation is called before the superclass stores the title.
     */
    @Override
    public KingKongModelWithHolder setTitle(String title) {
        onMutation();
        super.applyTitle(title);
        return this;
    }

    /**
     * The unbound listener is told only after the superclass unbind has finished with the holder.
     */
    @Override
    public void unbind(KingKongBannerHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<KingKongModelWithHolder, KingKongBannerHolder> listener = onUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * addWithDebugValidation records the model's state at the moment of adding. handlePreBind and
     * handlePostBind later compare against that record.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Listeners count only by presence. Data is compared with List.equals, which walks each
     * section list and each nested model in order. The lifecycle owner and title use equals, and
     * the span count uses plain int comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof KingKongModelWithHolder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        KingKongModelWithHolder that = (KingKongModelWithHolder) o;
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
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null) {
            return false;
        }
        // The span count is compared and hashed as a plain int. After reset() it is 5.
        if (getSpanCount() != that.getSpanCount()) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field for field, so equal models hash alike, and each listener adds 1 when
     * set and 0 when not. Worked example: the span count is folded in second from the end, so with
     * a null title a count of 5 contributes 5 × 31 = 155 to the result.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + getSpanCount();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    /**
     * Returns a new, empty holder on each call; the parent argument is not used.
     */
    @Override
    public KingKongBannerHolder createNewHolder(ViewParent parent) {
        return new KingKongBannerHolder();
    }

    /**
     * Stores the caller's outer list reference as given, with each inner list being one section of
     * nested models.
     */
    @Override
    public KingKongModelWithHolder setSections(List<? extends List<? extends EpoxyModel<?>>> models) {
        onMutation();
        this.data = models;
        return this;
    }

    @Override
    public KingKongModelWithHolder setFullSpan(boolean fullSpan) {
        super.applyFullSpan(fullSpan);
        return this;
    }

    /**
     * The bound listener runs before the check, so a listener that changes any field covered by
     * hashCode makes the check fail for this position.
     */
    @Override
    public void handlePostBind(KingKongBannerHolder holder, int position) {
        OnModelBoundListener<KingKongModelWithHolder, KingKongBannerHolder> listener = onBoundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Prints the span count under the name columnNum and leaves out the listeners.
     */
    @Override
    public String toString() {
        return "KingKongModelWithHolder_{" +
                "data=" + data +
                ", lifecycleOwner=" + lifecycleOwner +
                ", columnNum=" + getSpanCount() +
                ", title=" + getTitle() +
                "}" + super.toString();
    }

    /**
     * Runs before binding and fails if the model's state differs from what addTo recorded.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eHolder, KingKongBannerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public KingKongModelWithHolder hide() {
        super.hide();
        return this;
    }

    @Override
    public KingKongModelWithHolder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public KingKongModelWithHolder id(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    @Override
    public KingKongModelWithHolder setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Used when no layout has been set through layout().
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.view_holder_king_kong_section;
    }
}
