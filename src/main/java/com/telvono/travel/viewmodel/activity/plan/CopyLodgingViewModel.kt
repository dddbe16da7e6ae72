/*
 * Keeps the state for copying lodging locations between travel plans. Each of the three
 * repository-backed actions launches on the IO dispatcher inside viewModelScope and posts its
 * result to its own private MutableLiveData, which the UI reads through a matching read-only
 * getter. The two list builders run synchronously on the caller's thread and produce the day
 * choices for a picker, each ending with a fixed placeholder entry.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.lodging.CopyLocationEntity
import com.telvono.travel.entity.lodging.LocationBaseInfoEntity
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.CopyLocationHelper
import unnamed.ViewModelDependencies

class CopyLodgingViewModel(
    private val repository: CopyLocationHelper,
        dependencies: ViewModelDependencies
) : BaseViewModel(repository,dependencies) {
    private val searchResult = MutableLiveData<TravelPlanEntity?>()
    private val copyResult = MutableLiveData<List<LocationBaseInfoEntity>?>()
    private val lodgingResult = MutableLiveData<ApiResult<*>>()
    /**
     * The call runs on a background thread, so postValue is used; if calls overlap, observers see
     * whichever post lands last, not necessarily the newest keyword.
     */
    fun keywordSearch(keyword: String) {
        viewModelScope.launch(dispatchers.io) {
            searchResult.postValue(repository.fetchCopyPlanInfo(keyword))
        }
    }
    fun getLodgingResult(): LiveData<ApiResult<*>> = lodgingResult
    fun copyLocation(adds: List<AddDateDialogEntity>, newCopyDestination: String) {
        viewModelScope.launch(dispatchers.io) {
            copyResult.postValue(repository.buildLocationInfos(adds,newCopyDestination))
        }
    }
    fun getCopyResult(): LiveData<List<LocationBaseInfoEntity>?> = copyResult
    fun getRepository(): CopyLocationHelper = repository
    /**
     * Walks a Calendar one day at a time from the begin timestamp while it stays at or before the
     * end, numbering days from 1. Because the time of day is kept, a begin at 10:00 on day X and
     * an end at 09:00 on day X+2 yield only X and X+1. If begin is after end, only the placeholder
     * is returned.
     */
    fun getCopyDates(oldLodgingBegin: Long, oldLodgingEnd: Long): List<AddDateDialogEntity> {
        val dateEntities: MutableList<AddDateDialogEntity> = mutableListOf<AddDateDialogEntity>()
        val calendar=Calendar.getInstance()
        calendar.timeInMillis=oldLodgingBegin
        var day=1
        while (calendar.timeInMillis<=oldLodgingEnd){
            // Both labels use the device's default locale.
            dateEntities.add(AddDateDialogEntity(SimpleDateFormat("yyyy-M-d",Locale.getDefault()).format(calendar.time),SimpleDateFormat("M.d EE",Locale.getDefault()).format(calendar.time),calendar.timeInMillis,day))
            calendar.add(Calendar.DATE,1)
            day++
        }
        // The placeholder is always appended, with timestamp 0 and day 9999.
        dateEntities.add(AddDateDialogEntity("待规划","待规划",0,9999))
        return dateEntities
    }
    fun getSearchResult(): LiveData<TravelPlanEntity?> = searchResult
    /**
     * For dayCount 3 this builds days 1, 2 and 3 with timestamp 0, then the placeholder. A
     * dayCount of zero or less gives an empty range, so only the placeholder is returned.
     */
    fun getCopyDays(dayCount: Int): List<AddDateDialogEntity> {
        val dateEntities: MutableList<AddDateDialogEntity> = mutableListOf<AddDateDialogEntity>()
        for (i in 1..dayCount){
            dateEntities.add(AddDateDialogEntity("$i 天","第 $i 天",0,i))
        }
        dateEntities.add(AddDateDialogEntity("待规划","待规划",0,9999))
        return dateEntities
    }
    fun loadLodging(entity: CopyLocationEntity, type: Int) {
        viewModelScope.launch(dispatchers.io) {
            lodgingResult.postValue(repository.copyLocationWithCallback(entity,type))
        }
    }
}
