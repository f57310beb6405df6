/*
 * Per-week counts of each risky driving event type. Fields without @SerializedName map to JSON
 * keys of the same name. The phone, night and tired fields use the snake_case keys given in their
 * annotations.
 */
package com.brimezo.channel.data.model.weekly

import com.google.gson.annotations.SerializedName

data class EventNumber(
        val speeding: Int,                              //急加速的次数
        val turn: Int,                                  //急拐弯的次数
        @SerializedName("phone_call")
        val phoneCall: Int,                             //开车打电话的次数
        @SerializedName("phone_play")
        val phonePlay: Int,                             //开车玩手机的次数
        @SerializedName("night_driving")
        val night: Int,                                 //凌晨夜间开车的次数
        @SerializedName("tired_driving")
        val tired: Int,                                 //疲劳驾驶的次数
        val brake: Int,                                 //加减速急刹车的次数
        val throttle: Int                               //点急刹车的次数
)
