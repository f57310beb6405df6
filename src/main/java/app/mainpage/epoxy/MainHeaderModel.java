/*
 * Describes a full-width main-page header whose MainHeaderView is built in code and carries model
 * groups, banner media, a lifecycle owner and two optional banner callbacks. The three required
 * values are set through modelGroups, mediaList and lifecycleOwner, which reject null and mark
 * requiredFlags; addTo throws if any of them is missing. Binding pushes the fields onto the view,
 * either all of them or, when the previous model was a MainHeaderModel, only those that differ.
 * handlePostBind then validates the model and refreshes the view. unbind clears the view's banner
 * callbacks, and reset clears the fields and flags so the model can be reused.
 */
package app.mainpage.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.data.model.mainpage.FullSpanEpoxyModel;
import com.brimezo.channel.ui.page.mainpage.epoxy_models.MainHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.BitSet;
import java.util.List;

public class MainHeaderModel
        extends FullSpanBaseModel<MainHeaderView>
        implements GeneratedModel<MainHeaderView>, CarouselModelBuilder {

  /**
   * Bound listener, run in handlePostBind before validation and refresh.
   */
  public com.airbnb.epoxy.OnModelBoundListener<MainHeaderModel, MainHeaderView> boundListener;
  /**
   * Notified in unbind after the superclass unbind and before the view's callbacks are cleared.
   */
  public OnModelUnboundListener<MainHeaderModel, MainHeaderView> unboundListener;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MainHeaderModel, MainHeaderView> visibilityStateListener;
  public OnModelVisibilityChangedListener<MainHeaderModel, MainHeaderView> visibilityListener;
  /**
   * Nested lists of models, handed to the view as they are during bind. A value is required before
   * addTo.
   */
  @NonNull
  public List<? extends List<? extends EpoxyModel<?>>> kingKongModels;

  @NonNull
  public List<? extends Media> bannerMedias;

  @NonNull
  public LifecycleOwner lifecycleOwner;

  // Bits 0, 1 and 2 record whether kingKongModels, bannerMedias and lifecycleOwner were set.
  public final BitSet requiredFlags = new BitSet(5);

  /**
   * Optional. equals, hashCode and the diffing bind only check whether it is set.
   */
  public Function1<? super Media, Unit> onBannerClick = null;
  /**
   * Optional callback set through onRetry and passed to the view with setOnBannerVisible.
   */
  public Function0<Unit> onBannerVisible = null;

  @Override
  public MainHeaderModel mediaList(@NonNull List<? extends Media> bannerMedias) {
    // The explicit null check enforces the @NonNull contract at runtime. Setting bit 1 marks the
    // value as provided for addTo.
    if (bannerMedias == null) {
      throw new IllegalArgumentException("bannerMedias cannot be null");
    } else {
      this.requiredFlags.set(1);
      this.onMutation();
      this.bannerMedias = bannerMedias;
      return this;
    }
  }

  @Override
  public void bind(MainHeaderView view) {
    super.bind(view);
    view.kingKongModels = kingKongModels;
    view.bannerMedias = bannerMedias;
    view.setOnBannerClick(onBannerClick);
    view.setOnBannerVisible(onBannerVisible);
    view.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public void bind(MainHeaderView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof MainHeaderModel)) {
      bind(view);
      return;
    }
    MainHeaderModel that = (MainHeaderModel) previousModel;
    // Calls super.bind rather than this.bind so the unconditional writes in the full bind are
    // skipped.
    super.bind(view);
    if ((this.kingKongModels == null) ? that.kingKongModels != null
            : !this.kingKongModels.equals(that.kingKongModels)) {
      view.kingKongModels = kingKongModels;
    }
    if ((this.bannerMedias == null) ? that.bannerMedias != null
            : !this.bannerMedias.equals(that.bannerMedias)) {
      view.bannerMedias = bannerMedias;
    }
    if ((this.onBannerClick == null) != (that.onBannerClick == null)) {
      view.setOnBannerClick(onBannerClick);
    }
    if ((this.onBannerVisible == null) != (that.onBannerVisible == null)) {
      view.setOnBannerVisible(onBannerVisible);
    }

    if ((this.lifecycleOwner == null) ? that.lifecycleOwner != null
            : !this.lifecycleOwner.equals(that.lifecycleOwner)) {
      view.lifecycleOwner = lifecycleOwner;
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run after the add, in bit order, so the first missing value is the one reported.
    // With modelGroups and mediaList set but no lifecycleOwner, bits 0 and 1 pass and bit 2
    // throws.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for kingKongModels");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for bannerMedias");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for lifecycleOwner");
    }
  }

  @Override
  public MainHeaderView buildView(ViewGroup parent) {
    // Creates the view in code from the parent's context, sized wrap_content in both directions;
    // no layout resource is inflated.
    MainHeaderView v = new MainHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Layout resources are not supported; the view comes from buildView instead.
    throw new UnsupportedOperationException(
            "Layout resources are unsupported for views " + "created programmatically.");
  }

  @Override
  public MainHeaderModel see(boolean fullSpan) {
    // Calls the superclass fullSpan directly. fullSpan below delegates here, and the super call is
    // what keeps the two from calling each other endlessly.
    super.fullSpan(fullSpan);
    return this;
  }

  @Override
  public FullSpanEpoxyModel fullSpan(boolean fullSpan) {
    return see(fullSpan);
  }

  /**
   * This and the other id, show, hide and spanSizeOverride overrides return this as
   * MainHeaderModel so calls can be chained.
   */
  @Override
  public MainHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainHeaderModel setId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainHeaderModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MainHeaderModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MainHeaderModel id(@Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public MainHeaderModel modelGroups(@NonNull List<? extends List<? extends EpoxyModel<?>>> kingKongModels) {
    if (kingKongModels == null) {
      throw new IllegalArgumentException("kingKongModels cannot be null");
    } else {
      this.requiredFlags.set(0);
      this.onMutation();
      this.kingKongModels = kingKongModels;
      return this;
    }
  }

  @Override
  public MainHeaderModel layout(@LayoutRes int layoutRes) {
    // Throws for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MainHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MainHeaderModel lifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    } else {
      this.requiredFlags.set(2);
      this.onMutation();
      this.lifecycleOwner = lifecycleOwner;
      return this;
    }
  }

  @Override
  public MainHeaderModel onMediaClick(Function1<? super Media, Unit> onBannerClick) {
    this.onMutation();
    this.onBannerClick = onBannerClick;
    return this;
  }

  @Override
  public MainHeaderModel onRetry(Function0<Unit> onBannerVisible) {
    this.onMutation();
    this.onBannerVisible = onBannerVisible;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row: in a 3-span grid the header takes all 3 spans at any position.
    return totalSpanCount;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, MainHeaderView view) {
    // The listener is notified before the superclass handler.
    OnModelVisibilityChangedListener<MainHeaderModel, MainHeaderView> listener = this.visibilityListener;
    if(listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MainHeaderView view) {
    com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MainHeaderModel, MainHeaderView> listener = this.visibilityStateListener;
    if(listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void handlePostBind(MainHeaderView kingKongHeaderView, int position) {
      com.airbnb.epoxy.OnModelBoundListener<MainHeaderModel, MainHeaderView> listener = this.boundListener;
      if(listener != null) {
          listener.onModelBound(this, kingKongHeaderView, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      kingKongHeaderView.refresh();
    }

  @Override
  public MainHeaderModel reset() {
    // Clears the listeners, the required fields and their flags, and the callbacks. A reused model
    // must therefore set all three required values again before addTo.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFlags.clear();
    this.kingKongModels = null;
    this.bannerMedias = null;
    this.lifecycleOwner = null;
    this.onBannerClick = null;
    this.onBannerVisible = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MainHeaderView view, int position) {
    // Runs before binding to catch changes made between add and bind.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MainHeaderModel)) return false;
    if (!super.equals(o)) return false;
    MainHeaderModel other = (MainHeaderModel) o;
    if ((this.boundListener == null) != (other.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (other.unboundListener == null)) {
      return false;
    }
    if ((this.visibilityStateListener == null) != (other.visibilityStateListener == null)) {
      return false;
    }
    if (this.visibilityListener == null != (other.visibilityListener == null)) {
      return false;
    }
    if ((this.kingKongModels == null) ? other.kingKongModels != null
            : !this.kingKongModels.equals(other.kingKongModels)) {
      return false;
    }
    if ((this.bannerMedias == null) ? other.bannerMedias != null
            : !this.bannerMedias.equals(other.bannerMedias)) {
      return false;
    }
    if ((this.lifecycleOwner == null) ? other.lifecycleOwner != null
            : !this.lifecycleOwner.equals(other.lifecycleOwner)) {
      return false;
    }
    if ((this.onBannerClick == null) != (other.onBannerClick == null)) {
      return false;
    }
    if ((this.onBannerVisible == null) != (other.onBannerVisible == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals so that equal models hash alike. With super hash h and only kingKongModels
    // set with hash k, the result is (h*31^5 + k)*31^4.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (kingKongModels != null ? kingKongModels.hashCode() : 0);
    result = 31 * result + (bannerMedias != null ? bannerMedias.hashCode() : 0);
    result = 31 * result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0);
    result = 31 * result + (onBannerClick != null ? 1 : 0);
    result = 31 * result + (onBannerVisible != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three required fields only; listeners and callbacks are left out.
    return "MainHeaderViewModel_{" +
            "kingKongModels_List=" + kingKongModels +
            ", bannerMedias_List=" + bannerMedias +
            ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner +
            "}" + super.toString();
  }

  @Override
  public MainHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MainHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public MainHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MainHeaderModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(MainHeaderView view) {
    // After the superclass unbind and the listener, the view's banner callbacks are set to null so
    // a recycled view holds none of this model's callbacks.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setOnBannerClick(null);
    view.setOnBannerVisible(null);
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel id(@Nullable CharSequence id) {
    return setId(id);
  }
}
