package app.insurance

import com.airbnb.epoxy.EpoxyController

/**
 * Adds an [AddVehicleViewModel] set up by [modelInitializer] to this controller.
 */
inline fun EpoxyController.addVehicle(modelInitializer: AddVehicleModelBuilder.() -> Unit) {
    AddVehicleViewModel().apply {
        modelInitializer()
    }
        .addTo(this)
}

/**
 * Adds a [MineEntryRowModel] set up by [modelInitializer] to this controller.
 */
inline fun EpoxyController.mineEntryRowCard(modelInitializer: MineEntryRowModelBuilder.() -> Unit) {
    MineEntryRowModel().apply {
        modelInitializer()
    }
        .addTo(this)
}
