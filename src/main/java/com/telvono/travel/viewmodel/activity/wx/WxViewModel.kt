/*
 * Exchanges an authorization code for a token, then uses that token and openid to fetch the user
 * profile, sending every outcome to one ApiResult LiveData. Observers tell outcomes apart by code:
 * 202 for a failed token request, 201 for a token error, 203 for a profile error, the repository's
 * own result when the profile request fails, and a success wrapping the user.
 */
package com.telvono.travel.viewmodel.activity.wx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.ViewModelDependencies
import unnamed.WxRepository

/**
 * 微信登录 ViewModel：用授权码换取令牌并获取用户信息
 */
class WxViewModel(val repository: WxRepository, dispatchers: ViewModelDependencies) :
    BaseViewModel(repository, dispatchers) {

    /** 登录结果 */
    private val loginResultLive = MutableLiveData<ApiResult<*>>()

    /**
     * 用授权码请求 access_token，成功后获取用户信息
     */
    fun requestAccessToken(code: String) {
        viewModelScope.launch(dispatchers.context()) {
            val webUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=$code&grant_type=authorization_code"
            val accessTokenPkg = repository.fetchAccessToken(webUrl)
            val tokenData = accessTokenPkg.data

            // 请求失败或无数据
            if (!accessTokenPkg.isSuccess || tokenData == null) {
                loginResultLive.postValue(ApiResult<Any>(code = 202, msg = accessTokenPkg.msg))
                return@launch
            }

            // A non-empty errCode means the token request succeeded but the service returned an
            // error, so its errMsg is forwarded as the message.
            if (tokenData.errCode.isNotEmpty()) {
                // 微信返回错误码
                loginResultLive.postValue(ApiResult<Any>(code = 201, msg = tokenData.errMsg))
                return@launch
            }

            // 令牌有效，获取用户信息
            val userInfoPkg = repository.fetchUserInfo(tokenData.accessToken, tokenData.openid)
            if (userInfoPkg.isSuccess && userInfoPkg.data != null) {
                val pureUser = userInfoPkg.data!!
                if (pureUser.errCode.isNotEmpty()) {
                    loginResultLive.postValue(ApiResult<Any>(code = 203, msg = pureUser.errMsg))
                } else {
                    loginResultLive.postValue(ApiResult(pureUser))
                }
            } else {
                // The failed package is posted as it is, so its own code and msg reach the
                // observer unchanged.
                loginResultLive.postValue(userInfoPkg)
            }
        }
    }

    fun getLoginResultLive(): LiveData<ApiResult<*>> = loginResultLive
}
