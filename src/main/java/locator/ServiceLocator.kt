package locator

import app.api.ActiveApi
import app.api.AthenaApi
import app.api.AthenaV2Api
import app.api.CommonApi
import app.api.PayApi
import app.api.RawApi
import app.api.ServiceApi
import app.api.WithDrawApi
import app.repository.ActivityRepository
import app.repository.AthenaRepository
import app.repository.CommonRepository
import app.repository.GarageRepository
import app.repository.PayRepository
import app.repository.ProblemRepository
import app.repository.WithdrawRepository
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.ui.page.ubm.repository.UbmServiceLocator

/**
 * Hands out the app's repositories. Each is built on first use over its API client and then
 * shared; the UBM repository comes from UbmServiceLocator.
 */
class ServiceLocator private constructor() {

    val athenaRepository: AthenaRepository by lazy { AthenaRepository(AthenaApi.create()) }

    val payRepository: PayRepository by lazy { PayRepository(PayApi.create()) }

    val withdrawRepository: WithdrawRepository by lazy {
        WithdrawRepository(RawApi.create(), WithDrawApi.create())
    }

    val commonRepository: CommonRepository by lazy { CommonRepository(CommonApi.create()) }

    val problemRepository: ProblemRepository by lazy { ProblemRepository(ServiceApi.create()) }

    val garageRepository: GarageRepository by lazy { GarageRepository(AthenaV2Api.create()) }

    val activityRepository: ActivityRepository by lazy { ActivityRepository(ActiveApi.create()) }

    val ubmRepository: UbmRepository
        get() = UbmServiceLocator.getInstance().ubmRepository

    companion object {
        @JvmStatic
        val instance: ServiceLocator by lazy { ServiceLocator() }
    }
}
