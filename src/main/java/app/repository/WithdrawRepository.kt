/*
 * fetchRawResponse forwards to getPrizePointRule on the raw API and returns the body as an
 * undecoded String or an ErrorResult.
 */
package app.repository

import app.api.RawApi
import app.api.WithDrawApi as WithdrawApi
import com.brimezo.channel.net.ErrorResult
import com.brimezo.common.net.calladapter.NetworkResponse

class WithdrawRepository(
    private val rawApi: RawApi,
    private val withdrawApi: WithdrawApi
) {

    suspend fun fetchRawResponse(): NetworkResponse<String, ErrorResult> =
        rawApi.getPrizePointRule()
}
