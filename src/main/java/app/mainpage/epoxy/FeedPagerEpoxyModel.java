/*
 * Describes one full-width row whose view holder hosts a tabbed pager of feed categories,
 * configured through the FeedPagerModelBuilder setters. Each setter calls onMutation before
 * storing its value on the FeedPagerModel base, so Epoxy can detect changes made after the model
 * was added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * check that the state has not changed since. equals and hashCode cover the categories, fragment
 * manager and lifecycle owner, but only whether each listener is present. reset clears all of
 * these fields so the instance can be reused.
 */
package app.mainpage.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.mainpage.epoxy_models.FeedPagerModel;
import com.brimezo.channel.ui.page.mainpage.models.FeedCategory;

import java.util.List;

/**
 * ViewPagerTabHolder is the holder type Epoxy passes to bind, unbind and the visibility callbacks;
 * createNewHolder supplies a fresh one for each view Epoxy inflates.
 */
public class FeedPagerEpoxyModel extends FeedPagerModel implements GeneratedModel<ViewPagerTabHolder>, FeedPagerModelBuilder {
    /**
     * The four listener fields start null and are invoked only when non-null; reset sets them back
     * to null.
     */
    public OnModelBoundListener<FeedPagerEpoxyModel, ViewPagerTabHolder> onBoundListener_epoxyGeneratedModel = null;
    public OnModelUnboundListener<FeedPagerEpoxyModel, ViewPagerTabHolder> onUnboundListener_epoxyGeneratedModel = null;
    public OnModelVisibilityStateChangedListener<FeedPagerEpoxyModel, ViewPagerTabHolder> onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    public OnModelVisibilityChangedListener<FeedPagerEpoxyModel, ViewPagerTabHolder> onVisibilityChangedListener_epoxyGeneratedModel = null;


    @Override
    public FeedPagerEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FeedPagerEpoxyModel setId(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FeedPagerEpoxyModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FeedPagerEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... tokens) {
        super.id(key, tokens);
        return this;
    }

    @Override
    public FeedPagerEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FeedPagerEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FeedPagerEpoxyModel setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // onMutation must run before the assignment so a change to an already-added model is
        // reported before the state is altered.
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }


    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout for the model unless layout(int) has been called with another
        // resource.
        return R.layout.expoxy_main_feed_section;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewPagerTabHolder holder) {
        // The external listener is notified before the base class handles the visibility change,
        // so it sees the model before any base-class reaction.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewPagerTabHolder holder) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public FeedPagerEpoxyModel reset() {
        // Every field this class or its setters assign is cleared here before super.reset, which
        // leaves a recycled instance with no categories, fragment manager, owner or listeners.
        onBoundListener_epoxyGeneratedModel = null;
        onUnboundListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        categories = null;
        fragmentManager = null;
        lifecycleOwner = null;
        super.reset();
        return this;
    }

    @Override
    public FeedPagerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public FeedPagerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FeedPagerEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // addWithDebugValidation runs after super.addTo, so the state it records is the one the
        // model had when it joined the controller; the pre- and post-bind checks compare against
        // it.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedPagerEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        FeedPagerEpoxyModel that = (FeedPagerEpoxyModel) o;
        // Listeners are compared only by presence: two models holding different non-null listeners
        // still count as equal, so swapping one listener for another does not make Epoxy's diff
        // rebind the row.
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
        // Categories compare by List.equals, so a new list with equal elements in the same order
        // keeps the model equal and avoids a rebind.
        if (categories != null ? !categories.equals(that.categories) : that.categories != null) {
            return false;
        }
        if (fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null)
            return false;
        if (lifecycleOwner != null ? !lifecycleOwner.equals(that.lifecycleOwner) : that.lifecycleOwner != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, in line with equals comparing only presence; with
        // super.hashCode h and every field null, the result is 31^7 * h.
        result = 31 * result + ((onBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(ViewPagerTabHolder holder) {
        // The base unbind runs first, so the unbound listener sees the holder after the base class
        // has released it.
        super.unbind(holder);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public ViewPagerTabHolder createNewHolder(ViewParent parent) {
        return new ViewPagerTabHolder();
    }

    @Override
    public FeedPagerEpoxyModel setData(List<FeedCategory> categories) {
        // setData stores into categories, the field that equals, hashCode and toString (under the
        // label "data") all read.
        onMutation();
        this.categories = categories;
        return this;
    }

    @Override
    public String toString() {
        return "FeedPagerModel_{"
                + "data=" + categories
                + ", "
                + "fragmentManager=" + fragmentManager
                + ", "
                + "lifecycleOwner=" + lifecycleOwner
                + "}" + super.toString();
    }

    @Override
    public FeedPagerEpoxyModel setFragmentManager(FragmentManager fragmentManager) {
        onMutation();
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    public FeedPagerEpoxyModel setFullSpan(boolean fullSpan) {
        // The flag is passed to applyFullSpan on the base class instead of being stored in a field
        // here, so it does not take part in equals or hashCode.
        super.applyFullSpan(fullSpan);
        return this;
    }

    @Override
    public void handlePostBind(ViewPagerTabHolder object, int position) {
        // The bound listener runs before the state check, so a listener that mutates the model
        // makes the check fail with the "changed during the bind call" message.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewPagerTabHolder object, int position) {
        // Runs before bind and fails if the model was altered between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FeedPagerEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FeedPagerEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    // Forwards the base class's id(CharSequence) to the builder variant
    @Override
    public EpoxyModel id(@Nullable CharSequence id) {
        // setId calls super.id rather than this.id, so this override and setId do not call each
        // other in a loop.
        return setId(id);
    }

}
