/*
 * Binds a third-party account for a user through the data API and records an analytics event only
 * when the bind succeeds; queryBind forwards a bind-status lookup by type.
 */
package unnamed

import com.telvono.travel.entity.ApiResult

class AccountBindRepository : TravelDataRepository() {
    suspend fun bindAccount(
        userId: String,
        openId: String,
        userInfo: String?
    ): ApiResult<*> {
        val result = dataApiDataSource.fetchScoped(userId, openId, userInfo)
        if (result.isSuccess) {
            // The action is 绑定 when userInfo is null or empty and 换绑 otherwise; a failed result is
            // returned untracked.
            AnalyticsTracker.track(
                "user_account_bind",
                mapOf(
                    "action" to if (userInfo.isNullOrEmpty()) "绑定" else "换绑",
                    "third_account_type" to "手机"
                )
            )
        }
        return result
    }

    suspend fun queryBind(type: String) = dataApiDataSource.fetchByKey2(type)
}
