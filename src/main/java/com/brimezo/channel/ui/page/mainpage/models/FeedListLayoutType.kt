/*
 * Holds the string constants that name the home feed layout types.
 */
package com.brimezo.channel.ui.page.mainpage.models

/**
 * 首页feed流布局类型
 */
class FeedListLayoutType {
    companion object {
        const val appHomeFeedFlow = "appHomeFeedFlow"
        const val appHomeImageContent = "appHomeFeedImageContent"
    }
}
