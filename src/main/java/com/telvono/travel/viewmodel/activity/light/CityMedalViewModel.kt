/*
 * Loads the medal list into LiveData as a raw ApiResult and turns a medal list into flat rows for
 * display. Rows alternate between one region summary and that region's medals, so a list view can
 * render headers and items from a single list.
 */
package com.telvono.travel.viewmodel.activity.light

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.light.MedalResp
import com.telvono.travel.entity.light.RegionMedalEntity
import kotlinx.coroutines.launch
import unnamed.MedalRepository
import unnamed.ViewModelDependencies

class CityMedalViewModel(val repository: MedalRepository, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {
    private val medalList = MutableLiveData<ApiResult<List<MedalResp>>>()

    fun getMedals(): LiveData<ApiResult<List<MedalResp>>> {
        return medalList
    }

    fun loadMedals() {
        viewModelScope.launch(dispatchers.background(), block = {
            val response = repository.loadMedals()
            medalList.postValue(response)
        })
    }

    /**
     * Each region gets a header (region, total, count where isGet is true, null medal), followed
     * by one row per medal with an empty region and zero counts. For example, region A with 3
     * medals, 1 obtained, yields (A,3,1,null) and then 3 item rows. Regions keep their first-seen
     * order, and null input returns an empty list.
     */
    fun groupMedalsByRegion(albumItem: List<MedalResp>?): List<RegionMedalEntity> {
        val result = ArrayList<RegionMedalEntity>()
        val groupedTable = albumItem?.groupBy {
            it.region
        }
        groupedTable?.forEach { (region, location) ->
            val ticket = location.filter { file ->
                file.isGet()
            }
            result.add(RegionMedalEntity(region, location.size, ticket.size, null))

            location.forEach { location ->
                val e = RegionMedalEntity("", 0, 0, location)
                result.add(e)
            }
        }
        return result
    }
}
