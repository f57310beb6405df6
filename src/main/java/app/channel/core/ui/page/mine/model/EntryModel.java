package app.channel.core.ui.page.mine.model;

import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.brimezo.channel.ui.page.new_mine.views.MineEntryItemView;
import com.brimezo.channel.vm.callback.ClickAction;

import java.util.Objects;

import kotlin.Unit;

/**
 * Model for one {@link MineEntryItemView} row of the older mine page: icon, title, an optional
 * value at its end and the clicks on the row and on that value.
 */
public class EntryModel extends EpoxyModel<MineEntryItemView> {

  @StringRes
  public int title;
  @DrawableRes
  public int iconRes;
  public String description = "";
  @Nullable
  public ClickAction<Unit> itemClickListener = null;
  @Nullable
  public ClickAction<Unit> extraValueClickListener = null;

  public EntryModel title(@StringRes int title) {
    onMutation();
    this.title = title;
    return this;
  }

  public EntryModel description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public EntryModel iconRes(@DrawableRes int iconRes) {
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  public EntryModel itemClickListener(@Nullable ClickAction<Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public EntryModel extraValueClickListener(@Nullable ClickAction<Unit> extraValueClickListener) {
    onMutation();
    this.extraValueClickListener = extraValueClickListener;
    return this;
  }

  @Override
  public MineEntryItemView buildView(ViewGroup parent) {
    MineEntryItemView v = new MineEntryItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MineEntryItemView object) {
    super.bind(object);
    object.setIconRes(iconRes);
    object.setTitle(object.getContext().getText(title));
    object.setClickAction(itemClickListener);
    object.setExtraValueClickAction(extraValueClickListener);
    object.setSubtitle(description);
    object.refreshSubtitle();
  }

  @Override
  public void unbind(MineEntryItemView object) {
    super.unbind(object);
    object.setClickAction(null);
    object.setExtraValueClickAction(null);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EntryModel) || !super.equals(o)) {
      return false;
    }
    EntryModel that = (EntryModel) o;
    return title == that.title && iconRes == that.iconRes
        && Objects.equals(description, that.description)
        && Objects.equals(itemClickListener, that.itemClickListener)
        && Objects.equals(extraValueClickListener, that.extraValueClickListener);
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hash(title, iconRes, description, itemClickListener, extraValueClickListener);
  }
}
