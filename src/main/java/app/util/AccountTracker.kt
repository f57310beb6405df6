/*
 * Passes a user id to the Sensors Data SDK's login call.
 */
package app.util

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class AccountTracker {
    companion object {

        fun login(userId: String){
            SensorsDataAPI.sharedInstance().login(userId)
        }
    }
}
