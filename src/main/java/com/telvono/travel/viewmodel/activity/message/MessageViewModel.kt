/*
 * Fetches the per-type previews and their unread counts, and marks all messages read, posting each
 * result to public LiveData from the IO dispatcher.
 */
package com.telvono.travel.viewmodel.activity.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.message.MessagePreview
import kotlinx.coroutines.launch
import unnamed.MessageRepository
import unnamed.ViewModelDependencies

/** The message centre: one preview per message type, the unread total and mark-all-read. */
class MessageViewModel(
    val repository: MessageRepository,
    viewModelDependencies: ViewModelDependencies
) : BaseViewModel(repository, viewModelDependencies) {
    val unreadLive = MutableLiveData<Int>()
    val messagesLive = MutableLiveData<List<MessagePreview>>()
    val summaryLive = MutableLiveData<ApiResult<*>>()

    fun loadMessages() {
        viewModelScope.launch(dispatchers.io) {
            // A failed request yields an empty list, so the unread count posts 0.
            val previews = repository.getUnreadInfo().data ?: ArrayList()
            // For example, previews with 2, 0 and 5 unread post 7.
            unreadLive.postValue(previews.sumOf { it.unReadNum })
            messagesLive.postValue(previews)
        }
    }

    /** Marks every message read. */
    fun loadSummary() {
        viewModelScope.launch(dispatchers.io) {
            val result = repository.readAll()
            // Only a successful read-all zeroes the count; the previews in messagesLive keep their
            // old numbers.
            if (result.isSuccess) unreadLive.postValue(0)
            summaryLive.postValue(result)
        }
    }
}
