package core.app.main.api.active

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import app.util.JsonUtils
import com.brimezo.channel.data.model.act.DailyQuestion
import com.brimezo.channel.data.model.act.DaySign
import com.brimezo.channel.data.model.act.Decoration
import com.brimezo.channel.data.model.act.NotityReward
import com.brimezo.channel.data.model.act.RightAnswer
import com.brimezo.channel.data.model.act.TodaySign
import locator.ServiceLocator

/**
 * Callback-style sign-in, daily question and decoration requests of the older activity tab, over
 * the activity service of ActivityRepository. Status 1 is success.
 */
object ActiveApi {
    private val repo get() = ServiceLocator.instance.activityRepository

    /** The sign-in of the day (the home page's doSign); the data is its answer as JSON. */
    @JvmStatic
    fun signIn(callback: HttpHelper.ResponseCallback<String>) =
        callBack({ repo.fetchSignIn() }, { it?.let(JsonUtils::toJson) }, callback)

    /** The golden egg of the seventh sign-in day; the data is its answer as JSON ("type"). */
    @JvmStatic
    fun getSignType(callback: HttpHelper.ResponseCallback<String>) =
        callBack({ repo.fetchGoldenEgg() }, { it?.let(JsonUtils::toJson) }, callback)

    @JvmStatic
    fun getTodaySign(callback: HttpHelper.ResponseCallback<TodaySign>) =
        callBack({ repo.api.getTodaySign() }, callback)

    @JvmStatic
    fun getDaySigns(callback: HttpHelper.ResponseCallback<List<DaySign>>) =
        callBack({ repo.api.getDaySigns() }, callback)

    @JvmStatic
    fun getDailyQuestion(callback: HttpHelper.ResponseCallback<DailyQuestion>) =
        callBack({ repo.api.getDailyQuestion() }, callback)

    /** answer is the chosen option, counted from 1. */
    @JvmStatic
    fun submitAnswer(questionId: String?, answer: Int, callback: HttpHelper.ResponseCallback<RightAnswer>) =
        callBack({ repo.api.submitAnswer(questionId, answer) }, callback)

    @JvmStatic
    fun getDecoration(callback: HttpHelper.ResponseCallback<Decoration>) =
        callBack({ repo.api.getDecoration() }, callback)

    @JvmStatic
    fun getNotifyRewards(callback: HttpHelper.ResponseCallback<List<NotityReward>>) =
        callBack({ repo.api.getNotifyRewards() }, callback)
}
