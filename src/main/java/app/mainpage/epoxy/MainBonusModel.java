/*
 * Epoxy model for the bonus section, extending CarouselSectionModel and binding through a
 * BonusCarouselHolder inflated from the epoxy_main_bonus_section layout. The field setters call
 * onMutation before storing, so in Epoxy's debug validation mode a change made after the model is
 * added to a controller is caught. Four optional listener fields let callers observe bind, unbind
 * and visibility events. The visibility hooks call the listener and then the parent. equals and
 * hashCode cover the carousel models, the section callback and whether each listener is set, and
 * Epoxy's diffing uses them to decide whether the model must be rebound between builds.
 */
package app.mainpage.epoxy;

import android.view.ViewParent;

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
import com.brimezo.channel.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainBonusModel extends CarouselSectionModel
        implements GeneratedModel<BonusCarouselHolder>, MainBonusModelBuilder {
  /**
   * Optional hooks, null unless a caller assigns them; equals and hashCode count only whether each
   * one is set, so swapping one listener for another does not force a rebind.
   */
  public OnModelBoundListener<MainBonusModel, BonusCarouselHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<MainBonusModel, BonusCarouselHolder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<MainBonusModel, BonusCarouselHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<MainBonusModel, BonusCarouselHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * A fresh holder per new view, so no holder state is shared between views; parent is not used.
   */
  @Override
  public BonusCarouselHolder createNewHolder(ViewParent parent) {
    return new BonusCarouselHolder();
  }

  /**
   * The bind listener runs first, and then the check. In debug validation mode,
   * validateStateHasNotChangedSinceAdded compares the current hashCode with the one recorded in
   * addTo and throws with this message if the listener or the bind changed the model.
   */
  @Override
  public void handlePostBind(BonusCarouselHolder holder, int position) {
    OnModelBoundListener<MainBonusModel, BonusCarouselHolder> listener = this.onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BonusCarouselHolder object, int position) {
    // The same check before binding catches a change made between addTo and the bind, such as a
    // setter called on a model already built into the list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This class's fields are cleared before the parent's reset, so a reused model starts empty and
   * any listener or callback must be set again.
   */
  @Override
  public MainBonusModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    carouselModels = null;
    onSectionClick = null;
    super.reset();
    return this;
  }

  @Override
  public MainBonusModel onScrolledToEnd(Function0<Unit> listener) {
    // onMutation has to come before the assignment: it is where Epoxy's debug validation throws if
    // the model was already added to a controller.
    onMutation();
    // The callback is stored in onSectionClick, which equals compares with its own equals, so a
    // different function instance on each build makes the model unequal to the previous one unless
    // the function defines equals.
    this.onSectionClick = listener;
    return this;
  }

  /**
   * The optional listener is told first, then the parent, so the parent's own visibility handling
   * still runs when a listener is set.
   */
  @Override
  public void onVisibilityChanged(float visibleAmountRatio, float totalHeightRatio,
                                  int heightOnScreen, int widthOnScreen, BonusCarouselHolder object) {
    OnModelVisibilityChangedListener<MainBonusModel, BonusCarouselHolder> listener =
            onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, visibleAmountRatio, totalHeightRatio, heightOnScreen, widthOnScreen);
    }

    super.onVisibilityChanged(visibleAmountRatio, totalHeightRatio, heightOnScreen, widthOnScreen, object);
  }

  /**
   * Same order as onVisibilityChanged: listener first, then the parent.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BonusCarouselHolder object) {
    OnModelVisibilityStateChangedListener<MainBonusModel, BonusCarouselHolder> listener =
            onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * hide and both show variants only narrow the return type, so chained calls keep the
   * MainBonusModel type.
   */
  @Override
  public MainBonusModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MainBonusModel show() {
    super.show();
    return this;
  }

  @Override
  public MainBonusModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent unbind runs before the listener, which is the reverse of binding, where the
   * listener runs after the bind.
   */
  @Override
  public void unbind(BonusCarouselHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<MainBonusModel, BonusCarouselHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public MainBonusModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel unchanged and return this; the id is what Epoxy's
   * diffing uses to match this model across builds.
   */
  @Override
  public MainBonusModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MainBonusModel id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  /**
   * Builder-facing name for the CharSequence id; id(CharSequence) below routes here, so both paths
   * set the same id.
   */
  @Override
  public MainBonusModel withId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MainBonusModel id(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public MainBonusModel id(@Nullable CharSequence p0, @Nullable CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public MainBonusModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MainBonusModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * After the parent adds the model, addWithDebugValidation records the state that the later
   * mutation and bind checks compare against, so any setter call after this point counts as a
   * change.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * super.equals runs first and covers the parent's state. After that, listeners count only by
   * presence, and carouselModels and onSectionClick are compared by value, so a new list with the
   * same models keeps the model equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MainBonusModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MainBonusModel that = (MainBonusModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (carouselModels != null ? !carouselModels.equals(that.carouselModels) : that.carouselModels != null) {
      return false;
    }
    if (onSectionClick != null ? !onSectionClick.equals(that.onSectionClick) : that.onSectionClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so equal models hash alike; for example, with only the bind
    // listener set, that step adds 1 and each of the other three listener steps adds 0 to the
    // 31-based chain.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (carouselModels != null ? carouselModels.hashCode() : 0);
    result = 31 * result + (onSectionClick != null ? onSectionClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only carouselModels appears before the parent's text; the callback and listeners are left
    // out.
    return "MainBonusModel_{"
            + "carouselModels=" + carouselModels
            + "}"
            + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.epoxy_main_bonus_section;
  }

  @Override
  public MainBonusModel carouselModels(List<? extends EpoxyModel<?>> carouselModels) {
    onMutation();
    this.carouselModels = carouselModels;
    return this;
  }

  // The plain EpoxyModel id setter is routed through the builder variant.
  @Override
  public EpoxyModel id(@Nullable CharSequence key) {
    // The returned object is this model, but callers chaining after this call see only the
    // EpoxyModel type.
    return withId(key);
  }

  @Override
  public MainBonusModel setShown(boolean show) {
    // The flag is passed to the parent's applyFullSpan, and this is returned for chaining.
    super.applyFullSpan(show);
    return this;
  }
}
