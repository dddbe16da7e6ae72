/*
 * Holds a luggage template whose items are stored as a JSON string, and turns that JSON into
 * either a plain item list or a grouped display list. getLuggageList parses tempJson, buckets
 * items by categoryName, then emits one title entry per category followed by that category's items
 * ordered by sort.
 */
package com.telvono.travel.entity.luggage

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.travel.TravelLuggageEntity
import unnamed.AppPrefs
import unnamed.JsonHelper

/**
 * 行李模板entity
 *
 */
data class LuggageTempEntity(
    var id: String = "",
    var tempName: String = "",
    var tempJson: String = "",
    var createTime: Long = 0,
    var userId: String = AppPrefs.getUserId(),
    @SerializedName("isSystem")
    var defaultTemp: Boolean = false
) {

    /**
     * Duplicates every field except defaultTemp, which is always set to false, so a copy is never
     * flagged as a system template.
     */
    fun copy(): LuggageTempEntity {
        return LuggageTempEntity(
            id = id,
            tempName = tempName,
            tempJson = tempJson,
            createTime = createTime,
            userId = userId,
            defaultTemp = false
        )
    }

    fun getGsonList(): MutableList<TravelLuggageEntity> {
        // Returns an empty list when parsing gives null.
        return JsonHelper.fromJson(
            tempJson,
            object : TypeToken<List<TravelLuggageEntity>>() {}.type
        ) as MutableList<TravelLuggageEntity>? ?: arrayListOf()
    }

    /**
     * 根据json返回展示数据
     */
    fun getLuggageList(): MutableList<Any> {
        val baseList: List<TravelLuggageEntity> = JsonHelper.fromJson(
            tempJson,
            object : TypeToken<List<TravelLuggageEntity>>() {}.type
        ) as List<TravelLuggageEntity>? ?: arrayListOf()

        // mutableMapOf keeps insertion order, so categories appear in order of first occurrence:
        // items in A, B, A give A with two items, then B with one.
        val groupMap = mutableMapOf<String, MutableList<TravelLuggageEntity>>()

        for (baseBean in baseList) {
            var childList = groupMap[baseBean.categoryName]
            if (childList == null) {
                childList = arrayListOf()
            }
            childList.add(baseBean)
            groupMap[baseBean.categoryName] = childList
        }

        val backList = mutableListOf<Any>()

        // Each item is added twice, once flat into backList after its title and once into the
        // title's subItems, so count equals the group size.
        for ((key, child) in groupMap) {
            val title = LuggageTitleEntity()
            val trueChild = mutableListOf<Any>()
            title.group = key
            title.isExpanded = true
            backList.add(title)
            // sortBy is stable, so items with equal sort keep their JSON order.
            child.sortBy { it.sort }
            child.forEach {
                trueChild.add(it)
                backList.add(it)
            }
            title.count = trueChild.size
            title.isCheckAll = true
            title.subItems = trueChild
        }
        return backList
    }

}
