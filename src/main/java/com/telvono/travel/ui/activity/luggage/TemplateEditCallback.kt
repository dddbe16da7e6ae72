/*
 * Applies manage-dialog results to one row of the list page's adapter: edit renames the entity and
 * refreshes that row, while delete removes the row at the stored position and closes the page when
 * no rows remain.
 */
package com.telvono.travel.ui.activity.luggage

import com.telvono.travel.entity.luggage.LuggageTempEntity
import unnamed.OnLuggageTempChangeListener

class TemplateEditCallback(
    private val activity: LuggageListActivity,
    private val position: Int,
    private val entity: LuggageTempEntity,
) : OnLuggageTempChangeListener {

    override fun delete() {
        // With one row or fewer, finish is requested before the removal, which still runs.
        if (activity.adapter.getDataSize() <= 1) {
            activity.finish()
        }

        activity.adapter.removeAt(position)

        // 判断是否需要close
        if (activity.adapter.getDataSize() <= 0) {
            activity.finish()
        }
    }

    override fun edit(title: String) {
        entity.tempName = title
        activity.adapter.notifyItemChanged(position)
    }

}
