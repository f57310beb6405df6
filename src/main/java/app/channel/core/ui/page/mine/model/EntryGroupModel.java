package app.channel.core.ui.page.mine.model;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.brimezo.channel.ui.page.new_mine.views.MineEntryGroupView;

import java.util.List;
import java.util.Objects;

/**
 * Model for a {@link MineEntryGroupView}: one group of {@link EntryModel} rows of the older mine
 * page.
 */
public class EntryGroupModel extends EpoxyModel<MineEntryGroupView> {

  public List<? extends EpoxyModel<?>> models;

  public EntryGroupModel models(List<? extends EpoxyModel<?>> models) {
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public MineEntryGroupView buildView(ViewGroup parent) {
    MineEntryGroupView v = new MineEntryGroupView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(MineEntryGroupView object) {
    super.bind(object);
    object.setItemModels((List<EntryModel>) models);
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
    if (!(o instanceof EntryGroupModel) || !super.equals(o)) {
      return false;
    }
    return Objects.equals(models, ((EntryGroupModel) o).models);
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + (models != null ? models.hashCode() : 0);
  }
}
