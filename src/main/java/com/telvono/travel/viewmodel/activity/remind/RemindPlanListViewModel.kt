/*
 * Filters plans on the IO dispatcher and exposes the result read-only: loadPlanList passes the
 * type and dates to planRepository.filterPlans, posts the list into planList, and getPlanList
 * hands that out as LiveData.
 */
package com.telvono.travel.viewmodel.activity.remind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.PlanDetailFilter
import unnamed.ViewModelDependencies

/**
 * 计划列表筛选的 ViewModel
 */
class RemindPlanListViewModel(
    val planRepository: PlanDetailFilter,
    viewModelDependencies: ViewModelDependencies
) : BaseViewModel(planRepository, viewModelDependencies) {

    // 筛选后的计划列表
    private val planList = MutableLiveData<List<PlanDetailEntity>>()

    /**
     * 根据类型和日期筛选计划
     */
    fun loadPlanList(type: Int, dates: ArrayList<String>) {
        viewModelScope.launch(dispatchers.io) {
            val result = planRepository.filterPlans(type, dates)
            // postValue is used because this runs off the main thread; when calls overlap,
            // whichever list is posted last is what observers keep.
            planList.postValue(result)
        }
    }

    fun getPlanList(): LiveData<List<PlanDetailEntity>> = planList
}
