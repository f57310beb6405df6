/*
 * Holds one vehicle record whose fields default to empty strings or zero, except maid, which
 * starts as null. equals compares every field one by one, and hashCode folds the same fields, so
 * two instances that are equal also hash equal. Fields marked @JvmField compile to public Java
 * fields with no getter or setter. Every field is mutable, so an instance changed after it goes
 * into a hash-based set or map can no longer be found there.
 */
package com.brimezo.channel.data.model.plan

class VehicleDetail {
    var id = ""
    var oid = ""
    var xq_order_id = ""
    @JvmField
    var withdraw_status = 0
    @JvmField
    var license_no = ""
    var vin = ""
    @JvmField
    var state_code = 0//精算状态
    var brande_name = ""
    var logo_pic = ""
    var level_desc = ""
    var protected_days: Int = 0
    @JvmField
    var help_num: Int = 0
    @JvmField
    var periods_num: Int = 0
    @JvmField
    var mutual_money: Float = 0f
    @JvmField
    var mutual_status: Int = 0
    var expect_mutual_money: Float = 0f
    /**
     * This is the only nullable field, so equals compares it with a null-aware check and hashCode
     * maps null to 0.
     */
    var maid: String? = null
    @JvmField
    var is_show_elect_vou = 0
    var is_show_mutual_plan = 0
    var xq_status = 0
    var title = ""
    @JvmField
    var desc = ""
    @JvmField
    var redo = ""
    var avatar = ""
    @JvmField
    var is_add_kefu = 0
    @JvmField
    var is_old_pass = 0//H5需要用，0=新会员，1=老会员
    var xq_title = ""
    var xq_desc = ""
    /**
     * This is a Long, not an Int, so hashCode adds it through Long.hashCode, which mixes its high
     * and low 32 bits into one Int.
     */
    var total_car_num: Long = 0
    @JvmField
    var is_need_open_city=0
    @JvmField
    var hasCollectService = ""//该车辆是否存在"邻车帮"服务
    @JvmField
    var protected_time: String = ""

    /**
     * The javaClass check makes an instance of any subclass unequal to a plain VehicleDetail. A
     * field added to the class must be compared here and also hashed in hashCode, or equal objects
     * could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleDetail

        if (id != other.id) return false
        if (oid != other.oid) return false
        if (xq_order_id != other.xq_order_id) return false
        if (license_no != other.license_no) return false
        if (vin != other.vin) return false
        if (state_code != other.state_code) return false
        if (brande_name != other.brande_name) return false
        if (logo_pic != other.logo_pic) return false
        if (level_desc != other.level_desc) return false
        if (protected_days != other.protected_days) return false
        if (help_num != other.help_num) return false
        if (periods_num != other.periods_num) return false
        if (mutual_money != other.mutual_money) return false
        if (mutual_status != other.mutual_status) return false
        if (expect_mutual_money != other.expect_mutual_money) return false
        if (maid != other.maid) return false
        if (is_show_elect_vou != other.is_show_elect_vou) return false
        if (is_show_mutual_plan != other.is_show_mutual_plan) return false
        if (xq_status != other.xq_status) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (redo != other.redo) return false
        if (avatar != other.avatar) return false
        if (is_add_kefu != other.is_add_kefu) return false
        if (is_old_pass != other.is_old_pass) return false
        if (withdraw_status != other.withdraw_status) return false
        if (xq_title != other.xq_title) return false
        if (xq_desc != other.xq_desc) return false
        if (is_need_open_city != other.is_need_open_city) return false
        if (hasCollectService != other.hasCollectService) return false
        if (protected_time != other.protected_time) return false
        if (total_car_num != other.total_car_num) return false

        return true
    }

    /**
     * Starts from id's hash and, for each later field, multiplies the running total by 31 and adds
     * that field's hash, letting Int overflow wrap. For a fresh instance, every string hashes to 0
     * because it is empty, each number is 0, and maid is null, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + oid.hashCode()
        result = 31 * result + xq_order_id.hashCode()
        result = 31 * result + license_no.hashCode()
        result = 31 * result + vin.hashCode()
        // Int fields are added directly as their own hash, with no hashCode call.
        result = 31 * result + state_code
        result = 31 * result + brande_name.hashCode()
        result = 31 * result + logo_pic.hashCode()
        result = 31 * result + level_desc.hashCode()
        result = 31 * result + protected_days
        result = 31 * result + help_num
        result = 31 * result + periods_num
        // mutual_money is hashed with Float.hashCode, which is built from its bit pattern.
        result = 31 * result + mutual_money.hashCode()
        result = 31 * result + mutual_status
        result = 31 * result + expect_mutual_money.hashCode()
        result = 31 * result + (maid?.hashCode() ?: 0)
        result = 31 * result + is_show_elect_vou
        result = 31 * result + is_show_mutual_plan
        result = 31 * result + xq_status
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + redo.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + is_add_kefu
        result = 31 * result + is_old_pass
        result = 31 * result + withdraw_status
        result = 31 * result + xq_title.hashCode()
        result = 31 * result + xq_desc.hashCode()
        result = 31 * result + is_need_open_city
        result = 31 * result + hasCollectService.hashCode()
        result = 31 * result + protected_time.hashCode()
        result = 31 * result + total_car_num.hashCode()
        return result
    }


}
