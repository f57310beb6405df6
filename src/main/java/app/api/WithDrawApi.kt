/*
 * Builds a client of this interface with the raw Retrofit builder on AppConfig.PAY_BASE, the same
 * host that PayApi uses.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.common.net.RetrofitFactory
import config.AppConfig

interface WithDrawApi {
    companion object {
        fun create(): WithDrawApi {
            return RetrofitFactory.buildRawRetrofit(App.instance, AppConfig.PAY_BASE)
                .create(WithDrawApi::class.java)
        }
    }
}
