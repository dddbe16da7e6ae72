/*
 * Loads, searches, saves, updates and deletes reminders; each public method launches a coroutine
 * on dispatchers.io, makes one repository call and posts the result to its own LiveData. Loaded
 * lists are not posted raw. groupRemindList splits them by remindTime against ServerClock.now(),
 * tags each entry with a type and inserts header entries, and only that flat list reaches
 * remindList. loadRemindLists runs this twice, first on the local list and then on the synced one,
 * so remindList can change twice per call.
 */
package com.telvono.travel.viewmodel.activity.remind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.remind.RemindEntity
import java.util.Comparator
import kotlinx.coroutines.launch
import unnamed.CollectionUtils
import unnamed.ComparisonUtils
import unnamed.ListUtils
import unnamed.RemindRepository2
import unnamed.ServerClock
import unnamed.ViewModelDependencies

/**
 * 提醒管理页面的ViewModel，用于提醒数据的加载、搜索、保存、更新、删除等操作
 */
class RemindViewModel(
    val remindRepository: RemindRepository2,
    viewModelDependencies: ViewModelDependencies
) : BaseViewModel(remindRepository, viewModelDependencies) {

    // 分组后的提醒列表
    val remindList = MutableLiveData<List<RemindEntity>>()

    // 搜索结果，LiveData类型，用于展示搜索后的数据
    val searchResult = MutableLiveData<RemindEntity>()

    // 删除结果，LiveData类型，用于展示删除提醒后的结果
    val deleteResult = MutableLiveData<ApiResult<*>>()

    // 保存结果，LiveData类型，用于展示保存提醒后的结果
    val saveResult = MutableLiveData<ApiResult<*>>()

    // 更新结果，LiveData类型，用于展示更新提醒后的结果
    val updateResult = MutableLiveData<ApiResult<*>>()

    /**
     * 加载提醒列表并分组
     */
    fun loadReminds() {
        viewModelScope.launch(dispatchers.io) {
            val result = remindRepository.loadRemind()
            groupRemindList(result)
        }
    }

    /**
     * 保存提醒时调用
     */
    fun saveRemind(remind: RemindEntity) {
        viewModelScope.launch(dispatchers.io) {
            val result = remindRepository.toggleRemind(remind)
            saveResult.postValue(result)
        }
    }

    /**
     * 更新提醒时调用
     */
    fun updateRemind(remind: RemindEntity) {
        viewModelScope.launch(dispatchers.io) {
            val result = remindRepository.saveRemind(remind)
            updateResult.postValue(result)
        }
    }

    /**
     * 删除提醒时调用
     */
    fun deleteRemind(remindId: String) {
        viewModelScope.launch(dispatchers.io) {
            // The single id is wrapped in a one-element list for uploadRemindList, and that call's
            // result becomes deleteResult.
            val result = remindRepository.uploadRemindList(ListUtils.mutableListOf(remindId))
            deleteResult.postValue(result)
        }
    }

    /**
     * 按提醒时间将提醒列表分为待办和已过期两组，每组前加一个标题项
     */
    private fun groupRemindList(rawRemindList: List<RemindEntity>) {
        // 为空，发布空列表
        if (rawRemindList.isEmpty()) {
            // An empty input yields an empty list with no header entries.
            remindList.postValue(ArrayList())
            return
        }

        val backlogReminds = ArrayList<RemindEntity>()  //日程待办
        val expiredReminds = ArrayList<RemindEntity>()  //日程超时
        // Sorting by remindTime happens before the split, so the loop below keeps that order
        // within each group; a single entry needs no sort.
        if (rawRemindList.size > 1) {
            CollectionUtils.sortWith(rawRemindList, RemindTimeComparator())
        }
        for (rawRemind in rawRemindList) {
            // The clock is read on every pass, and a time equal to now counts as expired. For
            // example, with now 1000 and times 900, 1000 and 1500, the entries 900 and 1000 get
            // type 2 and 1500 gets type 1. Entries from the caller's list are changed in place.
            if (rawRemind.remindTime <= ServerClock.now()) {
                rawRemind.type = 2
                expiredReminds.add(rawRemind)
            } else {
                rawRemind.type = 1
                backlogReminds.add(rawRemind)
            }
        }
        // 两类提醒各加上标题后合并
        val reminds: MutableList<RemindEntity> = ArrayList()
        // Type 0 marks a header entry, and a header is added only when its group has entries. For
        // the example above the result is: backlog header, 1500, expired header, 900, 1000.
        if (backlogReminds.isNotEmpty()) {
            val back_title = RemindEntity(
                content = TravelApplication.instance.getString(R.string.backlog),
                type = 0
            )
            reminds.add(back_title)
            reminds.addAll(backlogReminds)
        }
        if (expiredReminds.isNotEmpty()) {
            val expire_title = RemindEntity(
                content = TravelApplication.instance.getString(R.string.expired),
                type = 0
            )
            reminds.add(expire_title)
            reminds.addAll(expiredReminds)
        }

        // 更新提醒列表
        remindList.postValue(reminds)
    }

    /**
     * 搜索提醒时调用
     */
    fun searchRemind(text: String) {
        viewModelScope.launch(dispatchers.io) {
            val result = remindRepository.findRemind(text)
            searchResult.postValue(result)
        }
    }

    /**
     * 先加载本地提醒并分组，再同步提醒列表后重新分组
     */
    fun loadRemindLists() {
        viewModelScope.launch(dispatchers.io) {
            val local = remindRepository.loadRemind()
            groupRemindList(local)
            // Posting the local grouping first gives observers data before the sync returns.
            // Because postValue can coalesce, an observer may see only the second list if both
            // posts land before the main thread runs.
            val remote = remindRepository.syncRemindList()
            groupRemindList(remote)
        }
    }

    /**
     * 时间比较器，用于按提醒时间升序排列提醒
     */
    private class RemindTimeComparator : Comparator<RemindEntity> {
        override fun compare(o1: RemindEntity, o2: RemindEntity): Int =
            ComparisonUtils.compareValues(o1.remindTime, o2.remindTime)
    }
}
