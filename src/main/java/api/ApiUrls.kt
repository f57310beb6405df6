package api

import config.AppConfig

/**
 * Addresses of the H5 pages the app opens in its browser. Channel pages live under /channel/ on
 * AppConfig.HOST, the agreements under /hive/ on AppConfig.baseUrl; both hosts follow the backend
 * setting. Values with %s are String.format patterns, filled in the order the names in their
 * query say.
 */
object ApiUrls {
    private val CHANNEL = "${AppConfig.HOST}/channel"
    private val HIVE = "${AppConfig.baseUrl}/hive"

    // Plan, vehicle and service pages
    @JvmField val URL_PLAN_DETAIL = "$CHANNEL/plan_detail.html?oid=%s"
    @JvmField val joinPlan = "$CHANNEL/join_plan.html"
    @JvmField val URL_WELCOME_TO_JOIN_PLAN = "$CHANNEL/join_plan_welcome.html"
    @JvmField val VEHICLE_MANAGEMENT_URL = "$CHANNEL/vehicle_management.html"
    @JvmField val URL_MY_CASE_DETAIL = "$CHANNEL/case_detail.html?maid=%s"
    @JvmField val URL_PUBLICITY = "$CHANNEL/publicity_list.html"
    @JvmField val URL_PUBLIC_DETAIL = "$CHANNEL/publicity_detail.html?mpid=%s"
    @JvmField val URL_SHARE_DETAIL = "$CHANNEL/share_detail.html?aid=%s&mpid=%s&amount=%s&mutual_num=%s"
    @JvmField val URL_ELECT_VOU = "$CHANNEL/elect_vou.html"
    @JvmField val BAIKE_URL = "$CHANNEL/baike.html"
    @JvmField val SERVICE_DESC_URL = "$CHANNEL/service_desc.html"
    @JvmField val FACTORY_URL = "$CHANNEL/factory.html"
    @JvmField val ACTIVE_URL = "$CHANNEL/active.html"

    // Insurance pages, by VIN
    @JvmField val URL_INSURANCE_HOME_WITH_VIN = "$CHANNEL/insurance/home.html?vin=%s"
    @JvmField val URL_INSURANCE_MY_POLICY = "$CHANNEL/insurance/my_policy.html?vin=%s"
    @JvmField val URL_INSURANCE_MY_CLAIMS = "$CHANNEL/insurance/my_claims.html?vin=%s"

    // Help and messages
    @JvmField val URL_HELP = "$CHANNEL/help.html"
    @JvmField val URL_HELP_PAGE = URL_HELP
    @JvmField val URL_MESSAGE_CENTER = "$CHANNEL/message_center.html"
    @JvmField val MESSAGE_CENTER = URL_MESSAGE_CENTER
    @JvmField val URL_DELETE_ACCOUNT = "$CHANNEL/delete_account.html"

    // Rewards, bank account and withdrawal
    @JvmField val REWARD_URL = "$CHANNEL/reward_guide.html"
    @JvmField val BANK_ACCOUNT_URL = "$CHANNEL/open_bank_account.html"
    @JvmField val URL_UPDATE_BANK = "$CHANNEL/update_bank.html?name=%s&id_card=%s&card_no=%s&province=%s&city=%s&phone=%s"
    @JvmField val UPDATE_BANK_URL = URL_UPDATE_BANK
    @JvmField val EXAM_URL = "$CHANNEL/exam.html"
    @JvmField val EXAM_SERVER_URL = EXAM_URL

    // Driving behaviour (UBM) pages
    @JvmField val ubmHome = "$CHANNEL/ubm/home.html"
    @JvmField val rules = "$CHANNEL/ubm/rules.html"
    @JvmField val UBM_RULES_URL = rules
    @JvmField val redPacket = "$CHANNEL/ubm/red_packet.html"
    @JvmField val TRIP_URL = "$CHANNEL/ubm/trip.html"
    @JvmField val INVALID_TRIP_URL = "$CHANNEL/ubm/invalid_trip.html"
    @JvmField val CARBON_URL = "$CHANNEL/ubm/carbon.html"
    @JvmField val AUTO_TURN_ON_CARD_URL = "$CHANNEL/ubm/auto_record.html"
    @JvmField val TRIP_PERMISSION_GUIDE = "$CHANNEL/ubm/permission_guide.html"
    @JvmField val PROVINCE_PK = "$CHANNEL/ubm/province_pk.html"

    // Agreements
    @JvmField val privacyUrl = "$HIVE/privacy.html"
    @JvmField val PRIVACY_URL = privacyUrl
    @JvmField val serviceAgreementUrl = "$HIVE/service_agreement.html"
    @JvmField val userAgreementUrl = serviceAgreementUrl
    @JvmField val PRIVACY_POLICY_URL = serviceAgreementUrl
    @JvmField val zbDeductionUrl = "$HIVE/deduction_agreement.html"
}
