/*
 * Fetches box cities as JSON on a background dispatcher, parses them into entities and exposes the
 * list to observers as read-only LiveData.
 */
package com.telvono.travel.viewmodel.activity.box

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.box.BoxCityEntity
import kotlinx.coroutines.launch
import unnamed.BoxRepository
import unnamed.JsonHelper
import unnamed.ViewModelDependencies

class BoxViewModel(
    val repository: BoxRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * This is written only from the background coroutine, so it uses postValue rather than
     * setValue.
     */
    private val cityList = MutableLiveData<List<BoxCityEntity>>()

    val cities: LiveData<List<BoxCityEntity>> = cityList

    fun loadCities() {
        viewModelScope.launch(dispatchers.background()) {
            val json = repository.fetchCityJson()
            // The TypeToken keeps the generic list type at runtime, so Gson builds BoxCityEntity
            // items instead of plain maps.
            val type = object : TypeToken<List<BoxCityEntity>>() {}.type
            val cities = JsonHelper.fromJson<List<BoxCityEntity>>(json, type)
            // Unparseable or empty data yields an empty list
            cityList.postValue(cities ?: ArrayList())
        }
    }
}
