/*
 * Loads one page of user messages of a given type on the IO dispatcher and publishes it through a
 * read-only LiveData.
 */
package com.telvono.travel.viewmodel.activity.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.PageEntity
import com.telvono.travel.entity.message.UserMessageEntity
import kotlinx.coroutines.launch
import unnamed.MessageRepository
import unnamed.ViewModelDependencies

/** One page of one message type (1 interaction, 2 system); null when the request failed. */
class MessageInfoViewModel(
    val repository: MessageRepository,
    viewModelDependencies: ViewModelDependencies
) : BaseViewModel(repository, viewModelDependencies) {
    private val infoLive = MutableLiveData<PageEntity<UserMessageEntity>?>()

    fun loadInfo(type: Int, page: Int) {
        viewModelScope.launch(dispatchers.io) {
            // The page number is not kept with the result, so observers can pair results with
            // requests only by order of arrival.
            infoLive.postValue(repository.getPage(type, page).data)
        }
    }

    fun getInfoLive(): LiveData<PageEntity<UserMessageEntity>?> = infoLive
}
