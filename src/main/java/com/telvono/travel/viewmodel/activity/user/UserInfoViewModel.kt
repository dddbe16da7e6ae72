/*
 * Handles profile actions for the signed-in user: WeChat login, logout, loading user info and
 * uploading an avatar. Each action runs in viewModelScope on the background dispatcher and posts
 * its outcome to its own LiveData. Login and avatar-upload results are reshaped or acted on here,
 * while user info passes the repository's result straight through. A successful avatar upload also
 * updates the user cached in AppPrefs before the result is posted.
 */
package com.telvono.travel.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.upload.UploadOssData
import com.telvono.travel.entity.wx.WxUserInfo
import kotlinx.coroutines.launch
import java.io.File
import unnamed.AppPrefs
import unnamed.UserInfoRepository
import unnamed.ViewModelDependencies

class UserInfoViewModel(
    private val userInfoRepository: UserInfoRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(userInfoRepository, dependencies) {

    private val avatarUploadResultData = MutableLiveData<ApiResult<*>>()
    private val logoutResultData = MutableLiveData<Boolean>()
    private val userInfoResultData = MutableLiveData<ApiResult<*>>()
    private val wxLoginResultData = MutableLiveData<ApiResult<*>>()

    fun getRepository(): UserInfoRepository {
        return this.userInfoRepository
    }

    val avatarUploadResult: LiveData<ApiResult<*>>
        get() = this.avatarUploadResultData

    val logoutResult: LiveData<Boolean> get() = logoutResultData

    val userInfoResult: LiveData<ApiResult<*>> get() = userInfoResultData
    val wxLoginResult: LiveData<ApiResult<*>> get() = wxLoginResultData

    fun loginWithWx(wx:WxUserInfo){
        viewModelScope.launch(dispatchers.background) {
            val loginResult = userInfoRepository.wxLogin(wx.toLoginEntity())
            // On success, observers get an ApiResult holding only the nickname from the WeChat
            // profile, not the login response. On failure, the repository's message is wrapped
            // with code 201.
            if(loginResult.isSuccess){
                wxLoginResultData.postValue(ApiResult(wx.nickname))
            }else{
                wxLoginResultData.postValue(ApiResult<String>(201,loginResult.msg))
            }
        }
    }

    fun logout(){
        viewModelScope.launch(dispatchers.background) {
            userInfoRepository.clearUserSession()
            // Posts true once clearUserSession returns; false is never posted here.
            logoutResultData.postValue(true)
        }
    }
    /**
     * 加载用户信息
     */
    fun loadUserInfo(){
        viewModelScope.launch(dispatchers.background) {
            userInfoResultData.postValue(userInfoRepository.fetchUserInfo())
        }
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(pathname: String) {
        viewModelScope.launch(dispatchers.background,block = {
            val file = File(pathname)
            if(!file.exists()) {
                // A missing file is reported with code 320 and the network-unconnected message
                // string, and no upload is attempted.
                avatarUploadResultData.postValue(ApiResult<Any>(320, TravelApplication.instance.getString(R.string.tip_network_unconnected)))
                return@launch
            }
            val uploadResult = userInfoRepository.uploadFile(0, file)
            //需要重新保存数据结果
            if(uploadResult.isSuccess){
                val user = AppPrefs.getUser()
                // The payload is read as UploadOssData, and its inner data field becomes the
                // cached avatar; a null payload sets the avatar to null.
                val data = uploadResult.data as UploadOssData?
                user.avatar = data?.data
                AppPrefs.setUser(user)
            }
            avatarUploadResultData.postValue(uploadResult)
        })
    }
}
