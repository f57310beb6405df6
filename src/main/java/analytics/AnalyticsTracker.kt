package analytics

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Page tracking by spm codes: a routed URL records its spm (where the user came from), and each
 * page reports its own spmCnt together with that recorded spm when it resumes. Events go to the
 * Sensors Data SDK.
 */
object AnalyticsTracker {

    @Volatile
    private var lastSpm: String = ""

    @JvmStatic
    fun recordSpm(spm: String?) {
        lastSpm = spm.orEmpty()
    }

    @JvmStatic
    fun spm(): String = lastSpm

    @JvmStatic
    fun trackPageView(spmCnt: String?) {
        val properties = JSONObject()
        properties.put("spm_cnt", spmCnt.orEmpty())
        properties.put("spm_pre", lastSpm)
        SensorsDataAPI.sharedInstance().track("page_view", properties)
    }
}
