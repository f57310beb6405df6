package sdk

import android.app.Application
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.NaviSetting
import com.amap.api.services.core.ServiceSettings

/**
 * SDK set-up that may run only once the user has accepted the privacy notice (App.initThirdParty):
 * the AMap map, location, search and navigation SDKs are told that the notice was shown and agreed
 * to, which they require before any of their clients is created.
 */
object DeferredSdkInitializer {

    @JvmStatic
    fun init(app: Application) {
        MapsInitializer.updatePrivacyShow(app, true, true)
        MapsInitializer.updatePrivacyAgree(app, true)
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        ServiceSettings.updatePrivacyShow(app, true, true)
        ServiceSettings.updatePrivacyAgree(app, true)
        NaviSetting.updatePrivacyShow(app, true, true)
        NaviSetting.updatePrivacyAgree(app, true)
    }
}
