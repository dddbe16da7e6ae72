/*
 * Drives phone binding. sendVerifyCode posts the repository's queryBind result for a mobile number
 * to code. bindPhone submits the number, the verification code and an optional token, then posts
 * the outcome to bindResult. On a successful bind, the phone stored on the cached user is
 * rewritten first.
 */
package com.telvono.travel.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.AccountBindRepository
import unnamed.AppPrefs
import unnamed.ViewModelDependencies

class PhoneBindViewModel(
    private val accountBindRepository: AccountBindRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(accountBindRepository, dependencies) {
    private val codeLiveData = MutableLiveData<ApiResult<*>>()
    private val bindResultLiveData = MutableLiveData<ApiResult<*>>()

    fun getRepository() = accountBindRepository

    val code: LiveData<ApiResult<*>> get() = codeLiveData
    val bindResult: LiveData<ApiResult<*>> get() = bindResultLiveData

    fun bindPhone(phoneNumber:String,verificationCode:String,token:String?){
        viewModelScope.launch(dispatchers.background) {
            val bindResult = accountBindRepository.bindAccount(phoneNumber, verificationCode, token)
            // On failure the stored user is left unchanged, but the result is still posted below.
            if(bindResult.isSuccess){
                // keep the stored user's phone in sync
                val user = AppPrefs.getUser()
                user.phone = phoneNumber
                AppPrefs.setUser(user)
            }
            // Posted after the preference write, so an observer that reads the stored user on
            // success sees the new phone.
            bindResultLiveData.postValue(bindResult)
        }
    }

    fun sendVerifyCode(mobile: String){
        viewModelScope.launch(dispatchers.background) {
            codeLiveData.postValue(accountBindRepository.queryBind(mobile))
        }
    }
}
