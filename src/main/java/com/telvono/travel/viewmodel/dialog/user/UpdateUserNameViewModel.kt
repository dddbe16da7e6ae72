/*
 * Sends a new nickname to the server and, only if that succeeds, writes it into the user stored in
 * AppPrefs. The ApiResult is posted to nickResult in either case, so the dialog can show success
 * or failure.
 */
package com.telvono.travel.viewmodel.dialog.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.UserRepository
import unnamed.AppPrefs
import unnamed.ViewModelDependencies

/**
 * 修改用户名 ViewModel。
 */
class UpdateUserNameViewModel(
    val repository: UserRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val result = MutableLiveData<ApiResult<*>>()
    fun updateUserName(newName: String) {
        viewModelScope.launch(dispatchers.io) {
            val nickResult = repository.updateNickName(newName)
            // On failure the stored user is left as it was, so AppPrefs keeps matching the server.
            if (nickResult.isSuccess()) {
                // 同步更新本地保存的用户昵称
                val tUser = AppPrefs.getUser()
                tUser.nickName = newName
                AppPrefs.setUser(tUser)
            }
            // Posted after setUser, so observers that reread AppPrefs already see the new name.
            result.postValue(nickResult)
        }
    }

    val nickResult: LiveData<ApiResult<*>> get() = result
}
