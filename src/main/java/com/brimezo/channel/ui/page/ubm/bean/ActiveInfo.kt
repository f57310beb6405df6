/*
 * Holds one activity task's server state and turns its raw fields into display decisions. The type
 * code drives the task-family checks, which in turn pick the shrink-box color and whether a
 * countdown runs. The two shown flags are inverted and merged to decide the guide, and the reward
 * string alone decides the red packet float.
 */
package com.brimezo.channel.ui.page.ubm.bean

import com.brimezo.channel.R
import com.brimezo.channel.util.BooleanTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActiveInfo(
    @SerializedName("plan_agreed")
    @JsonAdapter(BooleanTypeAdapter::class)
    // 是否已领取计划
    val isPlanAgreed: Boolean,
    @SerializedName("guide_showed")
    @JsonAdapter(BooleanTypeAdapter::class)
    // 是否显示过引导
    val guideShowed: Boolean,
    @SerializedName("jump_showed")
    @JsonAdapter(BooleanTypeAdapter::class)
    val jumpShowed: Boolean,
    // 红包单个gun金额
    val groupOilReward: String,
    // 任务类型 0: 周周礼利，5:提现任务
    // 6、7、8: 里程提现任务
    @SerializedName("event_type_id")
    val type: String,
    // 倒计时时长
    @SerializedName("event_expire_time")
    val countdown: Long
) : Serializable {
    // 外部调用是否要显示 便于阅读
    fun isGuideShowed(): Boolean {
        // Returns true while the guide has not been shown yet, so callers read it as whether to
        // show it.
        return !guideShowed
    }

    // 外部调用是否要显示 便于阅读
    private fun isJumpShowed(): Boolean {
        // True only for a weekly task (type "0") whose jump has not been shown.
        return !jumpShowed && isWeeklyTasks()
    }

    fun isWeeklyTasks(): Boolean {
        return "0" == type
    }

    fun isCashTask(): Boolean {
        return "5" == type
    }

    fun isMileageTask(): Boolean {
        return isPackageWithdrawTask() || isSingleWithdrawTask() || isAutoSingleWithdrawTask()
    }

    // 包次提现任务组
    fun isPackageWithdrawTask(): Boolean {
        return "6" == type
    }

    // 手动单次提现任务
    fun isSingleWithdrawTask(): Boolean {
        return "7" == type
    }

    // 自动单次提现任务
    fun isAutoSingleWithdrawTask(): Boolean {
        return "8" == type
    }

    // 根据任务类型，取不同的收缩框背景色
    fun getShrinkColor(): Int {
        return when {
            // Type "6", "7", "8" and any unknown code all fall through to the last color.
            isWeeklyTasks() -> R.color.color_002199
            isCashTask() -> R.color.color_C21026
            else -> R.color.color_E32218
        }
    }

    // 是否需要展示倒计时
    fun needCountdown(): Boolean {
        // Of the known codes, only "0" needs no countdown; an unknown code also returns false.
        return isCashTask() || isSingleWithdrawTask() || isPackageWithdrawTask()
                || isAutoSingleWithdrawTask()
    }

    // 确定是否需要显示新手引导
    fun needShowedGuide(): Boolean {
        return isGuideShowed() || isJumpShowed()
    }

    // 确定是否需要显示红包浮窗
    fun needShowedRedPacket(): Boolean {
        var showRedPacket = false
        try {
            // For example "1.5" gives true, while "0", a negative amount or text such as "abc"
            // gives false; parse errors are printed and swallowed.
            val aDouble = groupOilReward.toDouble()
            showRedPacket = aDouble > 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 是否显示红包浮窗
        return showRedPacket
    }

    override fun toString(): String {
        return "ActiveInfo{" +
                "planAgreed=" + isPlanAgreed +
                ", guideShowed=" + guideShowed +
                ", jumpShowed=" + jumpShowed +
                ", groupOilReward='" + groupOilReward + '\'' +
                ", type='" + type + '\'' +
                ", countdown=" + countdown +
                '}'
    }
}
