/*
 * Looks up a record's travel moods between startNumber and endNumber and attaches each poster's
 * nickname and avatar from the plan's member list. Both queries run on the IO dispatcher, and the
 * joined list is posted to moodsData.
 */
package com.telvono.travel.viewmodel.dialog.travel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.travel.UserTravelMoodWithMemberEntity
import kotlinx.coroutines.launch
import unnamed.TravelPlanRepository
import unnamed.ViewModelDependencies

/**
 * 位置心情 ViewModel。
 */
class LocationMoodViewModel(
    private val repository: TravelPlanRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val moods = MutableLiveData<List<UserTravelMoodWithMemberEntity>>()
    fun saveLocationMood(recordId: String, startNumber: Int, endNumber: String) {
        viewModelScope.launch(dispatchers.io) {
            val mList = repository.queryUserTravelMoods(recordId, startNumber, endNumber)
            // Indexing by userId turns each mood's member lookup into a map get; when userIds
            // repeat, associateBy keeps the last member.
            val members = repository.planMemberDataSource.dao.findByPlanId(recordId).associateBy { it.userId }
            // A mood with no matching member is still kept, with an empty nickname and avatar.
            moods.postValue(mList.map { UserTravelMoodWithMemberEntity(it, members[it.userId]?.nickName.orEmpty(), members[it.userId]?.avatar.orEmpty()) })
        }
    }

    val moodsData: LiveData<List<UserTravelMoodWithMemberEntity>> get() = moods
}
