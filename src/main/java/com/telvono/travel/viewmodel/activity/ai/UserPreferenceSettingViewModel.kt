/*
 * Runs AiPreferenceManager calls inside viewModelScope on dispatchers.io and hands their results
 * to observers through read-only LiveData. The preference config JSON is parsed, ordered and
 * posted to preferences, while the sync and save calls post their ApiResult to aiResult and
 * status. The remaining methods start repository work without publishing anything, and
 * setPreferenceFlag runs on the caller's thread.
 */
package com.telvono.travel.viewmodel.activity.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.preference.AIPreferenceEntity
import com.telvono.travel.entity.ai.preference.GoohAiPreferenceEntity
import kotlinx.coroutines.launch
import unnamed.AiPreferenceManager
import unnamed.JsonHelper
import unnamed.ViewModelDependencies

class UserPreferenceSettingViewModel(
    val repository: AiPreferenceManager,
    deps: ViewModelDependencies
) : BaseViewModel(repository, deps) {

    private val _preferences = MutableLiveData<MutableList<GoohAiPreferenceEntity>>()
    private val _aiResult = MutableLiveData<ApiResult<*>>()
    private val _status = MutableLiveData<ApiResult<*>>()

    val preferences: LiveData<MutableList<GoohAiPreferenceEntity>>
        get() = _preferences

    val aiResult: LiveData<ApiResult<*>>
        get() = _aiResult

    val status: LiveData<ApiResult<*>>
        get() = _status

    fun loadPreferences() {
        viewModelScope.launch(dispatchers.io) {
            val json = repository.loadPreferenceConfig()
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson can
            // build GoohAiPreferenceEntity items rather than generic maps.
            val type = object : TypeToken<List<GoohAiPreferenceEntity>>() {}.type
            // A null parse result becomes an empty list, so observers receive an empty list
            // instead of null.
            val list = JsonHelper.fromJson<List<GoohAiPreferenceEntity>>(json, type) ?: ArrayList()
            // 按order字段升序排序
            _preferences.postValue(list.sortedBy { it.order }.toMutableList())
        }
    }

    fun loadAiResult() {
        viewModelScope.launch(dispatchers.io) {
            // postValue is used because this coroutine runs off the main thread, and LiveData
            // delivers the value to observers on the main thread.
            _aiResult.postValue(repository.syncPreferenceStatus())
        }
    }

    fun savePreference(entity: AIPreferenceEntity) {
        viewModelScope.launch(dispatchers.io) {
            _status.postValue(repository.markFirstVisitDone(entity))
        }
    }

    fun setPreferenceFlag(key: String, value: Boolean) {
        repository.updateStatusFlag(key, value)
    }

    fun clearPreferences() {
        viewModelScope.launch(dispatchers.io) {
            repository.authorizePreference()
        }
    }

    fun resetPreferences() {
        viewModelScope.launch(dispatchers.io) {
            val result = repository.hideIntroModal()
        }
    }

    fun syncPreferences() {
        viewModelScope.launch(dispatchers.io) {
            repository.fetchPreference()
        }
    }
}
