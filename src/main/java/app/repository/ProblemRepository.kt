/*
 * Forwards straight to the help API's getImportantQa call and returns its NetworkResponse of
 * Problem items or ErrorResult unchanged.
 */
package app.repository

import app.api.ServiceApi as HelpApi
import com.brimezo.channel.data.model.main.Problem
import com.brimezo.channel.net.ErrorResult
import com.brimezo.common.net.calladapter.NetworkResponse

class ProblemRepository(private val api: HelpApi)  {
    suspend fun fetchProblems(): NetworkResponse<List<Problem>, ErrorResult> = api.getImportantQa()
}
