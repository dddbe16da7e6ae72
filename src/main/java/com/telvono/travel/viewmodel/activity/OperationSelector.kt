/*
 * Picks the first operation entry from refreshData that has both an image and a unique id and is
 * due. An entry with cycle 0 is due only when no time is stored under its id. An entry with cycle
 * 1 or more is due when enough days separate the startOfDay values. List order sets priority, and
 * null means no operation dialog.
 */
package com.telvono.travel.viewmodel.activity

import com.telvono.travel.entity.vip.OperationEntity
import unnamed.AppPrefs
import unnamed.DateUtils2
import unnamed.ServerClock

class OperationSelector(private val model: MainViewModel) {
        suspend fun select(): OperationEntity? {
            val result = model.repository2.refreshData()
            if (!result.isSuccess) return null
            val list = result.data as List<OperationEntity>? ?: return null
            if (list.isEmpty()) return null
            for (item in list) {
                val dialog = item.image
                val uniqueId = item.getUniqueId()
                // Entries without an image or id are skipped, as are entries that are not due, and
                // the loop moves on to the next.
                if (uniqueId.isNullOrEmpty() || dialog.isNullOrEmpty()) continue
                val lastTime = AppPrefs.getValue(uniqueId, 0L) as Long
                val cycle = item.cycle
                if (cycle == 0 && lastTime == 0L) {
                    return item
                }
                if (cycle >= 1) {
                    val lastDay = DateUtils2.startOfDay(lastTime)
                    val currentDay = DateUtils2.startOfDay(ServerClock.now())
                    // Both times are truncated with startOfDay, unlike CheckUpdateLoader. With
                    // cycle 2, the two day starts must differ by at least 172800000 ms.
                    if (currentDay - lastDay >= cycle * 86400000L) {
                        return item
                    }
                }
            }
            return null
        }
    }
