/*
 * Decides whether the update dialog should appear. It fetches the update record through the view
 * model's repository, writes it (or a null) to AppPrefs, and then applies the display rules. The
 * entity is returned when it is mandatory, or when its display cycle has passed since the time
 * stored under its localId. A null result means no update dialog.
 */
package com.telvono.travel.viewmodel.activity

import com.telvono.travel.entity.user.CheckUpdateEntity
import unnamed.AppPrefs
import unnamed.DateUtils2
import unnamed.ServerClock

class CheckUpdateLoader(private val model: MainViewModel) {

        suspend fun load(): CheckUpdateEntity? {
            val result = model.repository2.fetchPlanList()
            if (!result.isSuccess) return null
            // When the entity is null, the per-user update key is removed first. setUpdate is
            // still called below with the null.
            val entity = result.data as CheckUpdateEntity?
            if (entity == null) {
                AppPrefs.removeKey("update_${AppPrefs.getUserId()}")
            }
            AppPrefs.setUpdate(entity)
            // A dialogCycle of -1 returns null before the must check runs, so it hides even a
            // mandatory update.
            if (entity == null || entity.dialogCycle == -1) return null

            val updateId = entity.localId
            val dialogCycle = entity.dialogCycle
            if (entity.must) return entity
            val openTime = AppPrefs.getValue(updateId, 0L) as Long
            return when {
                // A cycle of 0 means the dialog is shown only while no open time is stored under
                // localId.
                dialogCycle == 0 && openTime == 0L -> entity
                dialogCycle > 0 -> {
                    val openDay = DateUtils2.startOfDayInShanghai(openTime)
                    val currentDay = ServerClock.now() - openDay
                    // The elapsed time runs from the start of the stored day to the current
                    // instant, so hours already gone today count. For example, dialogCycle 3 needs
                    // at least 259200000 ms.
                    if (currentDay >= dialogCycle * 86400000L) {
                        entity
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
    }
