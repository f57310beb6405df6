/*
 * Asks ApkApi for update data using a default ApkUpdateQuery.
 */
package app.repository

import app.api.CommonApi as ApkApi
import com.brimezo.channel.data.model.body.ApkUpdateQuery

class CommonRepository(val api: ApkApi) {
    suspend fun fetchApkData() = api.getApkOutput(ApkUpdateQuery())
}
