/*
 * Weekly report header whose safety score falls into one of three bands.
 */
package com.brimezo.channel.data.model.weekly

data class BasicInfo(
        val name: String,                       //用户名
        val headPortrait: String,               //用户头像
        val levelIcon: String,                  //用户等级图标
        val period: String,                     //周报时间
        val score: Int,                         //当前安全分
        val empty: Boolean                      //此周是否有数据

) {
    /**
     * Bands meet at 75 and 90 with no gap, and a negative score matches none of them.
     */
    fun isExcellent() = score in 90..Int.MAX_VALUE

    fun isNormal() = score in 75..89

    fun isImprove() = score in 0..74
}
