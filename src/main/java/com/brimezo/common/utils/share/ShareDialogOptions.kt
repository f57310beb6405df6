package com.brimezo.common.utils.share

/**
 * What the share dialog does for each target: a WeChat friend (chat) or the WeChat timeline.
 */
class ShareDialogOptions(
    val onClickFriend: () -> Unit,
    val onClickTimeline: () -> Unit
)
