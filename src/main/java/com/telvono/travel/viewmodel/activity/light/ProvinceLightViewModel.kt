/*
 * Loads album data for a list of provinces on the background dispatcher and publishes the loader's
 * untyped result through LiveData, so observers must cast it themselves.
 */
package com.telvono.travel.viewmodel.activity.light

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.TravelAlbumLoader
import unnamed.ViewModelDependencies

class ProvinceLightViewModel(val repository: TravelAlbumLoader, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {
    private val provinceLights = MutableLiveData<Any?>()
    fun getProvinceLights(): LiveData<Any?> {
        return provinceLights
    }

    /**
     * Whatever loadAlbum returns, including null, is posted without checking.
     */
    fun loadProvinceLights(albums: List<*>) {
        viewModelScope.launch(dispatchers.background(), block = {
            provinceLights.postValue(repository.loadAlbum(albums))
        })
    }
}
