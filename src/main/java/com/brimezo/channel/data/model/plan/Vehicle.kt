/*
 * Describes a vehicle record read through Gson, where SerializedName maps JSON keys such as oid,
 * license_no and protected_time onto differently named properties. Every field is mutable and has
 * a default, and only license is nullable.
 */
package com.brimezo.channel.data.model.plan

import com.google.gson.annotations.SerializedName

/**
 * Every property carries JvmField, so Java code reads and writes them directly, without getters or
 * setters. Properties without SerializedName use their own names as JSON keys.
 */
data class Vehicle(
    @JvmField
    @SerializedName("id")
    var id: String = "",
    @JvmField
    @SerializedName("oid")
    var orderId: String = "",
    @JvmField
    @SerializedName("license_no")
    var license: String? = "",
    @JvmField
    var vin: String = "",
    @JvmField
    var state_code: Int = 0,
    @JvmField
    @SerializedName("brande_name")
    var brand: String = "",
    @JvmField
    @SerializedName("logo_pic")
    var logo: String = "",
    @JvmField
    var level_desc: String = "",
    @JvmField
    var protected_days: Int = 0,
    @JvmField
    @SerializedName("help_num")
    var helpNum: Int = 0, // 被帮助次数
    @JvmField
    @SerializedName("periods_num")
    var shareNum: Int = 0, // 分享次数
    @JvmField
    @SerializedName("mutual_money")
    var balance: Double = 0.00, // 资金池的账户余额
    @JvmField
    var maid: String = "",  // 互助金的id
    @JvmField
    var mutual_status: Int = 0, // 服务状态
    @JvmField
    @SerializedName("expect_mutual_money")
    var expect_mutual_money: Double = 0.0, // 预计可用额度
    @JvmField
    var show_type: Int = 0, // 前端展示车辆类型
    @JvmField
    var total_car_num: Int = 0, // 参与服务车辆总数
    @JvmField
    var is_show_elect_vou: Int = 0, // 是否展示助力券 1展示
    @JvmField
    var is_show_expect_mutual_money: Int = 0, // 是否展示预计可用额度 1展示
    @JvmField
    var hasCollectService: String = "",
    @JvmField
    @SerializedName("protected_time")
    var expireDate: String = ""
)
