/*
 * Adds Epoxy bookkeeping to BonusItemModel: chainable setters that call onMutation before storing
 * a value, optional bound, unbound and visibility listeners, and equals and hashCode over the
 * displayed fields. A controller builds the model with the setters and adds it with addTo. Epoxy
 * then calls handlePreBind, bind and handlePostBind on a BonusItemHolder from createNewHolder, and
 * calls unbind later. Several setters write to base fields under other names: setItemBackgroundRes
 * to the background, setPrimaryColor to the text color, setActionBackgroundRes to the badge
 * background, and setOnActionClick to onBonusItemVisible. reset empties all of this state so the
 * instance can be reused.
 */
package app.mainpage.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brimezo.channel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BonusItemModel2 extends BonusItemModel
    implements
    GeneratedModel<BonusItemHolder> {

    /**
     * Optional Epoxy callbacks, each invoked only when non-null. equals and hashCode look only at
     * whether a callback is set, not at which one it is.
     */
    public OnModelUnboundListener<BonusItemModel2, BonusItemHolder> onModelUnboundListener_epoxyGeneratedModel;

    public OnModelBoundListener<BonusItemModel2, BonusItemHolder> onModelBoundListener_epoxyGeneratedModel;

    public OnModelVisibilityStateChangedListener<BonusItemModel2, BonusItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    public OnModelVisibilityChangedListener<BonusItemModel2, BonusItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public BonusItemHolder createNewHolder(ViewParent parent) {
        // The parent is not used here; the holder is created empty.
        return new BonusItemHolder();
    }

    @Override
    public void handlePostBind(BonusItemHolder holder, int position) {
        // The user listener runs before the check below, so any change it makes to the model is
        // caught there.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }

        // Throws if the model's state differs from what was recorded at addTo. Epoxy takes that
        // state from hashCode, so every field in hashCode counts.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BonusItemHolder holder) {
        // Base cleanup runs before the unbound listener is told.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BonusItemHolder object, int position) {
        // Catches a setter called after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the state at add time that handlePreBind and handlePostBind later check against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BonusItemHolder object) {
        // The listener hears each visibility event before the base class handles it;
        // onVisibilityStateChanged below follows the same order.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BonusItemHolder object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BonusItemModel2 reset() {
        // Listeners are cleared, then the three int resources are set to 0 through the base
        // setters, so a reused instance does not keep old values.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setBackgroundRes(0);
        super.setTextColor(0);
        super.setBadgeBackgroundRes(0);
        title = null;
        subtitle = null;
        onClick = null;
        onBonusItemVisible = null;
        super.reset();
        return this;
    }

    /**
     * Each id overload only narrows the return type to BonusItemModel2, so calls can keep
     * chaining.
     */
    @Override
    public BonusItemModel2 id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BonusItemModel2 id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public BonusItemModel2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BonusItemModel2 id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BonusItemModel2 layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    @Override
    public BonusItemModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BonusItemModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout Epoxy uses when layout() was not given another one.
        return R.layout.epoxy_main_bonus_item;
    }

    /**
     * Stored as the base badge background and read back with getBadgeBackgroundRes.
     */
    public BonusItemModel2 setActionBackgroundRes(@DrawableRes int actionBackgroundRes) {
        // onMutation comes before the write, so Epoxy can reject a change to a model that is
        // already added.
        onMutation();
        super.setBadgeBackgroundRes(actionBackgroundRes);
        return this;
    }


    /**
     * The function goes into onBonusItemVisible. equals and hashCode compare it with equals.
     */
    public BonusItemModel2 setOnActionClick(Function0<Unit> onActionClick) {
        onMutation();
        this.onBonusItemVisible = onActionClick;
        return this;
    }

    /**
     * Kept by reference and compared with equals. A new function object that does not override
     * equals therefore makes each build differ from the previous one.
     */
    public BonusItemModel2 setOnClick(Function1<? super View, Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }




    /**
     * Stored through setBackgroundRes and read with getBackgroundRes.
     */
    public BonusItemModel2 setItemBackgroundRes(@DrawableRes int itemBackgroundRes) {
        onMutation();
        super.setBackgroundRes(itemBackgroundRes);
        return this;
    }

    public BonusItemModel2 setPrimaryColor(@ColorInt int primaryColor) {
        onMutation();
        // Stored via setTextColor, and read back through getTextColor in equals, hashCode and
        // toString.
        super.setTextColor(primaryColor);
        return this;
    }


    /**
     * Null is accepted for subtitle and title; equals treats two nulls as equal.
     */
    public BonusItemModel2 setSubtitle(CharSequence subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public BonusItemModel2 setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The visibility and span overloads also only narrow the return type.
     */
    @Override
    public BonusItemModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public BonusItemModel2 show() {
        super.show();
        return this;
    }

    @Override
    public BonusItemModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BonusItemModel2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than an exact class check, so an instance of a subclass can
        // compare equal.
        if (!(o instanceof BonusItemModel2)) return false;
        // Base state must match before this class's fields are checked.
        if (!super.equals(o)) return false;
        BonusItemModel2 that = (BonusItemModel2) o;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // The ints are compared by value. Title and subtitle are compared by equals, with two
        // nulls matching.
        if (getBackgroundRes() != that.getBackgroundRes()) return false;
        if (getTextColor() != that.getTextColor()) return false;
        if (getBadgeBackgroundRes() != that.getBadgeBackgroundRes()) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)
            return false;

        // Unlike the Epoxy listeners above, both function fields are compared by equals, so which
        // object is stored matters.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;

        if (onBonusItemVisible != null ? !onBonusItemVisible.equals(that.onBonusItemVisible) : that.onBonusItemVisible != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields as equals with the multiply-by-31 step. For example, with base
        // hash h and only the bound listener set, the first step gives 31*h + 1. Overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getBackgroundRes();
        result = 31 * result + getTextColor();
        result = 31 * result + getBadgeBackgroundRes();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);

        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        result = 31 * result + (onBonusItemVisible != null ? onBonusItemVisible.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the values under the setter names (itemBackgroundRes, primaryColor,
        // actionBackgroundRes). Listeners and the function fields are left out.
        return "BonusItemModel_{" +


                "itemBackgroundRes=" + getBackgroundRes() +
                ", primaryColor=" + getTextColor() +
                ", actionBackgroundRes=" + getBadgeBackgroundRes() +
                ", title=" + title +
                ", subtitle=" + subtitle +

                "}" + super.toString();
    }
}
