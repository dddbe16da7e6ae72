/*
 * Backs an area search dialog with three LiveData lists: recent areas, popular areas and search
 * results. Each list is filled by its own coroutine on the IO dispatcher from areaRepository, and
 * the public read-only properties expose them. Two helpers work on the first letter of each
 * pinyin. One builds a list with letter headers, and the other lists the distinct initials.
 */
package com.telvono.travel.viewmodel.dialog.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.AreaSearchEntity
import kotlinx.coroutines.launch
import unnamed.AreaListViewModel
import unnamed.ViewModelDependencies

class SearchAreaDialogViewModel(
    val areaRepository: AreaListViewModel,
    deps: ViewModelDependencies
) : BaseViewModel(areaRepository, deps) {
    // 状态源
    private val recentAreas = MutableLiveData<MutableList<AreaSearchEntity>>()
    private val popularAreas = MutableLiveData<MutableList<AreaSearchEntity>>()
    private val searchResults = MutableLiveData<MutableList<AreaSearchEntity>>()

    val recently: LiveData<MutableList<AreaSearchEntity>> = recentAreas
    val popular: LiveData<MutableList<AreaSearchEntity>> = popularAreas
    val results: LiveData<MutableList<AreaSearchEntity>> = searchResults

    /**
     * 按拼音首字母在列表中插入分组标题
     */
    fun buildIndexedList(list: List<AreaSearchEntity>): List<AreaSearchEntity> {
        // Header rows are plain AreaSearchEntity objects whose name and pinyin are the single
        // letter. Empty input returns just the "A" header.
        val data = ArrayList<AreaSearchEntity>()

        // 先添加字母A的分组标题，使A始终位于第一位
        val entityFirst = AreaSearchEntity()
        entityFirst.name = "A"
        entityFirst.pinyin = "A"
        data.add(entityFirst)

        var tempRecord = "A"
        // A header is added each time the first pinyin letter differs from the previous one. For
        // example, Anhui, Beijing, Baoding gives A, Anhui, B, Beijing, Baoding. Unsorted input
        // repeats headers, and an empty pinyin throws.
        list.indices.forEach { item ->
            val first = (list[item] as AreaSearchEntity).pinyin[0].toString()
            if (!(first == tempRecord)) {
                val entity = AreaSearchEntity()
                tempRecord = (list[item] as AreaSearchEntity).pinyin[0].toString()
                entity.name = tempRecord
                entity.pinyin = tempRecord
                data.add(entity)
            }
            data.add(list[item])
        }
        return data
    }

    /**
     * 加载最近的区域
     */
    fun loadRecentAreas() {
        viewModelScope.launch(dispatchers.io()) {
            recentAreas.postValue(areaRepository.getAreaListFiltered())
        }
    }

    /**
     * 加载热门区域
     */
    fun loadPopularAreas() {
        viewModelScope.launch(dispatchers.io()) {
            // Each fetched item is cast to AreaSearchEntity and copied into the mutable list that
            // the LiveData type requires.
            popularAreas.postValue(areaRepository.fetchAreaInfo().map { it as AreaSearchEntity }.toMutableList())
        }
    }

    /**
     * 拼音首字母列表
     */
    fun getInitials(list: List<AreaInfo>): List<String> {
        // Keeps first-occurrence order. For example, Beijing, Baoding, Chengdu gives B, C.
        return list.map { it.pinyin[0].toString() }.distinct()
    }

    /**
     * 搜索地址
     * @param keyword 关键字
     * @param tab 选中的tab
     */
    fun searchAreas(keyword: String, tab: Int) {
        // Only tab 0 sends 1. Every other tab, such as 1 or 2, sends 0.
        viewModelScope.launch(dispatchers.io()) {
            // 接口参数与tab取值相反
            searchResults.postValue(areaRepository.searchAreas(keyword, if (tab == 0) 1 else 0))
        }
    }
}
