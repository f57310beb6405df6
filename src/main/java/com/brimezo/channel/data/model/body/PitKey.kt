package com.brimezo.channel.data.model.body

/**
 * Each constant's value is the literal key string sent to the server, so renaming a constant is
 * free but changing a value changes the request.
 */
enum class PitKey(val value: String) {

    HomePit0("appHomePit0"), // 主页面-打啵通栏
    NewHomeKK("appNewHomeKK"), //主页-新版矩阵区元素
    HomeLargeKK("appHomeLargeKK"), //大版块位置KBS
    HomeFloatCard("appHomeFloatCard"),  //主页-浮动按钮
    HomeSign("appActiveSign"),  //主页-活动签到入口

    UbmFloatCard("appUbmFloatCard"), //我的脉主页-浮动按钮

    HomeKK("appHomeKK"), // 计划页矩阵区元素

    MyKK("appMyKK"),// 我的页面快捷功能等元素

    UbmMid1("appUbmMid1"), //我的脉页面-卡片轮播

    HomeTab("appHomeTab"), // 主页-底部TAB
    /**
     * Unlike the others this value has no "app" prefix; it is sent exactly as written.
     */
    HomeNews("WebsiteNews"), //主页-新闻资讯
    HomeServe("appHomeServe"),  //主页-保养服务

    MyOrder("appMyorder"),
    MyCommonFunctions("appMyFunctions"), // 我的页面常用功能

    SettingCommonFunctions("appSettingFunctions"), // 设置页面常用功能

    HomePopup("appHomePopup");//主页弹窗


}
