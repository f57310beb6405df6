package app.main.base.ui.page.trip.details

/**
 * Repository of the older trip details screens; its callers only take the shared instance.
 */
class TripDetailsRepository private constructor() {

    companion object {
        private val shared by lazy { TripDetailsRepository() }

        fun getInstance(): TripDetailsRepository = shared
    }
}
