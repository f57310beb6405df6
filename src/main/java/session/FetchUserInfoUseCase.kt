/*
 * Fetches the current user's profile on the IO dispatcher, converts the reply to a ResponseResult,
 * and posts a UserInfoState chosen by the reply code. The codes -1006, -1004, -200 and 401 clear
 * the stored login and post Idle. Code 1 reports the device, stores the user and posts LoggedIn.
 * Any other code posts LoggedError. The same response is returned, so callers can use either the
 * result or the LiveData.
 */
package session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brimezo.channel.data.model.mine.EmptyUser
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brimezo.channel.App
import com.brimezo.channel.AppSettings
import app.repository.AthenaRepository
import app.util.AppUserUtils

class FetchUserInfoUseCase(private val athenaRepository: AthenaRepository) {
    /**
     * Written only through postValue, so fetchUserInfo can run on any dispatcher; observers
     * receive the last posted state.
     */
    private val mutableState = MutableLiveData<UserInfoState>()
    val state: LiveData<UserInfoState> get() = mutableState

    suspend fun fetchUserInfo(): ResponseResult<User> {
        // 查询用户信息
        val response = withContext(Dispatchers.IO) {
            athenaRepository.fetchUser()
        }.toResponseResult()

        when(response.code) {
            -1006, -1004, -200, 401 -> {
                // 未登录异常，注销用户
                AppSettings.clearLogin(App.instance, null)

                mutableState.postValue(UserInfoState.Idle)
            }
            1 -> {
                withContext(Dispatchers.IO) {
                    // The device report's result is not checked, so its outcome changes neither
                    // the posted state nor the returned response.
                    athenaRepository.reportDevice()
                }.toResponseResult()

                // A success reply with null data still counts as logged in, with EmptyUser
                // standing in.
                val user = response.data ?: EmptyUser
                AppUserUtils.updateUser(user)

                mutableState.postValue(UserInfoState.LoggedIn(user))
            }
            else -> {
                mutableState.postValue(UserInfoState.LoggedError(response.code, response.msg))
            }
        }

        return response
    }
}
