/*
 * Opens guide and popup screens and routes numeric action codes to them. Each open helper builds
 * an intent through the target activity's factory and starts it with the given context.
 * dispatchAction maps a type code to a GuideAction value and picks a destination. popElements is a
 * single lazily created list held by this singleton and shared by every caller.
 */
package com.brimezo.channel.ui.page.guide

import android.content.Context
import app.statistic.PitStatisticHelper
import app.util.AnalyticsHelper
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.page.home_page.popup.PopUpDoubleActivity
import com.brimezo.channel.ui.page.home_page.popup.PopUpSingleActivity
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity
import com.brimezo.channel.ui.page.ubm.bean.element.PopElementEntity
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.util.ApkUpdateResult
import api.ApiUrls

object GuideNavigator {

    /**
     * Lives as long as the object, so its contents persist across screens until a caller changes
     * them.
     */
    val popElements: ArrayList<PopElementEntity> by lazy {
        ArrayList()
    }

    fun openPopUpSingle(context: Context, type: Int, jumpUrl: String) {
        val intent = PopUpSingleActivity.createJumpIntent(context, type, jumpUrl)
        context.startActivity(intent)
    }

    fun openPopUpWithBackground(context: Context, type: Int, jumpUrl: String, bgUrl: String) {
        val intent = PopUpSingleActivity.createJumpIntent(context, type, jumpUrl, bgUrl)
        context.startActivity(intent)
    }

    fun openPopUpDouble(context: Context, type: Int, reward: String) {
        val intent = PopUpDoubleActivity.createIntent(context, type, reward)
        context.startActivity(intent)
    }

    fun openPopUpSingleWithReward(context: Context, type: Int, reward: String) {
        // Passes an empty jump URL, so only the reward text is given to the popup.
        val intent = PopUpSingleActivity.createRewardIntent(context, type, "", reward)
        context.startActivity(intent)
    }

    fun openPrizeReward(context: Context, type: Int) {
        // The type is forwarded unchanged; dispatchAction passes 1 for the UBM and withdraw
        // actions and 0 for JUMP_GOTO_MY_REWARD.
        val intent = PrizeRewardActivity.makeIntent(context, type)
        context.startActivity(intent)
    }

    fun openApkUpdate(context: Context, type: Int, apkUpdate: ApkUpdateResult.Update) {
        val intent = PopUpSingleActivity.createUpdateIntent(context, type, apkUpdate)
        context.startActivity(intent)
    }

    /**
     * Codes with no matching branch, including UPDATE_DIALOG (7) and any unknown number, do
     * nothing. For example, type 3 matches POP_HOME_WITHDRAW and calls openPrizeReward with 1. url
     * and media are read only by the POP_HOME_PIT_TYPE branch.
     */
    fun dispatchAction(context: Context, type: Int, url: String?, media: Media? = null) {
        when (type) {
            GuideAction.NONE.value -> {

            }
            GuideAction.DEFAULT_ITEM.value -> {

            }
            GuideAction.JUMP_UBM_GOTO_MY_REWARD.value -> {//跳转UBM领取
                openPrizeReward(context,1)
            }
            GuideAction.POP_HOME_GET_REWARD.value -> {//查看领取说明
                context.startActivity(BrowserActivity.factory.createIntent(context,ApiUrls.REWARD_URL))
                // The event is tracked after the browser intent has been started.
                AnalyticsHelper.trackEvent(context, "redpack1_open_click")
            }
            GuideAction.POP_HOME_WITHDRAW.value -> {//跳转我的奖品
                openPrizeReward(context,1)
            }
            GuideAction.POP_HOME_PIT_TYPE.value ->{//跳转联盟
                // A null or empty url skips navigation, but the click below is still reported.
                if (!url.isNullOrEmpty()){
                    UrlRouter.openUrl(context,url)
                }
                media?.apply {
                    // The click is always attributed to the main page, whichever screen called
                    // dispatchAction.
                    PitStatisticHelper.reportClick(
                            context, this, SourcePage.MainPage
                    )
                }
            }
            GuideAction.JUMP_GOTO_MY_REWARD.value -> {
                openPrizeReward(context,0)//跳转我的奖品
            }
            GuideAction.POP_OPEN_BANK_ACCOUNT.value -> {
                context.startActivity(BrowserActivity.factory.createIntent(context,ApiUrls.BANK_ACCOUNT_URL))
            }
        }
    }

    /**
     * The value field is the integer code that dispatchAction compares against; the names
     * themselves are never used for routing.
     */
    enum class GuideAction(val value:Int) {
        NONE(-1),//不处理
        DEFAULT_ITEM(0),//默认item
        JUMP_UBM_GOTO_MY_REWARD(1),//跳转UBM领取
        POP_HOME_GET_REWARD(2),//查看领取说明
        POP_HOME_WITHDRAW(3),//去提现
        POP_HOME_PIT_TYPE(4),//带button的推广信息
        JUMP_GOTO_MY_REWARD(5),//跳转我的奖品
        POP_OPEN_BANK_ACCOUNT(6),//开通银行账户
        UPDATE_DIALOG(7),//提示升级
    }

    /**
     * The string values are plain identifiers; nothing in this object reads them.
     */
    enum class GuideSource(val value:String) {
        HOME_APP_POP ("appHome"),//app首页
        UBM_HOME ("ubmHome"),//ubm首页
        DRIVE_DATE ("driveDate")//行程回弹
    }

    enum class HomeRewardAction(val value:Int){
        HOME_RECEIVE(1),//领取
        HOME_WITHDRAW(2),//提现
    }
}
