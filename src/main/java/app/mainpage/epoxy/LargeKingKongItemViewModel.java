/*
 * Describes one item with an icon and a title, drawn by a LargeKingKongItemView that is built in
 * code rather than inflated from a layout. Title and icon are required: their setters reject null
 * and mark a bit in requiredFlags, and addTo fails unless both bits are set. bind pushes the icon,
 * click action, title and visibility action to the view, while the two-argument bind compares
 * against the previous model and pushes only what changed. equals and hashCode compare title and
 * icon by value but the two actions and four listeners only by presence. Epoxy uses them both for
 * diffing and for checking that the model was not changed after being added.
 */
package app.mainpage.epoxy;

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
import com.brimezo.channel.ui.page.mainpage.epoxy_models.LargeKingKongItemView;

import java.util.BitSet;

import kotlin.Unit;
import com.brimezo.channel.vm.callback.ClickAction;

public class LargeKingKongItemViewModel extends NonFullSpanEpoxyModel<LargeKingKongItemView> implements GeneratedModel<LargeKingKongItemView> {

    // bit 0: title 已设置, bit 1: icon 已设置
    public final BitSet requiredFlags = new BitSet(4);

    /**
     * Handed to the view in bind, and replaced with null on the view in unbind. Only whether it is
     * null matters to equals, hashCode and the two-argument bind.
     */
    public ClickAction<Unit> clickAction = null;

    /**
     * Passed to view.setOnItemVisible. It is treated like clickAction for equality and is cleared
     * from the view on unbind.
     */
    public ClickAction<Unit> itemVisibleAction = null;


    /**
     * setTitle stores this and marks bit 0 of requiredFlags; bind passes it to view.setTitle.
     */
    public String title;

    /**
     * setIcon stores this and marks bit 1 of requiredFlags; bind passes it to view.loadImage.
     */
    public String icon;

    /**
     * Calls on the view run in this order: image, click action, title, then visibility action.
     */
    @Override
    public void bind(LargeKingKongItemView view) {
        super.bind(view);
        view.loadImage(icon);
        view.bindClickAction(clickAction);
        view.setTitle(title);
        view.setOnItemVisible(itemVisibleAction);
    }

    /**
     * Falls back to the full bind when the previous model is of another class. Otherwise title and
     * icon are pushed only when they differ by equals, and each action only when its null-ness
     * changed, so replacing one non-null action with another does not call the view setter again.
     * Example: with icon a before and a now, loadImage is skipped; with a null clickAction before
     * and a set one now, bindClickAction is called.
     */
    @Override
    public void bind(LargeKingKongItemView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof LargeKingKongItemViewModel)) {
            bind(view);
            return;
        }
        LargeKingKongItemViewModel that = (LargeKingKongItemViewModel) previousModel;
        super.bind(view);
        if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
            view.loadImage(icon);
        }
        if ((clickAction == null) != (that.clickAction == null)) {
            view.bindClickAction(clickAction);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title);
        }
        if ((itemVisibleAction == null) != (that.itemVisibleAction == null)) {
            view.setOnItemVisible(itemVisibleAction);
        }
    }

    /**
     * The view takes the parent's full width and only the height it needs.
     */
    @Override
    public LargeKingKongItemView buildView(ViewGroup parent) {
        LargeKingKongItemView v = new LargeKingKongItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Checks icon before title, so a model with neither set reports the icon. Example: calling
     * only setTitle sets bit 0 alone, and this throws the icon message. A freshly reset model has
     * no bits set and fails the same way.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for icon");
        }
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for title");
        }
    }

    @Override
    public LargeKingKongItemViewModel fullSpan(boolean fullSpan) {
        super.fullSpan(fullSpan);
        return this;
    }

    /**
     * The four listeners follow the same rules as the actions: only their presence counts in
     * equals and hashCode, and reset() clears them all.
     */
    public OnModelBoundListener<LargeKingKongItemViewModel, LargeKingKongItemView> onBoundListener_epoxyGeneratedModel;

    public OnModelUnboundListener<LargeKingKongItemViewModel, LargeKingKongItemView> onUnboundListener_epoxyGeneratedModel;


    public OnModelVisibilityStateChangedListener<LargeKingKongItemViewModel, LargeKingKongItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

    public OnModelVisibilityChangedListener<LargeKingKongItemViewModel, LargeKingKongItemView> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Runs after bind, calling the listener first and then the change check. A listener that
     * alters title, icon, or the presence of a listener or action is therefore detected here.
     */
    @Override
    public void handlePostBind(LargeKingKongItemView dataBindingHolder, int position) {
        OnModelBoundListener<LargeKingKongItemViewModel, LargeKingKongItemView> listener = onBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, dataBindingHolder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Fails if the model changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, LargeKingKongItemView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LargeKingKongItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Two models whose actions are different non-null objects still compare equal, since only
     * presence is checked. super.equals covers the state held by the parent classes.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LargeKingKongItemViewModel)) return false;
        if (!super.equals(o)) return false;

        LargeKingKongItemViewModel that = (LargeKingKongItemViewModel) o;
        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) return false;
        if ((clickAction == null) != (that.clickAction == null)) {
            return false;
        }
        if ((itemVisibleAction == null) != (that.itemVisibleAction == null)) {
            return false;
        }
        return true;
    }

    /**
     * Null is rejected before anything is touched, so a call with null leaves requiredFlags and
     * icon as they were.
     */
    public LargeKingKongItemViewModel setIcon(String icon) {
        if (icon == null) {
            throw new IllegalArgumentException("icon cannot be null");
        }
        requiredFlags.set(1);
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public LargeKingKongItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Always throws, because this model's view comes from buildView and there is no layout
     * resource to report.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public LargeKingKongItemViewModel id(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    /**
     * Uses the same fields in the same order as equals. With no listeners or actions set, the last
     * four steps leave the title hash multiplied by 31 cubed and the icon hash by 31 squared, then
     * add 0 and 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (clickAction != null ? 1 : 0);
        result = 31 * result + (itemVisibleAction != null ? 1 : 0);
        return result;
    }

    @Override
    public LargeKingKongItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LargeKingKongItemViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LargeKingKongItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public LargeKingKongItemViewModel id(@Nullable Number... others) {
        super.id(others);
        return this;
    }

    /**
     * Always throws, for the same reason as getDefaultLayout: the view is never inflated.
     */
    @Override
    public LargeKingKongItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Not required: null is accepted and stored, and no flag bit is set.
     */
    public LargeKingKongItemViewModel setClickAction(ClickAction<Unit> clickAction) {
        onMutation();
        this.clickAction = clickAction;
        return this;
    }

    /**
     * Although the parameter shares its name with setClickAction, the value goes to
     * itemVisibleAction.
     */
    public LargeKingKongItemViewModel setItemVisibleAction(ClickAction<Unit> clickAction) {
        onMutation();
        this.itemVisibleAction = clickAction;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LargeKingKongItemView view) {
        OnModelVisibilityChangedListener<LargeKingKongItemViewModel, LargeKingKongItemView> listener = onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LargeKingKongItemView view) {
        OnModelVisibilityStateChangedListener<LargeKingKongItemViewModel, LargeKingKongItemView> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Clearing requiredFlags means title and icon must both be set again before the next addTo.
     */
    @Override
    public LargeKingKongItemViewModel reset() {
        onBoundListener_epoxyGeneratedModel = null;
        onUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        requiredFlags.clear();
        this.title = null;
        this.icon = null;
        clickAction = null;
        itemVisibleAction = null;
        super.reset();
        return this;
    }

    /**
     * Returns zero instead of a layout id, since there is none, and Epoxy then assigns a view type
     * based on the model class.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public LargeKingKongItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public LargeKingKongItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Asks Epoxy to save this view's state when it is recycled and restore it on the next bind.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Prints only the two required strings and leaves out the actions and listeners.
     */
    @Override
    public String toString() {
        return "LargeKingKongItemViewModel_{" +
                "title_String=" + title +
                ", icon_String=" + icon +
                "}" + super.toString();
    }

    @Override
    public LargeKingKongItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Performs the same checks as setIcon, marking bit 0 instead of bit 1.
     */
    public LargeKingKongItemViewModel setTitle(String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        requiredFlags.set(0);
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * After the listener runs, both actions are cleared on the view so a recycled view keeps no
     * callbacks from this model.
     */
    @Override
    public void unbind(LargeKingKongItemView view) {
        super.unbind(view);
        OnModelUnboundListener<LargeKingKongItemViewModel, LargeKingKongItemView> listener = onUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.bindClickAction(null);
        view.setOnItemVisible(null);
    }
}
