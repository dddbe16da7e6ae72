/*
 * Drives sign-in for a screen. Phone and WeChat login each pass a tag and a repository call to the
 * inherited requestAndPost. fetchUserData runs on the IO dispatcher and posts the repository's
 * answer to loginResult for observers.
 */
package com.telvono.travel.viewmodel.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.wx.WxUserInfo
import kotlinx.coroutines.launch
import unnamed.LoginRepository
import unnamed.ViewModelDependencies

class LoginViewModel(
    val loginRepository: LoginRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(loginRepository, dependencies) {

    /** The answers to the code requests of fetchUserData. */
    private val _loginResult = MutableLiveData<ApiResult<*>>()
    val loginResult: LiveData<ApiResult<*>> get() = _loginResult

    fun phoneLogin(phone: String, password: String) {
        requestAndPost("phone"){loginRepository.loginByPhone(phone, password)}
    }


    fun wechatLogin(info: WxUserInfo) {
        requestAndPost("wechat"){loginRepository.loginByWechat(info)}
    }

    fun fetchUserData(userId: String) {
        viewModelScope.launch(dispatchers.io) {
            // postValue is used because this runs off the main thread; if several results are
            // posted before the main thread handles them, observers receive only the last one.
            _loginResult.postValue(loginRepository.fetchUserData(userId))
        }
    }
}
