/*
 * Epoxy model for a NewsCenterView that is built in code rather than inflated and always spans the
 * full row. Callers set a required list of FeedMedia, a subtitle click function and an item click
 * function through chainable setters; addTo throws if the list was never set. bind pushes all
 * three values to the view, and the two-argument bind pushes only those that changed against the
 * previous model. unbind clears the view's click handlers. equals and hashCode compare the list by
 * value and each listener only by whether it is set; the diffing bind follows the same rule.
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
import com.brimezo.channel.data.model.mainpage.FullSpanEpoxyModel;
import com.brimezo.channel.ui.page.mainpage.epoxy_models.NewsCenterView;
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NewsCenterViewModel extends FullSpanEpoxyModel<NewsCenterView> implements GeneratedModel<NewsCenterView>, FeedBannerModelBuilder {

    /**
     * Tracks which required setters ran. Only bit 0 is set or read here, by setFeedMedias and
     * addTo, and reset clears it.
     */
    public final BitSet requiredFieldsSet = new BitSet(3);

    /**
     * Non-null once setFeedMedias has run; null before that or after reset.
     */
    public List<FeedMedia> data;

    /**
     * Both functions may stay null; bind passes null through to the view.
     */
    public Function0<Unit> subtitleClickListener = null;

    public Function1<? super Media, Unit> itemClickListener = null;

    public OnModelBoundListener<NewsCenterViewModel, NewsCenterView> onModelBoundListener;

    public OnModelUnboundListener<NewsCenterViewModel, NewsCenterView> onModelUnboundListener;

    public OnModelVisibilityStateChangedListener<NewsCenterViewModel, NewsCenterView> onVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<NewsCenterViewModel, NewsCenterView> onVisibilityChangedListener;


    @Override
    public void bind(NewsCenterView object) {
        super.bind(object);
        // Full bind sends all three values to the view, in this order, after base binding.
        object.setOnSubtitleClick(subtitleClickListener);
        object.setData(data);
        object.setOnItemClickListener(itemClickListener);
    }


    // Only pushes to the view what differs from the previously bound model.
    @Override
    public void bind(NewsCenterView object, EpoxyModel previousModel) {
        // With any other previous model type nothing can be diffed, so everything is rebound.
        if (!(previousModel instanceof NewsCenterViewModel)) {
            bind(object);
            return;
        }
        NewsCenterViewModel that = (NewsCenterViewModel) previousModel;
        super.bind(object);
        // A listener is re-sent only when one side is null and the other not. Two different
        // non-null listeners count as the same here, as in equals.
        if ((subtitleClickListener == null) != (that.subtitleClickListener == null)) {
            object.setOnSubtitleClick(subtitleClickListener);
        }
        // The list is compared element by element with List.equals. For example, two lists of
        // equal FeedMedia in the same order skip setData.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    public NewsCenterView buildView(ViewGroup parent) {
        // Width matches the parent and height wraps the content.
        NewsCenterView v = new NewsCenterView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }




    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);


        // Runs after the model is already handed to the controller, so a missing list ends the
        // build with an exception.
        if (!requiredFieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }


    @Override
    public NewsCenterViewModel setFeedMedias(List<FeedMedia> feedMedias) {
        // Null is refused, so bit 0 is only ever set along with a real list.
        if (feedMedias == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        // Marks the required field as supplied for the check in addTo.
        requiredFieldsSet.set(0);
        onMutation();
        this.data = feedMedias;
        return this;
    }



    @Override
    public NewsCenterViewModel setFullSpan(boolean fullSpan) {
        // Goes straight to the base fullSpan. The fullSpan override below routes here, and this
        // super call keeps the two from calling each other in a loop.
        super.fullSpan(fullSpan);
        return this;
    }


    @Override
    public NewsCenterViewModel setOnSubtitleClick(Function0<Unit> onClick) {
        onMutation();
        // Null is accepted; bind then hands null to the view.
        this.subtitleClickListener = onClick;
        return this;
    }

    @Override
    public NewsCenterViewModel setItemClickListener(Function1<? super Media, Unit> itemClick) {
        onMutation();
        this.itemClickListener = itemClick;
        return this;
    }



    @Override
    public void handlePostBind(NewsCenterView object, int position) {
        // The bound listener runs before the check, so a change it makes to the model throws.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewsCenterView object, int position) {
        // Catches a setter called after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(NewsCenterView object) {
        // After the unbound listener runs, both click handlers are removed from the view, so a
        // recycled view no longer calls this model's functions. The list stays on the view.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setOnSubtitleClick(null);
        object.setOnItemClickListener(null);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewsCenterView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The user listener runs before the base handler; onVisibilityStateChanged below follows
        // the same order.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewsCenterView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NewsCenterViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        // Clearing the bit makes addTo throw again until setFeedMedias is called on the reused
        // instance.
        requiredFieldsSet.clear();
        data = null;

        subtitleClickListener = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public NewsCenterViewModel setId(@Nullable CharSequence key) {
        // Reached both directly as the builder's setter and through id(CharSequence) below.
        super.id(key);
        return this;

    }
    @Override
    public NewsCenterViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
    @Override
    public NewsCenterViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public NewsCenterViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public NewsCenterViewModel layout(@LayoutRes int layoutRes) {
        // Views come from buildView, so a layout id has no use and is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    @Override
    public NewsCenterViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    @Override
    public NewsCenterViewModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public NewsCenterViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    @Override
    public FullSpanEpoxyModel fullSpan(boolean fullSpan) {
        // Same effect as setFullSpan, returned as the base type.
        return setFullSpan(fullSpan);
    }
    @Override
    public NewsCenterViewModel hide() {
        super.hide();
        return this;
    }
    // The plain Epoxy id setter goes through the builder's typed setter.
    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return setId(key);
    }
    @Override
    public NewsCenterViewModel show() {
        super.show();
        return this;
    }
    @Override
    public NewsCenterViewModel show(boolean show) {
        super.show(show);
        return this;
    }
    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save this view's state when it is recycled and restore it on the next
        // bind.
        return true;
    }
    // Always takes up the whole row.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewsCenterViewModel)) return false;
        if (!super.equals(o)) return false;
        NewsCenterViewModel that = (NewsCenterViewModel) o;
        // Listeners count only as set or unset; the list is compared by value.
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
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }

        if ((subtitleClickListener == null) != (that.subtitleClickListener == null)) {
            return false;
        }

        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not. So two models that differ only in which
        // non-null itemClickListener they hold hash the same, in line with equals.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);

        result = 31 * result + (subtitleClickListener != null ? 1 : 0);

        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }
    @Override
    public String toString() {
        // Only the list is printed; listeners are left out.
        return "NewsCenterViewModel_{" +
                "data_List=" + data +
                "}" + super.toString();
    }
    @Override
    public int getViewType() {
        // A fixed 0 instead of the base type, which Epoxy derives from the layout; this class
        // refuses to supply a layout.
        return 0;
    }
}
