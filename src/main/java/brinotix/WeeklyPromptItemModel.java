/*
 * Describes a full-width list row that shows one required prompt string, for use with an Epoxy
 * controller. setFullPrompt stores the text and marks it present, and addTo refuses a model where
 * that never happened. Before and after each bind the model checks that its state is unchanged
 * since it was added. When the previous model is of the same class, bind calls setPrompt only if
 * the text differs. equals and hashCode combine the prompt with which lifecycle listeners are set,
 * and Epoxy compares models with them.
 */
package brinotix;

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
import com.brimezo.channel.ui.page.ubm.views.WeeklyPromptItem;

import java.util.BitSet;

public class WeeklyPromptItemModel extends EpoxyModel<WeeklyPromptItem>
        implements GeneratedModel<WeeklyPromptItem> {

    /**
     * Optional lifecycle listeners; only whether each one is set affects equals and hashCode.
     */
    public OnModelBoundListener<WeeklyPromptItemModel, WeeklyPromptItem> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<WeeklyPromptItemModel, WeeklyPromptItem> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<WeeklyPromptItemModel, WeeklyPromptItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<WeeklyPromptItemModel, WeeklyPromptItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by setFullPrompt and cleared by reset; addTo requires it.
     */
    public final BitSet requiredFlags_ = new BitSet(1);
    public String fullPrompt;

    /**
     * Full bind: always pushes the prompt, used when there is no comparable previous model.
     */
    @Override
    public void bind(WeeklyPromptItem object) {
        super.bind(object);
        object.setPrompt(fullPrompt);
    }

    @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
    @Override
    public void bind(WeeklyPromptItem object, EpoxyModel previousModel) {
        if (!(previousModel instanceof WeeklyPromptItemModel)) {
            bind(object);
            return;
        }
        WeeklyPromptItemModel that = (WeeklyPromptItemModel) previousModel;
        super.bind(object);
        if ((fullPrompt != null ? !fullPrompt.equals(that.fullPrompt) : that.fullPrompt != null)) {
            object.setPrompt(fullPrompt);
        }
    }

    /**
     * Created in code from the parent's context, filling the width and wrapping the height.
     */
    @Override
    public WeeklyPromptItem buildView(ViewGroup parent) {
        WeeklyPromptItem item = new WeeklyPromptItem(parent.getContext());
        item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // A model added without setFullPrompt throws IllegalStateException here, after it was
        // handed to the controller.
        if (!requiredFlags_.get(0)) {
            throw new IllegalStateException("A value is required for fullPrompt");
        }
    }


    /**
     * Null is refused with IllegalArgumentException, and onMutation runs before the assignment, so
     * a throw from it leaves the old prompt in place.
     */
    public WeeklyPromptItemModel setFullPrompt(String fullPrompt) {
        if (fullPrompt == null) {
            throw new IllegalArgumentException("fullPrompt cannot be null");
        }
        this.requiredFlags_.set(0);
        onMutation();
        this.fullPrompt = fullPrompt;
        return this;
    }

    /**
     * Notifies the optional bound listener with the position, then checks that the model was not
     * changed during bind.
     */
    @Override
    public void handlePostBind(WeeklyPromptItem object, int position) {
        OnModelBoundListener<WeeklyPromptItemModel, WeeklyPromptItem> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onModelBound(this, object, position);
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches changes made between addTo and the start of binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, WeeklyPromptItem object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public WeeklyPromptItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Takes every span of the row; for a 2-column grid the result is 2.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Two models with equal prompts are still unequal if one has, for example, an unbound listener
     * and the other has none.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeeklyPromptItemModel)) return false;
        if (!super.equals(o)) return false;
        WeeklyPromptItemModel that = (WeeklyPromptItemModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((fullPrompt != null ? !fullPrompt.equals(that.fullPrompt) : that.fullPrompt != null)) {
            return false;
        }
        return true;
    }

    @Override
    public WeeklyPromptItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WeeklyPromptItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Layout resources are refused here and in layout because the view is built in buildView.
     */
    @LayoutRes
    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public WeeklyPromptItemModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Follows equals term by term: 31 times the running value plus 1 or 0 for each listener, then
     * the prompt's hash, or 0 when it is null.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + (fullPrompt != null ? fullPrompt.hashCode() : 0);
        return result;
    }

    @Override
    public WeeklyPromptItemModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WeeklyPromptItemModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public WeeklyPromptItemModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WeeklyPromptItemModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The optional listener sees the visibility values first, then the base class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WeeklyPromptItem object) {
        OnModelVisibilityChangedListener<WeeklyPromptItemModel, WeeklyPromptItem> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WeeklyPromptItem object) {
        OnModelVisibilityStateChangedListener<WeeklyPromptItemModel, WeeklyPromptItem> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onVisibilityStateChanged(this, object, visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Empties every field and the required flag, so the model needs setFullPrompt again before it
     * can be added.
     */
    @Override
    public WeeklyPromptItemModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.requiredFlags_.clear();
        fullPrompt = null;
        super.reset();
        return this;
    }

    @Override
    public WeeklyPromptItemModel show() {
        super.show();
        return this;
    }

    @Override
    public WeeklyPromptItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WeeklyPromptItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Only notifies the optional unbound listener; the view keeps its last prompt.
     */
    @Override
    public void unbind(WeeklyPromptItem object) {
        super.unbind(object);
        OnModelUnboundListener<WeeklyPromptItemModel, WeeklyPromptItem> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null)
            listener.onModelUnbound(this, object);
    }

    /**
     * Includes the prompt text followed by the base model's own description.
     */
    @Override
    public String toString() {
        return "WeeklyPromptItemModel_{" +
                "fullPrompt_String=" + fullPrompt +
                "}" + super.toString();
    }

    /**
     * Returns 0 rather than a layout id, since getDefaultLayout throws.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Requests that Epoxy keep this row's view state across recycling, keyed by model id.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }
}
