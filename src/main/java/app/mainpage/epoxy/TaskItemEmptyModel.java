/*
 * Epoxy model for an empty task item, extending TaskEmptyModel and binding through a
 * TaskEmptyHolder inflated from the epoxy_task_empty layout. Its setters call onMutation before
 * storing a background URL or a callback, so in Epoxy's debug validation mode a change made after
 * the model is added to a controller throws. Four optional listener fields let callers observe
 * bind, unbind and visibility events. The visibility hooks call the listener and then the parent.
 * equals and hashCode cover the stored fields and whether each listener is set, and these decide
 * whether Epoxy rebinds the item between builds.
 */
package app.mainpage.epoxy;

import android.view.View;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class TaskItemEmptyModel extends TaskEmptyModel
        implements GeneratedModel<TaskEmptyHolder> {
  /**
   * Optional hooks, null unless assigned; only their presence takes part in equals and hashCode,
   * so replacing one listener with another never counts as a change.
   */
  public OnModelBoundListener<TaskItemEmptyModel, TaskEmptyHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<TaskItemEmptyModel, TaskEmptyHolder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<TaskItemEmptyModel, TaskEmptyHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<TaskItemEmptyModel, TaskEmptyHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public TaskEmptyHolder createNewHolder(ViewParent parent) {
    return new TaskEmptyHolder();
  }

  @Override
  public void handlePostBind(TaskEmptyHolder holder, int position) {
    OnModelBoundListener<TaskItemEmptyModel, TaskEmptyHolder> listener = this.onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TaskEmptyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TaskItemEmptyModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    backgroundUrl = null;
    onTaskItemEmptyVisible = null;
    onClick = null;
    super.reset();
    return this;
  }

  /**
   * The retry callback is stored in onTaskItemEmptyVisible. onMutation runs first so a late change
   * is caught in debug validation mode.
   */
  public TaskItemEmptyModel onRetry(Function0<Unit> listener) {
    onMutation();
    this.onTaskItemEmptyVisible = listener;
    return this;
  }

  /**
   * The click function receives a View; it takes part in equals, so a fresh function instance each
   * build makes the model unequal unless the function defines equals.
   */
  public TaskItemEmptyModel onItemClick(Function1<? super View, Unit> listener) {
    onMutation();
    this.onClick = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float visibleAmountRatio, float totalHeightRatio,
      int heightOnScreen, int widthOnScreen, TaskEmptyHolder object) {
    OnModelVisibilityChangedListener<TaskItemEmptyModel, TaskEmptyHolder> listener =
        onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, visibleAmountRatio, totalHeightRatio, heightOnScreen, widthOnScreen);
    }

    super.onVisibilityChanged(visibleAmountRatio, totalHeightRatio, heightOnScreen, widthOnScreen, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TaskEmptyHolder object) {
    OnModelVisibilityStateChangedListener<TaskItemEmptyModel, TaskEmptyHolder> listener =
        onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * A null URL is allowed. equals treats two null URLs as equal, and hashCode counts a null URL as
   * 0.
   */
  public TaskItemEmptyModel setBackgroundUrl(String backgroundUrl) {
    onMutation();
    this.backgroundUrl = backgroundUrl;
    return this;
  }

  @Override
  public TaskItemEmptyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TaskItemEmptyModel show() {
    super.show();
    return this;
  }

  @Override
  public TaskItemEmptyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(TaskEmptyHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<TaskItemEmptyModel, TaskEmptyHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TaskItemEmptyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TaskItemEmptyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TaskItemEmptyModel id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public TaskItemEmptyModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TaskItemEmptyModel id(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public TaskItemEmptyModel id(@Nullable CharSequence p0, @Nullable CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public TaskItemEmptyModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TaskItemEmptyModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TaskItemEmptyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TaskItemEmptyModel that = (TaskItemEmptyModel) o;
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
    if (backgroundUrl != null ? !backgroundUrl.equals(that.backgroundUrl) : that.backgroundUrl != null) {
      return false;
    }
    if (onTaskItemEmptyVisible != null ? !onTaskItemEmptyVisible.equals(that.onTaskItemEmptyVisible) : that.onTaskItemEmptyVisible != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (backgroundUrl != null ? backgroundUrl.hashCode() : 0);
    result = 31 * result + (onTaskItemEmptyVisible != null ? onTaskItemEmptyVisible.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskItemEmptyModel_{"
        + "backgroundUrl=" + backgroundUrl
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.epoxy_task_empty;
  }
}
