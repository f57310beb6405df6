package app.channel.core.config

import api.ApiUrls
import config.AppConfig

/**
 * The H5 page addresses under the names the older screens use; pages that ApiUrls also names are
 * taken from it.
 */
object Constant {
    @JvmField val URL_PLAN_DETAIL = ApiUrls.URL_PLAN_DETAIL
    @JvmField val URL_MY_CASE_DETAIL = ApiUrls.URL_MY_CASE_DETAIL
    @JvmField val URL_PUBLICITY = ApiUrls.URL_PUBLICITY
    @JvmField val URL_PUBLIC_DETAIL = ApiUrls.URL_PUBLIC_DETAIL
    @JvmField val URL_BAIKE = ApiUrls.BAIKE_URL
    @JvmField val URL_SERVICE_DESC = ApiUrls.SERVICE_DESC_URL
    @JvmField val URL_FACTORY = ApiUrls.FACTORY_URL
    @JvmField val URL_ACTIVE = ApiUrls.ACTIVE_URL
    @JvmField val URL_HELP = ApiUrls.URL_HELP
    @JvmField val URL_MESSAGE = ApiUrls.URL_MESSAGE_CENTER
    @JvmField val URL_INSURANCE_MY_POLICY = ApiUrls.URL_INSURANCE_MY_POLICY
    @JvmField val URL_INSURANCE_MY_CLAIMS = ApiUrls.URL_INSURANCE_MY_CLAIMS
    @JvmField val URL_OPEN_BANK_ACCOUNT = ApiUrls.BANK_ACCOUNT_URL
    @JvmField val URL_INFO_PAGE = "${AppConfig.HOST}/channel/info.html"
    @JvmField val URL_CITIES_WITH_PLAN = "${AppConfig.HOST}/channel/cities_with_plan.html"
}
