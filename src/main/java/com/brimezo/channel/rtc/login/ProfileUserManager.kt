/*
 * Holds the current user's id, token, login flag and last video-publish date in process-wide
 * mutable fields that every caller shares; values start empty or false.
 */
package com.brimezo.channel.rtc.login

/**
 * Desc 用户登录状态
 *
 */

object ProfileUserManager {

    private const val PER_DATA = "per_profile_manager"

    //登录信息
    private const val PER_USER_MODEL = "per_user_model"

    private const val PER_TOKEN = "per_user_token"

    private const val PER_USER_ID = "per_user_id"

    private const val PER_USER_DATE = "per_user_publish_video_date"

    var userId = ""

    //当前token
    var token = ""

    var isLogin = false

    //记录 上次发布微度视频的日期
    var mUserPublishVideoDate = ""

}
