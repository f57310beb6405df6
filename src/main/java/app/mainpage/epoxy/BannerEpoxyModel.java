/*
 * Describes the main-page banner section as an Epoxy model that uses a HomePageBannerHolder and
 * the banner section layout. Its setters call onMutation and then write the banner fields it
 * inherits: bannerData, lifecycleOwner, onBannerClick and onBannerVisible. addTo records the
 * model's state. handlePreBind and handlePostBind then check that this state has not changed,
 * using equals and hashCode, which cover both the inherited fields and whether each Epoxy listener
 * is set. Visibility and unbind events go to the optional listener fields, and reset clears every
 * field so the model can be reused.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.brimezo.channel.R;
import com.brimezo.channel.data.model.common.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class BannerEpoxyModel extends HomePageBannerModel implements GeneratedModel<HomePageBannerHolder>, MainHeaderModelBuilder {
    /**
     * Bound listener, called from handlePostBind after each bind. equals and hashCode only check
     * whether it is set.
     */
    public com.airbnb.epoxy.OnModelBoundListener<BannerEpoxyModel, HomePageBannerHolder> visibilityListener;
    /**
     * Called from unbind after the superclass unbind has run. Like the other listener fields, it
     * affects equality only by being set or unset.
     */
    public OnModelUnboundListener<BannerEpoxyModel, HomePageBannerHolder> unboundListener;
    /**
     * Receives visibility state changes before the superclass handles them.
     */
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<BannerEpoxyModel, HomePageBannerHolder> visibilityStateListener;
    /**
     * Receives changes to the visible area before the superclass handles them.
     */
    public OnModelVisibilityChangedListener<BannerEpoxyModel, HomePageBannerHolder> onVisibilityChangedListener;

    /**
     * This and the other id, layout, show, hide and spanSizeOverride overrides delegate to the
     * superclass and return this typed as BannerEpoxyModel, so chained calls can still reach the
     * banner setters.
     */
    @Override
    public BannerEpoxyModel id(@Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public BannerEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BannerEpoxyModel setLifecycleOwner(LifecycleOwner owner) {
        // onMutation runs before the field is written so that Epoxy can flag changes to a model
        // already added to a controller. Every setter here except setFullSpan keeps this order.
        onMutation();
        lifecycleOwner = owner;
        return this;
    }

    @Override
    public BannerEpoxyModel setOnMediaClick(Function1<? super Media, Unit> listener) {
        onMutation();
        onBannerClick = listener;
        return this;
    }

    @Override
    public BannerEpoxyModel setOnRetry(Function0<Unit> listener) {
        onMutation();
        // The retry callback is stored in onBannerVisible. Unlike the listener fields, equals and
        // hashCode compare it by value.
        onBannerVisible = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, HomePageBannerHolder holder) {
        // The field is copied to a local so the null check and the call use the same listener,
        // which is notified before the superclass handler.
        OnModelVisibilityChangedListener<BannerEpoxyModel, HomePageBannerHolder> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HomePageBannerHolder holder) {
        com.airbnb.epoxy.OnModelVisibilityStateChangedListener<BannerEpoxyModel, HomePageBannerHolder> visibilityStateChangedListener = this.visibilityStateListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BannerEpoxyModel reset() {
        // Clears the four Epoxy listeners and the four banner fields, then lets the superclass
        // reset its own state.
        visibilityListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        onVisibilityChangedListener = null;
        bannerData = null;
        lifecycleOwner = null;
        onBannerClick = null;
        onBannerVisible = null;
        super.reset();
        return this;
    }

    @Override
    public BannerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public BannerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BannerEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(HomePageBannerHolder object) {
        // The superclass unbind runs before the unbound listener is notified.
        super.unbind(object);
        OnModelUnboundListener<BannerEpoxyModel, HomePageBannerHolder> unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the time it is added. handlePreBind and handlePostBind
        // compare against this record, so no field may change after this call.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BannerEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        BannerEpoxyModel that = (BannerEpoxyModel) o;
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((this.bannerData == null) ? that.bannerData != null
                : !this.bannerData.equals(that.bannerData)) {
            return false;
        }
        if ((this.lifecycleOwner == null) ? that.lifecycleOwner != null
                : !this.lifecycleOwner.equals(that.lifecycleOwner)) {
            return false;
        }
        if ((this.onBannerClick == null) ? that.onBannerClick != null
                : !this.onBannerClick.equals(that.onBannerClick)) {
            return false;
        }
        if ((this.onBannerVisible == null) ? that.onBannerVisible != null
                : !this.onBannerVisible.equals(that.onBannerVisible)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, each other field adds its own hash, and the
        // result is multiplied by 31 before each step. With super hash h and only bannerData set
        // with hash d, the result is (h*31^5 + d)*31^3.
        int result = super.hashCode();
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (bannerData != null ? bannerData.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
        result = 31 * result + (onBannerClick != null ? onBannerClick.hashCode() : 0);
        result = 31 * result + (onBannerVisible != null ? onBannerVisible.hashCode() : 0);
        return result;
    }

    @Override
    public HomePageBannerHolder createNewHolder(ViewParent parent) {
        // Returns a fresh holder each time; the parent is not used.
        return new HomePageBannerHolder();
    }

    @Override
    public BannerEpoxyModel setBannerMedias(List<? extends Media> medias) {
        onMutation();
        // Stores the caller's list reference as given, so changing that list after add changes
        // hashCode and can fail the bind-time validation.
        bannerData = medias;
        return this;
    }

    @Override
    public BannerEpoxyModel setFullSpan(boolean isEnable) {
        // Goes through applyFullSpan and, unlike the other setters, does not call onMutation
        // first.
        super.applyFullSpan(isEnable);
        return this;
    }

    @Override
    public void handlePostBind(HomePageBannerHolder object, int position) {
        com.airbnb.epoxy.OnModelBoundListener<BannerEpoxyModel, HomePageBannerHolder> boundListener = this.visibilityListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventModelHolder, HomePageBannerHolder object, int position) {
        // Runs before binding to catch changes made between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints only bannerData and lifecycleOwner; listeners and callbacks are left out.
        return "BannerModel_{" +
                "data=" + bannerData +
                ", lifecycleOwner=" + lifecycleOwner +
                "}" + super.toString();
    }

    @Override
    public BannerEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public BannerEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BannerEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BannerEpoxyModel setId(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BannerEpoxyModel id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public BannerEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Used as the layout whenever none has been set through layout().
        return R.layout.epoxy_main_banner_section;
    }
}
