/*
 * The header views that UbmHeaderViewTypeRepo chooses between.
 */
package com.brimezo.channel.ui.page.mainpage.models

enum class UbmHeadViewType {
    NORMAL, // 正常视图
    AUTO_SETTING,
    PERMISSION_SETTING,
    EMPTY // 默认显示无ubm数据的提示视图
}
