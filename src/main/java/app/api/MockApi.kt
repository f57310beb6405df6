/*
 * Builds a client of this interface for a fixed local-network address through RetrofitFactory.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.common.net.RetrofitFactory

interface MockApi {
    companion object {
        fun create(): MockApi {
            return RetrofitFactory.buildKtRetrofit(App.instance, "http://172.17.0.114:3000/").create(
                MockApi::class.java
            )
        }
    }
}
