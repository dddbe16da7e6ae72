/*
 * Backs the screen for choosing scenic spots from a travel plan when making a road book.
 * loadTravelPlan fetches the plan, posts it, and then groups the plan's items by day into a flat
 * list of expanded day headers, each followed by that day's items. filterScenicSpots posts the
 * repository's filtered result, and createRoadBook posts the API result. Every action launches in
 * viewModelScope on the background dispatcher and publishes with postValue, so observers receive
 * values on the main thread.
 */
package com.telvono.travel.viewmodel.activity.roadbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.roadbook.RoadBook
import com.telvono.travel.entity.roadbook.DayScenicSpotTitle
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.ScheduleDayGrouper
import unnamed.ViewModelDependencies

class RoadBookScenicSpotChooseViewModel(
    private val roadBookRepository: ScheduleDayGrouper,
    dependencies: ViewModelDependencies
) : BaseViewModel(roadBookRepository, dependencies) {
    private val travelPlanLiveData = MutableLiveData<TravelPlanEntity?>()
    private val dayScenicSpotsLiveData = MutableLiveData<MutableList<Any>?>()
    private val scenicSpotsLiveData = MutableLiveData<Any?>()
    private val roadBookLiveData = MutableLiveData<ApiResult<RoadBook>>()

    /** Result of [createRoadBook]. */
    val roadBook: LiveData<ApiResult<RoadBook>>
        get() = roadBookLiveData

    fun getScenicSpots(): LiveData<Any?> = scenicSpotsLiveData

    val travelPlan: LiveData<TravelPlanEntity?>
        get() = this.travelPlanLiveData

    val dayScenicSpots: LiveData<MutableList<Any>?>
        get() = this.dayScenicSpotsLiveData

    fun loadTravelPlan(plan: String) {
        viewModelScope.launch(this.dispatchers.background()) {
            val travelEntity = this@RoadBookScenicSpotChooseViewModel.roadBookRepository.loadDetails(plan)
            this@RoadBookScenicSpotChooseViewModel.travelPlanLiveData.postValue(travelEntity)
            // A null plan is still posted so observers can react, but no day list is built and
            // dayScenicSpots keeps its previous value.
            if (travelEntity == null) {
                return@launch
            }
            val dayNodeMap = this@RoadBookScenicSpotChooseViewModel.roadBookRepository.groupDetailsByDay(plan)
            // An empty grouping posts null rather than an empty list.
            if (dayNodeMap.isEmpty()) {
                this@RoadBookScenicSpotChooseViewModel.dayScenicSpotsLiveData.postValue(null)
            } else {
                val nodeList = ArrayList<Any>()
                val totalDays = travelEntity.totalDays
                // one expanded day title per day, followed by that day's spots
                for (dayNumber in 1..totalDays) {
                    val spotNodes = dayNodeMap[dayNumber]
                    if (spotNodes != null && spotNodes.isNotEmpty()) {
                        val dayHeader = DayScenicSpotTitle(dayNumber).apply {
                            isExpanded = true
                            // The header holds its items as subItems, and the same items also
                            // follow it in the flat list, which matches its expanded state.
                            subItems = spotNodes
                        }
                        nodeList.add(dayHeader)
                        nodeList.addAll(spotNodes)
                    }
                }
                this@RoadBookScenicSpotChooseViewModel.dayScenicSpotsLiveData.postValue(nodeList)
            }
        }
    }
    /**
     * 过滤景点
     */
    fun filterScenicSpots(
        query:String, spots:List<*>,
        filter:Boolean, scope:Int, day:Int
    ){
        viewModelScope.launch(dispatchers.background()) {
            // The query, filter flag, scope and day go to the repository unchanged, and whatever
            // it returns is posted to getScenicSpots.
            scenicSpotsLiveData.postValue(roadBookRepository.updateDetails(query, spots as List<DetailListEntity>, filter, scope, day))
        }
    }

    /** Has the road book made from the chosen schedule items. */
    fun createRoadBook(planId: String, detailsIds: List<String>) {
        viewModelScope.launch(dispatchers.background()) {
            // Calls the repository's data source directly with the plan id and the chosen detail
            // ids. The result, success or failure, goes to roadBook.
            roadBookLiveData.postValue(roadBookRepository.dataApiDataSource.createRoadBook(planId, detailsIds))
        }
    }
}
