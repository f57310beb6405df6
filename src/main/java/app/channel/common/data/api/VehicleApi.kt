package app.channel.common.data.api

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.data.model.body.VidBody
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.data.model.plan.VehicleDetail
import locator.ServiceLocator

/**
 * Callback-style vehicle requests of the older main tab, over PayRepository. Status 1 is success.
 */
@JvmSuppressWildcards
object VehicleApi {
    private val repo get() = ServiceLocator.instance.payRepository

    /** An empty id asks for the server's default vehicle. */
    @JvmStatic
    fun getVehicleDetail(id: String, callback: HttpHelper.ResponseCallback<VehicleDetail>) =
        callBack({ repo.fetchVehicleDetail(VidBody(id)) }, callback)

    @JvmStatic
    fun getVehicleList(callback: HttpHelper.ResponseCallback<List<SimpleVehicle>>) =
        callBack({ repo.fetchVehicles() }, callback)
}
