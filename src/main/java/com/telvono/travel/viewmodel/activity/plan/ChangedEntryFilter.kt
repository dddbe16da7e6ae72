/*
 * Predicate on change entries that is false only when the entry has an original, its day is in the
 * set, and its day or sort differs from that original.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity

class ChangedEntryFilter(
    private val map : Map<String, SortDetailEntity>,
    private val days: Set<Int>
) : (MutableMap.MutableEntry<String, SortChangeEntity>) -> Boolean {

    override fun invoke(entry: MutableMap.MutableEntry<String, SortChangeEntity>): Boolean {
        val key = entry.key
        val value = entry.value

        // 原始条目不存在、日期不在日期集中，或日期与排序均未变化时返回 true
        val original = map[key] ?: return true
        if (value.day !in days) return true
        // Example: original day 2 sort 3 against a change on day 2 sort 4 gives false.
        return original.day == value.day && original.sort == value.sort
    }
}
