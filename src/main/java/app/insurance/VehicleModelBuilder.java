/*
 * Declares a chainable builder for a vehicle card model. Each setter returns the builder, so an
 * id, the user's vehicle, its detection items and the dismiss and retry click actions can be set
 * in one expression.
 */
package app.insurance;

import androidx.annotation.Nullable;

import com.brimezo.channel.data.model.detection.VehicleDetectionItem;
import com.brimezo.channel.data.model.shop.UserVehicle;

import kotlin.Unit;

import java.util.List;

import com.brimezo.channel.vm.callback.ClickAction;

public interface VehicleModelBuilder {

  VehicleModelBuilder setId(@Nullable CharSequence id);

  /**
   * 车辆信息
   */
  VehicleModelBuilder setVehicle(UserVehicle vehicle);

  /**
   * 检测项
   */
  VehicleModelBuilder setDetectionItems(List<? extends VehicleDetectionItem> detectionItems);

  VehicleModelBuilder setOnDismissClick(ClickAction<Unit> onDismissClick);

  VehicleModelBuilder setOnRetryClick(ClickAction<Unit> onRetryClick);

}
