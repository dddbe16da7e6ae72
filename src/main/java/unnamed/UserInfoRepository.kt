package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.user.LoginEntity
import javax.inject.Inject

/**
 * The account screen: binding WeChat by its sign-in, the avatar upload and sign-out
 * (TravelDataRepository), and deleting the account.
 */
class UserInfoRepository : TravelDataRepository() {

    @Inject
    lateinit var travelApi: TravelApi

    suspend fun wxLogin(entity: LoginEntity) = dataApiDataSource.loginByOpenId(entity)

    /** Deletes the signed-in account on the server; once it is gone the local session is cleared. */
    suspend fun fetchUserInfo(): ApiResult<Any> {
        val result = callApiSafely { travelApi.clearUser(AppPrefs.getUserId()) }
        if (result.isSuccess) clearUserSession()
        return result
    }
}
