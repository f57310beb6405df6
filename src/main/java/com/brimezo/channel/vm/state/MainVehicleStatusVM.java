package com.brimezo.channel.vm.state;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.brimezo.channel.data.model.plan.VehicleDetail;

/**
 * State of the older vehicle status card: status picks which of the card's eight sections shows
 * (0: none). The sections follow, in state-code order, the eight groups of state codes that the
 * card's click handler tells apart: 1; 2 and 3; 4; 5, 6 and 13; 9 and 10; 12; 21; 22.
 */
public class MainVehicleStatusVM extends ViewModel {
    public final ObservableInt status = new ObservableInt();

    public void setVehicleDetail(VehicleDetail vehicleDetail) {
        int stateCode = vehicleDetail == null ? 0 : vehicleDetail.state_code;
        switch (stateCode) {
            case 1:
                status.set(1);
                break;
            case 2:
            case 3:
                status.set(2);
                break;
            case 4:
                status.set(3);
                break;
            case 5:
            case 6:
            case 13:
                status.set(4);
                break;
            case 9:
            case 10:
                status.set(5);
                break;
            case 12:
                status.set(6);
                break;
            case 21:
                status.set(7);
                break;
            case 22:
                status.set(8);
                break;
            default:
                status.set(0);
                break;
        }
    }
}
