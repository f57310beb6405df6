package app.insurance;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * A builder interface for {@link app.insurance.VehicleServicesGroupViewModel}
 */
public interface VehicleModelGroupBuilder {

  /**
   * Set the id for this group
   */
  VehicleModelGroupBuilder setId(@Nullable CharSequence groupId);

  /**
   * Set the models shown inside the group
   */
  VehicleModelGroupBuilder setModels(List<? extends EpoxyModel<?>> models);
}
