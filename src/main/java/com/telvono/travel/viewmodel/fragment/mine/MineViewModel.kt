/*
 * Loads the profile, stats, favorites and order data for the "mine" screen from MineRepository,
 * and exposes each through its own read-only LiveData. Each load method starts its own coroutine
 * on the base class's io dispatcher, and the methods can be called in any order. Results reach
 * observers through postValue, which delivers them on the main thread.
 */
package com.telvono.travel.viewmodel.fragment.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.MineRepository
import unnamed.ViewModelDependencies

class MineViewModel(
    val repository: MineRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val _profileLiveData = MutableLiveData<Any?>()
    private val _statsLiveData = MutableLiveData<Any?>()
    private val _orderLiveData = MutableLiveData<Any?>()
    private val _favoriteLiveData = MutableLiveData<Any?>()

    val profileLiveData: LiveData<Any?> get() = _profileLiveData
    val statsLiveData: LiveData<Any?> get() = _statsLiveData
    val orderLiveData: LiveData<Any?> get() = _orderLiveData
    val favoriteLiveData: LiveData<Any?> get() = _favoriteLiveData

    /**
     * Observers can get two values here: first the stored user, then the server copy if the
     * refresh succeeds. If both posts happen before the main thread runs, LiveData delivers only
     * the later one.
     */
    fun loadProfile() {
        viewModelScope.launch(dispatchers.io) {
            // Show the locally stored user first, then refresh from the server
            _profileLiveData.postValue(AppPrefs.getUser())
            val result = repository.refreshUserInfo()
            // If the refresh fails, the stored user stays as the last value.
            if (result.isSuccess) {
                _profileLiveData.postValue(result.data)
            }
        }
    }

    fun loadStats(stsId: String) {
        viewModelScope.launch(dispatchers.io) {
            // The repository result is posted as it is, with no success check, so observers get
            // failures too.
            _statsLiveData.postValue(repository.fetchStats(stsId))
        }
    }

    fun loadFavorites() {
        viewModelScope.launch(dispatchers.io) {
            val result = repository.fetchFavorites()
            // A failed fetch posts nothing here, so observers keep the favorites they had before.
            if (result.isSuccess) {
                _favoriteLiveData.postValue(result.data)
            }
        }
    }

    fun loadOrders(orderId: String) {
        viewModelScope.launch(dispatchers.io) {
            _orderLiveData.postValue(repository.syncPlanDetail(orderId, needWeather = false))
        }
    }
}
