/*
 * Backs the traffic date dialog by loading a trip's plan and building the day choices the dialog
 * shows. fetchDates queries the repository on the IO dispatcher and posts the plan to
 * `resultLive`. The list builders give either one entry per calendar day in a time range or one
 * per numbered day. Both lists end with the same extra "待规划" entry from createPendingEntity.
 */
package com.telvono.travel.viewmodel.dialog.traffic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import unnamed.DateUtils
import unnamed.TrafficDateRepository
import unnamed.ViewModelDependencies

class TrafficDateDialogViewModel(
    val repository: TrafficDateRepository,
    dependencies: ViewModelDependencies,
) : BaseViewModel(repository, dependencies) {

    private val _resultLive = MutableLiveData<TravelPlanEntity?>()
    val resultLive: LiveData<TravelPlanEntity?> get() = _resultLive

    fun fetchDates(travelId: String) {
        // Runs on the IO dispatcher, so the plan is delivered with postValue. A null result from
        // the repository reaches observers unchanged.
        viewModelScope.launch(dispatchers.io()) {
            val result = repository.queryDates(travelId)
            _resultLive.postValue(result)
        }
    }

    /**
     * Walks from startTime to endTime inclusive, one local day at a time in the given zone.
     * Starting at day 1 09:00 with an end at day 3 08:00 gives days 1 and 2, because day 3 09:00
     * is past the end. If startTime is after endTime, only the pending entry is returned.
     */
    fun buildDateList(
        startTime: Long,
        endTime: Long,
        timezone: String,
    ): List<AddDateDialogEntity> {
        val dateList = mutableListOf<AddDateDialogEntity>()
        var newDay = 1
        val calendar = Calendar.getInstance()
        // An unknown zone id makes TimeZone fall back to GMT, so the days are then counted in GMT.
        calendar.timeZone = TimeZone.getTimeZone(timezone)
        calendar.timeInMillis = startTime
        while (calendar.timeInMillis <= endTime) {
            dateList.add(
                AddDateDialogEntity(
                    DateUtils.formatDateInZone(calendar.time, "yyyy年M月dd日", timezone) ?: "",
                    DateUtils.formatDateInZone(calendar.time, "M月dd日", timezone) ?: "",
                    calendar.timeInMillis,
                    newDay,
                )
            )
            // Adding Calendar.DATE instead of a fixed 24 hours keeps the same local time across
            // daylight-saving changes.
            calendar.add(Calendar.DATE, 1)
            newDay++
        }
        dateList.add(createPendingEntity())
        return dateList
    }

    fun buildDayCountList(dayCount: Int): List<AddDateDialogEntity> {
        val dateList = mutableListOf<AddDateDialogEntity>()
        // Produces numbered days 1 to dayCount with a 0L timestamp, since they are not tied to a
        // date. A dayCount of 3 gives days 1, 2 and 3 plus the pending entry, and 0 or less gives
        // only the pending entry.
        for (day in 1..dayCount) {
            dateList.add(
                AddDateDialogEntity(
                    "$day 天",
                    "第 $day 天",
                    0L,
                    day,
                )
            )
        }
        dateList.add(createPendingEntity())
        return dateList
    }

    /**
     * Uses day number 9999 and timestamp 0L. It is public, so callers can create the same entry
     * without building a whole list.
     */
    fun createPendingEntity(): AddDateDialogEntity {
        return AddDateDialogEntity(
            "待规划",
            "待规划",
            0L,
            9999,
        )
    }
}
