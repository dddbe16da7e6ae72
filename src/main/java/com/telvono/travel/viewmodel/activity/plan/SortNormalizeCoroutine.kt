/*
 * Resets the model's changes, drops pending changes matching the keys or days, then renumbers the
 * remaining days to close the gaps.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.travel.SortChangeEntity

class SortNormalizeCoroutine(private val model: QuickEditViewModel, private val keys: Set<String>, private val days: Set<Int>){
    suspend fun run() {
        model.resetChanges()
        model.pendingChanges.entries.removeAll(EntryKeyOrDayFilter(keys, days))
        // 跳过日期为 9999 的条目，其余条目的日期减去日期集中小于它的天数
        model.pendingChanges.entries.forEach { entry ->
            val entity = entry.value
            // Example: with days {2, 4}, an entry on day 5 moves to day 3 and its sort is kept.
            if (entity.day != 9999) entry.setValue(SortChangeEntity(
                entity.tripDetailId,
                entity.day - days.count { it < entity.day },
                entity.sort))
        }
    }
}
