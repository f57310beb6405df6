/*
 * Forwards a user id to GarageApi, wrapped in a UserGarageBody.
 */
package app.repository

import app.api.AthenaV2Api as GarageApi
import com.brimezo.channel.data.model.body.UserGarageBody

class GarageRepository(val api: GarageApi) {
    suspend fun fetchUserVehicles(userId: String) = api.selectUserVehicles(UserGarageBody(userId))
}
