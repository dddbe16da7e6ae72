/*
 * Loads vacation arrangement data and per-city weather for a date-change screen. Weather is cached
 * by city code for the lifetime of the ViewModel. loadAreas posts the areas first. It then hands
 * off to loadWeather, or posts an empty weather list when no city is given. Each branch of
 * loadWeather posts some list, so weather observers get a value after loadAreas.
 */
package com.telvono.travel.viewmodel.fragment.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.weather.CityWeather
import kotlinx.coroutines.launch
import java.util.Collections
import unnamed.CreatePlanTools
import unnamed.ViewModelDependencies

class ChangeDateViewModel(
    val repository: CreatePlanTools,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val _areasLiveData = MutableLiveData<Any?>()
    private val _weatherLiveData = MutableLiveData<Any?>()
    /**
     * The map is synchronized because loadWeather coroutines on the io dispatcher can read and
     * write it at the same time. Only this class can replace the map, but callers can still read
     * and change its entries.
     */
    var weatherCache: MutableMap<String, List<CityWeather>> = Collections.synchronizedMap(mutableMapOf())
        private set

    val areasLiveData: LiveData<Any?> get() = _areasLiveData
    val weatherLiveData: LiveData<Any?> get() = _weatherLiveData

    fun loadAreas(city: AreaInfo?) {
        viewModelScope.launch(dispatchers.io) {
            _areasLiveData.postValue(repository.loadVacationArrangement())
            if (city != null) {
                // loadWeather starts a separate coroutine, so this one ends without waiting for
                // the weather.
                loadWeather(city)
            } else {
                _weatherLiveData.postValue(ArrayList<CityWeather>())
            }
        }
    }

    fun loadWeather(city: AreaInfo) {
        viewModelScope.launch(dispatchers.io) {
            // Serve cached weather for this city when available
            val cached = weatherCache[city.code]
            // An empty cached list counts as a miss, so a city whose fetch came back with no data
            // is fetched again next time.
            if (!cached.isNullOrEmpty()) {
                _weatherLiveData.postValue(cached)
            } else {
                val result = repository.loadCityWeather(city.toCityWeatherEntity())
                if (result.isSuccess) {
                    // The requested city's name is set on each entry before caching, so cache hits
                    // carry it too.
                    result.data?.onEach { it.cityName = city.name }
                    weatherCache[city.code] = result.data ?: ArrayList()
                    _weatherLiveData.postValue(result.data)
                } else {
                    // Failures are not cached. The empty list replaces the previous weather for
                    // observers.
                    _weatherLiveData.postValue(ArrayList<CityWeather>())
                }
            }
        }
    }
}
