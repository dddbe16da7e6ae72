/*
 * Wraps four weather repository calls (refresh, save, forecast and current weather), each run in a
 * coroutine on dispatchers.io with its result posted to a matching LiveData. Only loadForecast
 * reshapes its result before posting; the others pass the repository's ApiResult through as is.
 */
package com.telvono.travel.viewmodel.activity.remind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.remind.RemindWeatherEntity
import kotlinx.coroutines.launch
import unnamed.ListUtils
import unnamed.ViewModelDependencies
import unnamed.RemindWeatherRepository

/**
 * 天气提醒的 ViewModel
 */
class RemindWeatherViewModel(
    val weatherRepository: RemindWeatherRepository,
    viewModelDependencies: ViewModelDependencies
) : BaseViewModel(weatherRepository, viewModelDependencies) {

    // 天气预报结果
    val forecastResult = MutableLiveData<ApiResult<Int>>()

    // 天气刷新结果
    val refreshResult = MutableLiveData<ApiResult<RemindWeatherEntity>>()

    // 天气提醒保存
    val updateResult = MutableLiveData<ApiResult<RemindWeatherEntity>>()

    // 当前天气
    val currentWeather = MutableLiveData<ApiResult<List<RemindWeatherEntity>>>()

    /**
     * 刷新城市的实时天气
     */
    fun refreshWeather(cityId: String, keep: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            val result = weatherRepository.refreshWeather(cityId, keep)
            refreshResult.postValue(result)
        }
    }

    /**
     * 保存天气提醒
     */
    fun saveWeatherRemind(remind: RemindWeatherEntity) {
        viewModelScope.launch(dispatchers.io) {
            val result = weatherRepository.saveWeatherRemind(remind)
            updateResult.postValue(result)
        }
    }

    /**
     * 加载天气预报，结果的数据部分为传入的 remindTime
     */
    fun loadForecast(remindTime: Int, cityCode: String) {
        viewModelScope.launch(dispatchers.io) {
            // The city code goes in as a one-element list. The forecast's own data is dropped and
            // a new ApiResult is built from its code and msg with remindTime as data, so
            // loadForecast(8, code) posts ApiResult(forecast.code, forecast.msg, 8).
            val forecast = weatherRepository.fetchForecast(ListUtils.mutableListOf(cityCode))
            forecastResult.postValue(
                ApiResult(forecast.code, forecast.msg, remindTime)
            )
        }
    }

    /**
     * 加载当前天气
     */
    fun loadCurrentWeather() {
        // Unlike the other loads, this takes no parameters, and the whole list result is posted
        // unchanged.
        viewModelScope.launch(dispatchers.io) {
            val weather = weatherRepository.fetchCurrentWeather()
            currentWeather.postValue(weather)
        }
    }
}
