/*
 * Runs each widget request on the IO dispatcher and publishes the outcome through private
 * MutableLiveData, which the UI reads through getters typed as read-only LiveData. Binding a
 * widget to a desktop passes through a cap check for users without VIP before the binding is
 * saved. Deleting a widget reloads the list for that widget's type, which posts the list and then
 * a map of previews keyed by widget id. All other loaders post the repository result unchanged.
 */
package com.telvono.travel.viewmodel.activity.appWidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.entity.appwidget.WidgetDesktop
import com.telvono.travel.entity.appwidget.WidgetPreviewData
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import unnamed.ViewModelDependencies
import unnamed.WidgetDataService

class WidgetMineViewModel internal constructor(private val repository: WidgetDataService, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {
    private val widgetList = MutableLiveData<List<WidgetData>>()
    private val previewMap = MutableLiveData<Map<Long, WidgetPreviewData>>()
    private val nameResult = MutableLiveData<WidgetData?>()
    /**
     * These Any? results carry whatever the repository returns, with no conversion.
     */
    private val statsResult = MutableLiveData<Any?>()
    private val tagsResult = MutableLiveData<Any?>()
    private val statusResult = MutableLiveData<Any?>()
    private val searchResult = MutableLiveData<Any?>()
    private val categoryResult = MutableLiveData<Any?>()
    private val deleteResult = MutableLiveData<Boolean>()
    /**
     * ApiResult values here pair a code (200, 330 or 1000) with a localized message and, on most
     * paths, the widget.
     */
    private val limitResult = MutableLiveData<ApiResult<WidgetData?>>()
    private val detailResult = MutableLiveData<ApiResult<WidgetData?>>()
    private val addResult = MutableLiveData<ApiResult<WidgetData?>>()
    fun addWidget(hasAnyVip: Boolean, selectedDesktop: Int, data: WidgetData) {
        // postValue is required because this block runs off the main thread; LiveData may drop all
        // but the last of several quick posts.
        viewModelScope.launch(dispatchers.io()) {
            // Without VIP, binding stops once the count reaches 100
            if (!hasAnyVip) {
                // The number returned here is taken as the bound count: at 99 binding goes on, at
                // 100 it stops.
                val count = repository.syncReminders()
                if (count >= 100) {
                    addResult.postValue(ApiResult(1000, TravelApplication.getInstance().getString(R.string.widget_bind_max_tip), data))
                    return@launch
                }
            }
            // The binding links the chosen desktop to the widget's user id, id and type.
            val bind = WidgetDesktop(selectedDesktop, data.userId, data.id, data.type)
            val insert = repository.saveDesktop(bind)
            // Only a positive return counts as success; zero or less posts code 330 without the
            // widget.
            if (insert > 0) {
                addResult.postValue(ApiResult(200, TravelApplication.getInstance().getString(R.string.widget_bind_success), data))
            } else {
                addResult.postValue(ApiResult(330, TravelApplication.getInstance().getString(R.string.widget_bind_fail)))
            }
        }
    }

    /**
     * Applies the same cap as addWidget but saves nothing; a pass posts code 200 with an empty
     * message so the caller can go on to bind.
     */
    fun checkWidgetLimit(hasAnyVip: Boolean, data: WidgetData) {
        viewModelScope.launch(dispatchers.io()) {
            if (!hasAnyVip) {
                val count = repository.syncReminders()
                if (count >= 100) {
                    limitResult.postValue(ApiResult(1000, TravelApplication.getInstance().getString(R.string.widget_bind_max_tip), data))
                    return@launch
                }
            }
            limitResult.postValue(ApiResult(200, "", data))
        }
    }

    fun deleteWidget(data: WidgetData) {
        viewModelScope.launch(dispatchers.io()) {
            // The boolean is posted before any reload, so observers learn the outcome even when
            // nothing else changes.
            val delete = repository.updateWidget(data)
            deleteResult.postValue(delete)
            if (delete) {
                // A successful delete refreshes both widgetList and previewMap for the deleted
                // widget's type; a failed one leaves them as they were.
                loadWidgetList(data.type)
            }
        }
    }

    fun getAddResult(): LiveData<ApiResult<WidgetData?>> {
        return addResult
    }

    fun getDeleteResult(): LiveData<Boolean> {
        return deleteResult
    }

    fun getNameResult(): LiveData<WidgetData?> {
        return nameResult
    }

    fun getSearchResult(): LiveData<Any?> {
        return searchResult
    }

    fun getLimitResult(): LiveData<ApiResult<WidgetData?>> {
        return limitResult
    }

    fun getDetailResult(): LiveData<ApiResult<WidgetData?>> {
        return detailResult
    }

    fun getTagsResult(): LiveData<Any?> {
        return tagsResult
    }

    fun getStatusResult(): LiveData<Any?> {
        return statusResult
    }

    fun getStatsResult(): LiveData<Any?> {
        return statsResult
    }

    fun getCategoryResult(): LiveData<Any?> {
        return categoryResult
    }

    fun getPreviewMap(): LiveData<Map<Long, WidgetPreviewData>> {
        return previewMap
    }

    fun getWidgetList(): LiveData<List<WidgetData>> {
        return widgetList
    }

    fun checkWidgetName(name: String) {
        viewModelScope.launch(dispatchers.io()) {
            // The posted value may be null when the repository finds nothing for the name.
            nameResult.postValue(repository.findWidget(name))
        }
    }

    fun loadLuggage(fileName: String?) {
        viewModelScope.launch(dispatchers.io()) {
            searchResult.postValue(repository.loadLuggage(fileName))
        }
    }

    fun loadTags(fileName: String?) {
        viewModelScope.launch(dispatchers.io()) {
            tagsResult.postValue(repository.loadTodayTrip(fileName))
        }
    }

    fun loadStatus(fileName: String?) {
        viewModelScope.launch(dispatchers.io()) {
            statusResult.postValue(repository.loadTravelBill(fileName))
        }
    }

    fun loadStats() {
        viewModelScope.launch(dispatchers.io()) {
            statsResult.postValue(repository.loadWidgetList())
        }
    }

    fun loadCategory(fileName: String?) {
        viewModelScope.launch(dispatchers.io()) {
            categoryResult.postValue(repository.loadTravelRemind(fileName))
        }
    }

    fun loadWidgetList(widgetType: Int) {
        viewModelScope.launch(dispatchers.io()) {
            val list = repository.loadByPosition(widgetType)
            // The list is posted before previews are built, so it can show before the map arrives.
            widgetList.postValue(list)
            // Previews keyed by widget id; widgets without a preview are skipped
            val map: MutableMap<Long, WidgetPreviewData> = LinkedHashMap()
            for (widgetData in list) {
                val previewEntity = repository.buildPreview(widgetData)
                if (previewEntity != null) {
                    map[widgetData.id] = previewEntity
                }
            }
            previewMap.postValue(map)
        }
    }

    fun loadWidgetDetail(data: WidgetData) {
        viewModelScope.launch(dispatchers.io()) {
            // Posts code 200 with the object the repository returns, not the input; a null return
            // posts code 330 with the create-fail message and no data.
            val recordedData = repository.insertWidget(data)
            detailResult.postValue(if (recordedData != null) ApiResult(200,
                TravelApplication.getInstance().getString(R.string.widget_opened), recordedData) else ApiResult(330,
                TravelApplication.getInstance().getString(R.string.widget_create_fail)))
        }
    }

}
