/*
 * Supplies the time zone list, using the copy cached in AppPrefs and calling TimeZoneRepository
 * only when that cache is empty. A successful fetch that returns data stores the list together
 * with a ServerClock timestamp. The posted list is always read back from AppPrefs.
 */
package com.telvono.travel.viewmodel.dialog.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.TimeZoneInfo
import kotlinx.coroutines.launch
import unnamed.ServerClock
import unnamed.TimeZoneRepository
import unnamed.AppPrefs
import unnamed.ViewModelDependencies

/**
 * 时区 ViewModel。
 */
class TimeZoneViewModel(
    val repository: TimeZoneRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val timeZones = MutableLiveData<MutableList<TimeZoneInfo>>()
    fun loadTimeZones() {
        viewModelScope.launch(dispatchers.io) {
            // 本地已有时区列表时直接使用，否则从接口拉取并缓存
            val localData = AppPrefs.getAllTimeZone()
            if (localData.isEmpty().not()) {
                // The cast assumes AppPrefs hands back a mutable list; any non-empty cache skips
                // the network whatever its age.
                timeZones.postValue(localData as MutableList<TimeZoneInfo>)
            } else {
                val zoneResult = repository.fetchTimeZones()
                if (zoneResult.isSuccess()) {
                    zoneResult.data?.let {
                        // The update time is written only when data is non-null, just before the
                        // list it describes.
                        AppPrefs.setTimeZoneUpdateTime(ServerClock.now())
                        AppPrefs.setAllTimeZone(it)
                    }
                }
                // Reread from AppPrefs even on failure or null data, so observers may get an
                // empty list instead of an error.
                timeZones.postValue(AppPrefs.getAllTimeZone() as MutableList<TimeZoneInfo>)
            }
        }
    }

    val timeZonesLiveData: LiveData<MutableList<TimeZoneInfo>> get() = timeZones
}
