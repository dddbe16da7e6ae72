package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.user.User
import com.telvono.travel.entity.wx.WxUserInfo

/**
 * Sign-in: the phone code, phone login and WeChat login. A user the server signs in is kept
 * (onLoginSuccess); a refused login leaves the stored user as it was.
 */
class LoginRepository : TravelDataRepository() {

    /** Asks the server to send a sign-in code to [phone]. */
    suspend fun fetchUserData(phone: String) = dataApiDataSource.sendValidCode(phone)

    suspend fun loginByPhone(phone: String, code: String) = keepUser(dataApiDataSource.loginByPhone(phone, code))

    suspend fun loginByWechat(info: WxUserInfo) = keepUser(dataApiDataSource.loginByOpenId(info.toLoginEntity()))

    private fun keepUser(result: ApiResult<User>): ApiResult<User> {
        val previousId = HubTokenProvider.getToken()
        val user = result.data
        if (result.isSuccess() && user != null) {
            onLoginSuccess(user, previousId)
        }
        return result
    }
}
