/*
 * Models the three outcomes that FetchUserInfoUseCase posts: no user, a loaded user, or a failure
 * carrying the reply's code and message.
 */
package session

import com.brimezo.channel.data.model.mine.User

sealed class UserInfoState {
    /**
     * 无状态
     */
    object Idle: UserInfoState()

    /**
     * 登陆状态
     */
    data class LoggedIn(val user: User) : UserInfoState()

    /**
     * 获取信息失败
     */
    data class LoggedError(val code: Int, val msg: String): UserInfoState()
}
