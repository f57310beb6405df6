/*
 * Describes one spacer row for an Epoxy list, holding a height and a background colour, with
 * optional bound, unbound and visibility listeners set on each instance. The controller adds the
 * model through addTo, which also records its state so that the pre-bind and post-bind hooks can
 * check that nothing changed between adding and binding, or during binding. Setters such as
 * height, id, show and hide return this typed model so that calls can be chained. Equality and
 * hashing combine the base state with the height, the colour and whether each listener is present.
 */
package model;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brimezo.channel.R;

public class SpaceModel extends SpaceModelBase implements GeneratedModel<SpaceHolder>, SpaceModelMarker {

  /**
   * Each listener is optional: a null field is skipped at its callback, and reset clears all four.
   */
  public OnModelBoundListener<SpaceModel, SpaceHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<SpaceModel, SpaceHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<SpaceModel, SpaceHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<SpaceModel, SpaceHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public SpaceModel() {
  }

/**
 * Calls the visibility-state listener before the base handling. The listener takes the model first
 * and the state last, which is the reverse of this method's argument order.
 */
@Override
public void onVisibilityStateChanged(int visibilityState, SpaceHolder object) {
    OnModelVisibilityStateChangedListener<SpaceModel, SpaceHolder> l = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (l != null) {
        l.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
}

@Override
public SpaceModel reset() {
    // Clears the listeners and restores the 10 dp height and the colour string before the base
    // reset, so a reused instance carries over no earlier listener or value. These calls use
    // super.setHeight directly and skip the onMutation check that height() runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHeight(app.util.AndroidUtils.dpToPx(10f));
    super.setBackgroundColor("#00000000");
    super.reset();
    return this;
}

@Override
public SpaceModel show() {
    super.show();
    return this;
}

@Override
public SpaceModel show(boolean show) {
    super.show(show);
    return this;
}

@Override
public SpaceModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
}

/**
 * Unlike the bind path, the base unbind runs before the listener is called.
 */
@Override
public void unbind(SpaceHolder object) {
    super.unbind(object);
    OnModelUnboundListener<SpaceModel, SpaceHolder> l = onModelUnboundListener_epoxyGeneratedModel;
    if (l != null) {
        l.onModelUnbound(this, object);
    }
}
@Override
public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation adds the model with the state that
    // handlePreBind and handlePostBind later check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
}

@Override
public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceModel)) return false;
    if (!super.equals(o)) return false;
    SpaceModel that = (SpaceModel) o;
    // Listeners are compared only by whether they are present. Replacing one non-null listener
    // with another of the same kind does not change equality.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
        return false;
    }
    if (getHeight() != that.getHeight()) {
        return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 at its own power of 31. For example, with base hash h, only a
    // bound listener set, height 0 and a null colour, the result is h·31^6 + 31^5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getHeight();
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
}

@Override
public SpaceHolder createNewHolder(ViewParent parent) {
    return new SpaceHolder();
}
@Override
public void handlePostBind(SpaceHolder holder, int position) {
    OnModelBoundListener<SpaceModel, SpaceHolder> l = onModelBoundListener_epoxyGeneratedModel;
    if (l != null) {
        l.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
}

@Override
public void handlePreBind(EpoxyViewHolder holder, SpaceHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
}

@Override
public SpaceModel height(int height) {
    // onMutation runs before the value changes, so the base class can reject edits to a model that
    // has already been added to a controller.
    onMutation();
    super.setHeight(height);
    return this;
}

@Override
public SpaceModel hide() {
    super.hide();
    return this;
}

@Override
public SpaceModel id(long id) {
    super.id(id);
    return this;
}

@Override
public SpaceModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
}

@Override
public String toString() {
    return "SpaceModel_{" +
            "height=" + getHeight() +
            ", backgroundColor=" + getBackgroundColor() +
            "}" + super.toString();
}


/**
 * Takes a string id. id(CharSequence) below delegates here, so both routes set the same id.
 */
@Override
public SpaceModel setId(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
}

@Override
public SpaceModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
}

@Override
public SpaceModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
}

@Override
public SpaceModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
}

@Override
public SpaceModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
}

@Override
public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SpaceHolder object) {
    OnModelVisibilityChangedListener<SpaceModel, SpaceHolder> l = onVisibilityChangedListener_epoxyGeneratedModel;
    if (l != null) {
        l.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
}
@Override
public EpoxyModel id(@androidx.annotation.Nullable CharSequence key) {
  return setId(key);
}

@Override
@LayoutRes
public int getDefaultLayout() {
  // Used as the layout unless layout(int) sets another resource.
  return R.layout.view_mine_item_space;
}

}
