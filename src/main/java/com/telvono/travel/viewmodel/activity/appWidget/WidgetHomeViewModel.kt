/*
 * Fetches widget data from ModuleConfig on dispatchers.io inside viewModelScope and posts it to
 * widgetData, which exposes the value as untyped LiveData; loadWidget must be called before
 * observers receive anything.
 */
package com.telvono.travel.viewmodel.activity.appWidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.ModuleConfig
import unnamed.ViewModelDependencies

class WidgetHomeViewModel(
    private val repository: ModuleConfig,
    deps: ViewModelDependencies
) : BaseViewModel(repository, deps) {

    private val _widgetData = MutableLiveData<Any>()

    val widgetData: LiveData<Any>
        get() = _widgetData

    fun loadWidget() {
        viewModelScope.launch(dispatchers.io) {
            _widgetData.postValue(repository.fetchWidgetData())
        }
    }
}
