package unnamed

/** WeChat sign-in: exchanges the authorisation code's URL for a token, then reads the user's profile. */
class WxRepository : TravelDataRepository() {

    suspend fun fetchAccessToken(url: String) = dataApiDataSource.fetchAccessToken(url)

    suspend fun fetchUserInfo(accessToken: String, openid: String) =
        dataApiDataSource.fetchUserInfo("https://api.weixin.qq.com/sns/userinfo?access_token=$accessToken&openid=$openid")
}
