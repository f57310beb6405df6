package app.channel.common.ui.module.vehicle;

import com.brimezo.channel.data.model.plan.VehicleDetail;
import com.brimezo.channel.vm.callback.SharedViewModel;

/**
 * Keeps the shared view model's vehicle state in step with its current vehicle detail: refresh()
 * sets the state to the detail's state_code, or 0 while no vehicle is loaded.
 */
public class VehicleStateManager {
    private static final VehicleStateManager INSTANCE = new VehicleStateManager();

    private SharedViewModel sharedViewModel;

    public static VehicleStateManager getInstance() {
        return INSTANCE;
    }

    public void bind(SharedViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;
    }

    public void refresh() {
        if (sharedViewModel == null) {
            return;
        }
        VehicleDetail detail = sharedViewModel.vehicleDetail.getValue();
        sharedViewModel.state.set(detail == null ? 0 : detail.state_code);
    }
}
