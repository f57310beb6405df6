package model

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a [SpaceModel] set up by [modelInitializer] to this controller.
 */
inline fun EpoxyController.spaceModel(modelInitializer: SpaceModelMarker.() -> Unit) {
    SpaceModel().apply {
        modelInitializer()
    }
        .addTo(this)
}
