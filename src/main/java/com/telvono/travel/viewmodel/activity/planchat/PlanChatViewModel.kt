package com.telvono.travel.viewmodel.activity.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.PlanChatRepository
import unnamed.ViewModelDependencies

/** The plan group chat: the plan's messages from the server, and text sends through the hub. */
class PlanChatViewModel(
    val repository: PlanChatRepository,
    val savedValues: SavedStateHandle,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    val planId: String get() = savedValues.get<String>("plan_id").orEmpty()

    private val messagesData = MutableLiveData<List<PlanChatMessageEntity>>(emptyList())
    val messages: LiveData<List<PlanChatMessageEntity>> = messagesData

    private val toastFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    fun getToastFlow(): SharedFlow<String> = toastFlow

    /** Merges the plan's messages from the server into the list, in seq order. */
    fun loadMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            val afterSeq = messagesData.value.orEmpty().maxOfOrNull { it.seq } ?: 0L
            val result = repository.loadMessages(AppPrefs.getUserId(), planId, afterSeq)
            if (result.isSuccess) merge(result.data.orEmpty()) else toastFlow.emit(result.msg)
        }
    }

    fun sendText(text: String) {
        if (text.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.sendTextMessage(planId, text)
            val message = result.data
            if (result.isSuccess && message != null) merge(listOf(message)) else toastFlow.emit(result.msg)
        }
    }

    /** Keeps a message the hub pushed (stored locally as the server's copy) and shows it. */
    fun receive(message: PlanChatMessageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.repository.saveMessages(AppPrefs.getUserId(), listOf(message))
            merge(listOf(message))
        }
    }

    private val loadingData = MutableLiveData(false)
    private val resultData = MutableLiveData<Pair<String, ApiResult<*>>>()
    fun loadingLiveData(): LiveData<Boolean> = loadingData
    /** Each name change's result, paired with the key its caller passed. */
    fun resultLiveData(): LiveData<Pair<String, ApiResult<*>>> = resultData

    /** Sets the user's nickname in this plan's chat, or (isNickname false) the chat's name. */
    fun submitPlan(key: String, value: String, isNickname: Boolean) {
        loadingData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val api = repository.dataApiDataSource
            val result = if (isNickname) api.setPlanNickname(planId, value) else api.setPlanChatAlias(planId, value)
            resultData.postValue(key to result)
            loadingData.postValue(false)
        }
    }

    private fun merge(incoming: List<PlanChatMessageEntity>) {
        val byId = messagesData.value.orEmpty().associateBy { it.id }.toMutableMap()
        incoming.forEach { byId[it.id] = it }
        messagesData.postValue(byId.values.sortedBy { it.seq })
    }
}
