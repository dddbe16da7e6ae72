/*
 * Predicate on change entries that matches by key or by day; SortNormalizeCoroutine passes it to
 * removeAll, so every matching pending change is dropped.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.travel.SortChangeEntity

class EntryKeyOrDayFilter(
    private val keys: Set<String>,
    private val days: Set<Int>
) : (MutableMap.MutableEntry<String, SortChangeEntity>) -> Boolean {

    override fun invoke(entry: MutableMap.MutableEntry<String, SortChangeEntity>): Boolean {
        val key = entry.key
        val value = entry.value

        // 键在键集中或日期在日期集中时返回 true
        return key in keys || value.day in days
    }

}
