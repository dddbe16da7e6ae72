package com.telvono.travel.ui.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.MapRecordEntity
import com.telvono.travel.entity.travel.SmartSortEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.ItineraryEditor
import unnamed.ViewModelDependencies

/** The quick edit page: loads a plan's days and stops, reorders, moves, adds and deletes stops. */
class FlightPlanViewModel(
    private val editor: ItineraryEditor,
    dependencies: ViewModelDependencies
) : BaseViewModel(editor, dependencies) {
    /** The plan id and its rows: per day a title, then its stops. */
    val data = MutableLiveData<Pair<String, List<SortDetailEntity>>>()
    val smartSortResult = MutableLiveData<SmartSortEntity>()
    /** A saved change: 0 when the server took it, 1 when it refused. */
    val isNeedWizard = MutableLiveData<Pair<CalendarAddResult, Int>>()
    val messageList = MutableLiveData<ResultData<List<TripMessageNew>>>()
    /** Order payments pushed by the server; this page's plan has none to push, so it stays unpaid. */
    val wsSignal: LiveData<OrderSignal> = MutableLiveData()
    val tipCall = MutableLiveData<String>()

    private var rows: List<SortDetailEntity> = emptyList()
    private var planId = ""

    fun getSortData(planId: String) {
        this.planId = planId
        viewModelScope.launch(dispatchers.io) {
            val items = editor.generateDetailItems(planId)
            if (items == null) {
                tipCall.postValue(TravelApplication.appContext().getString(R.string.travel_detail_fetch_failed))
                return@launch
            }
            rows = items
            data.postValue(planId to items)
        }
    }

    fun refreshCalendar(planId: String) = getSortData(planId)

    /**
     * Each day of the chosen stops (all days when none) in nearest-next order from its first stop.
     * [autoFill] (fill in stays and rides) is not acted on: the plan API has no call for it.
     */
    fun quickSort(planId: String, set: Set<SortDetailEntity>, autoFill: Boolean) {
        val days = set.map { it.day }.toSet()
        save(planId, stops().filter { days.isEmpty() || it.key in days }.mapValues { nearestOrder(it.value) })
    }

    /**
     * The chosen stops' days reordered: the nearest-next order when [smart], else shuffled.
     * [purposeAreaId] is not used: the stops carry no area id to end the order at.
     */
    fun optimizeSort(set: Set<SortDetailEntity>, smart: Boolean, purposeAreaId: String? = null) {
        val days = set.map { it.day }.toSet()
        val reordered = stops().filter { days.isEmpty() || it.key in days }
            .mapValues { if (smart) nearestOrder(it.value) else it.value.shuffled() }
        smartSortResult.postValue(SmartSortEntity().apply {
            old = reordered.keys.flatMap { stops()[it].orEmpty() }.toMutableList()
            new = reordered.values.flatten().toMutableList()
        })
        save(planId, reordered)
    }

    fun addPlaceToDay(planId: String, day: Int?, info: AreaInfo) {
        viewModelScope.launch(dispatchers.io) {
            val place = LodgingLocationInfoEntity().apply {
                this.planId = planId
                userId = AppPrefs.getUserId()
                this.day = day ?: 0
                name = info.name
                record = MapRecordEntity().apply {
                    cityName = info.name
                    adCode = info.code
                    lat = info.lat?.toDoubleOrNull()
                    lon = info.lon?.toDoubleOrNull()
                }
            }
            post(editor.dataApiDataSource.saveTravelItems(planId, listOf(place)).isSuccess)
            getSortData(planId)
        }
    }

    fun deletePlaces(ids: List<String>, planId: String) {
        viewModelScope.launch(dispatchers.io) {
            post(editor.dataApiDataSource.fetchPlanUser(ids).isSuccess)
            getSortData(planId)
        }
    }

    /** Moves [set] to the day whose date holds [minutes] (minutes since 1970). */
    fun changeDate(planId: String, minutes: Int, set: List<SortDetailEntity>) {
        val dayMs = 24 * 60 * 60 * 1000L
        val title = rows.firstOrNull { it.isTitle && it.time > 0 && it.time / dayMs == minutes * 60000L / dayMs }
        if (title == null) {
            tipCall.postValue(TravelApplication.appContext().getString(R.string.travel_detail_fetch_failed))
            return
        }
        val moved = set.filter { !it.isTitle && !it.isAdd }
        val target = stops()[title.day].orEmpty().filter { it !in moved } + moved
        save(planId, mapOf(title.day to target))
    }

    private fun stops() = rows.filter { !it.isTitle && !it.isAdd }.groupBy { it.day }

    private fun nearestOrder(list: List<SortDetailEntity>): List<SortDetailEntity> {
        val left = list.drop(1).toMutableList()
        val order = list.take(1).toMutableList()
        while (left.isNotEmpty()) {
            val from = order.last().let { it.arrPoint ?: it.depPoint }
            val next = left.minBy { s -> (s.depPoint ?: s.arrPoint).let { if (from == null || it == null) Float.MAX_VALUE else AMapUtils.calculateLineDistance(from, it) } }
            order.add(next)
            left.remove(next)
        }
        return order
    }

    private fun save(planId: String, days: Map<Int, List<SortDetailEntity>>) {
        val changes = days.flatMap { (day, list) -> list.mapIndexed { i, s -> SortChangeEntity(s.tripDetailId, day, i) } }
        viewModelScope.launch(dispatchers.io) {
            post(editor.saveSortChanges(planId, changes).isSuccess)
            getSortData(planId)
        }
    }

    private fun post(success: Boolean) = isNeedWizard.postValue(CalendarAddResult() to if (success) 0 else 1)
}
