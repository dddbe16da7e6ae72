/*
 * Predicate that is true for a change entry exactly when its key is in the given set, whatever its
 * value.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.travel.SortChangeEntity

class EntryKeyFilter(
    private val keys: Set<String>
) : (MutableMap.MutableEntry<String, SortChangeEntity>) -> Boolean  {

    override fun invoke(entry: MutableMap.MutableEntry<String, SortChangeEntity>): Boolean {
        return entry.key in keys
    }

}
