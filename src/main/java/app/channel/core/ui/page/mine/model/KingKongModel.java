package app.channel.core.ui.page.mine.model;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.ui.page.new_mine.views.MineKingKongGroupView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Model for a {@link MineKingKongGroupView}: the King Kong grid of the older mine page and the
 * click on one of its items.
 */
public class KingKongModel extends EpoxyModel<MineKingKongGroupView> {

  public List<Media> items;
  @Nullable
  public Function1<? super Media, Unit> itemClickListener = null;

  public KingKongModel items(List<Media> items) {
    onMutation();
    this.items = items;
    return this;
  }

  public KingKongModel itemClickListener(@Nullable Function1<? super Media, Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  @Override
  public MineKingKongGroupView buildView(ViewGroup parent) {
    MineKingKongGroupView v = new MineKingKongGroupView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(MineKingKongGroupView object) {
    super.bind(object);
    object.setItemClickListener(itemClickListener);
    object.submitItems(items);
  }

  @Override
  public void unbind(MineKingKongGroupView object) {
    super.unbind(object);
    object.setItemClickListener(null);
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
    if (!(o instanceof KingKongModel) || !super.equals(o)) {
      return false;
    }
    KingKongModel that = (KingKongModel) o;
    return Objects.equals(items, that.items) && Objects.equals(itemClickListener, that.itemClickListener);
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hash(items, itemClickListener);
  }
}
