/*
 * Epoxy model for a NormalKingKongItemView built in code, holding one required Media plus optional
 * click and visibility functions. Callers set these through chainable setters that call
 * onMutation, and addTo throws if setMedia was never called. bind hands the media to bindMedia and
 * the functions to the view. The two-argument bind re-sends the media only when it differs by
 * equals, and each function only when it changes between null and non-null. unbind clears both
 * functions on the view. equals, hashCode and reset cover the same fields, treating the functions
 * only as set or unset.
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
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.ui.page.mainpage.epoxy_models.NormalKingKongItemView;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NormalKingKongItemViewModel extends NonFullSpanEpoxyModel<NormalKingKongItemView> implements GeneratedModel<NormalKingKongItemView> {

    /**
     * Only bit 0 is used, set by setMedia and checked in addTo; reset clears it.
     */
    public final BitSet requiredFieldsSet = new BitSet(3);

    /**
     * Non-null after setMedia; null before that or after reset.
     */
    public Media media;

    /**
     * Optional; a null function is passed to the view as it is.
     */
    public Function0<Unit> onItemVisibleListener = null;

    public Function0<Unit> onItemClickListener = null;

    public OnModelBoundListener<NormalKingKongItemViewModel, NormalKingKongItemView> onModelBoundListener;

    public OnModelUnboundListener<NormalKingKongItemViewModel, NormalKingKongItemView> onModelUnboundListener;

    public OnModelVisibilityStateChangedListener<NormalKingKongItemViewModel, NormalKingKongItemView> onVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<NormalKingKongItemViewModel, NormalKingKongItemView> onVisibilityChangedListener;


    @Override
    public void bind(NormalKingKongItemView object) {
        super.bind(object);
        // Full bind order: the click handler, then the media, then the visibility function.
        object.setOnRootClickListener(onItemClickListener);
        object.bindMedia(media);
        object.setOnItemVisible(onItemVisibleListener);
    }

    // Only pushes to the view what differs from the previously bound model.
    @Override
    public void bind(NormalKingKongItemView object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff, so all values are
        // rebound.
        if (!(previousModel instanceof NormalKingKongItemViewModel)) {
            bind(object);
            return;
        }
        NormalKingKongItemViewModel that = (NormalKingKongItemViewModel) previousModel;
        super.bind(object);
        // A function is re-sent only when it changes between null and non-null. Replacing one
        // non-null function with another leaves the view holding the earlier one, matching equals.
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            object.setOnRootClickListener(onItemClickListener);
        }
        // Media is compared with its own equals; when the two are equal, bindMedia is skipped.
        if (media != null ? !media.equals(that.media) : that.media != null) {
            object.bindMedia(media);
        }
        if ((onItemVisibleListener == null) != (that.onItemVisibleListener == null)) {
            object.setOnItemVisible(onItemVisibleListener);
        }
    }

    @Override
    public NormalKingKongItemView buildView(ViewGroup parent) {
        // Width matches the parent and height wraps the content.
        NormalKingKongItemView v = new NormalKingKongItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }




    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);


        // Checked only after the model is handed to the controller.
        if (!requiredFieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for media");
        }
    }


    public NormalKingKongItemViewModel setMedia(Media media) {
        // Null media is refused, so a set bit 0 always means a real Media is stored.
        if (media == null) {
            throw new IllegalArgumentException("media cannot be null");
        }
        requiredFieldsSet.set(0);
        onMutation();
        this.media = media;
        return this;
    }


    /**
     * Null is accepted and reaches the view on the next full bind.
     */
    public NormalKingKongItemViewModel setOnItemVisible(Function0<Unit> onItemVisible) {
        onMutation();
        this.onItemVisibleListener = onItemVisible;
        return this;
    }

    public NormalKingKongItemViewModel setOnItemClick(Function0<Unit> onItemClick) {
        onMutation();
        this.onItemClickListener = onItemClick;
        return this;
    }

    @Override
    public void handlePostBind(NormalKingKongItemView object, int position) {
        // The bound listener runs before the check, so a change it makes to the model throws.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NormalKingKongItemView object, int position) {
        // Catches a setter called after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(NormalKingKongItemView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // After the unbound listener runs, both functions are removed from the view, so a recycled
        // view no longer calls this model's code. The media stays bound.
        object.setOnItemVisible(null);
        object.setOnRootClickListener(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NormalKingKongItemView object) {
        // The user listener runs before the base handler; onVisibilityStateChanged below follows
        // the same order.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NormalKingKongItemView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NormalKingKongItemViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        // Clearing the bit makes addTo throw again until setMedia is called on the reused
        // instance.
        requiredFieldsSet.clear();
        media = null;

        onItemVisibleListener = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * The id, span and visibility overloads only narrow the return type for chaining.
     */
    @Override
    public NormalKingKongItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;

    }
    @Override
    public NormalKingKongItemViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
    @Override
    public NormalKingKongItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public NormalKingKongItemViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public NormalKingKongItemViewModel layout(@LayoutRes int layoutRes) {
        // Views come from buildView, so a layout id is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NormalKingKongItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    @Override
    public NormalKingKongItemViewModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public NormalKingKongItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }



    @Override
    public NormalKingKongItemViewModel hide() {
        super.hide();
        return this;
    }


    @Override
    public NormalKingKongItemViewModel show() {
        super.show();
        return this;
    }
    @Override
    public NormalKingKongItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NormalKingKongItemViewModel fullSpan(boolean isFullSpan) {
        // Passes the flag to the base class and keeps the concrete type for chaining.
        super.fullSpan(isFullSpan);
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save this view's state when it is recycled and restore it on the next
        // bind.
        return true;
    }
    @Override
    public int getViewType() {
        // A fixed 0 instead of the base type, which Epoxy derives from the layout; this class
        // throws when asked for one.
        return 0;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NormalKingKongItemViewModel)) return false;
        if (!super.equals(o)) return false;
        NormalKingKongItemViewModel that = (NormalKingKongItemViewModel) o;
        // Listeners and functions count only as set or unset; media is compared by equals.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (media != null ? !media.equals(that.media) : that.media != null) {
            return false;
        }

        if ((onItemVisibleListener == null) != (that.onItemVisibleListener == null)) {
            return false;
        }

        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not. For example, with base hash h and only the
        // bound listener set, the first step gives 31*h + 1.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (media != null ? media.hashCode() : 0);

        result = 31 * result + (onItemVisibleListener != null ? 1 : 0);

        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        // Only the media is printed; listeners are left out.
        return "NormalKingKongItemViewModel_{" +
                "media_Media=" + media +
                "}" + super.toString();
    }

}
