/*
 * Describes one data-binding row whose layout shows a Media item and hands it to a click function
 * when tapped. setMedia and setMediaClickListener call onMutation before storing a value in the
 * MediaItemModel base, which lets Epoxy detect changes made after the model was added. addTo
 * records the state, and handlePreBind and handlePostBind check it against the current state.
 * equals and hashCode cover the media, the click function and whether each listener is present,
 * while reset clears all of them for reuse.
 */
package app.mainpage.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.common.Media;

/**
 * Unlike the other row models here, this class implements no builder interface, so its setters
 * return ServeItemEpoxyModel directly.
 */
public class ServeItemEpoxyModel extends MediaItemModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * The four listener fields are invoked only when non-null and are set back to null by reset.
     */
    public OnModelBoundListener<ServeItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel = null;
    public OnModelUnboundListener<ServeItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel = null;
    public OnModelVisibilityStateChangedListener<ServeItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    public OnModelVisibilityChangedListener<ServeItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel = null;

    @Override
    public ServeItemEpoxyModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ServeItemEpoxyModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ServeItemEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... tokens) {
        super.id(key, tokens);
        return this;
    }

    @Override
    public ServeItemEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ServeItemEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ServeItemEpoxyModel setMedia(Media media) {
        // onMutation runs before the field changes, so a change to an added model is reported
        // before the state differs.
        onMutation();
        this.media = media;
        return this;
    }

    public ServeItemEpoxyModel setMediaClickListener(kotlin.jvm.functions.Function1<? super Media, kotlin.Unit> onClick) {
        onMutation();
        // The click function is stored through the base setOnClick, and equals and hashCode read
        // it back through getOnClick.
        super.setOnClick(onClick);
        return this;
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout and binds it through DataBindingHolder unless layout(int)
        // overrides it.
        return R.layout.model_item_serve;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The external listener is told about the visibility change before the base class handles
        // it.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ServeItemEpoxyModel reset() {
        onBoundListener_epoxyGeneratedModel = null;
        onUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        media = null;
        // The click function is cleared through the base setter, as it is stored there and not in
        // a field of this class.
        super.setOnClick(null);
        super.reset();
        return this;
    }

    @Override
    public ServeItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ServeItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ServeItemEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the state at add time; the pre- and post-bind checks later compare against it.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServeItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ServeItemEpoxyModel that = (ServeItemEpoxyModel) o;
        // Listeners count only by presence, so replacing one non-null listener with another does
        // not make the models unequal.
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
        if (media != null ? !media.equals(that.media) : that.media != null) {
            return false;
        }
        // The click function is compared with its own equals, so passing a different function
        // object on each build can make the diff treat the row as changed and rebind it.
        if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((onBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + (media != null ? media.hashCode() : 0);
        // Matches equals: media and the click function add their hashes, and each listener adds 1
        // or 0.
        result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the unbound listener if one is set.
        super.unbind(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public String toString() {
        // Only the media appears in the text; the click function and listeners are left out.
        return "ServeItemModel_{"
                + "media="
                + media
                + "}" + super.toString();
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs before the check, so a listener that changes the model triggers
        // the "changed during the bind call" failure.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Fails before binding if the media or click function was changed after addTo recorded the
        // state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ServeItemEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ServeItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ServeItemEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
}
