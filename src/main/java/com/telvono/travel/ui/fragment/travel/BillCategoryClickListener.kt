/*
 * Handles a tap on a trip item's bills: after clearing any visible undo state, it turns each bill
 * into a category and passes the list to the fragment's traffic total handler.
 */
package com.telvono.travel.ui.fragment.travel

import android.view.View
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity

/**
 * Converts the item's bills to bill categories and hands them to the fragment.
 */
internal class BillCategoryClickListener(
    private val fragment: DetailTripFragment,
    private val clickedItem: Any?,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if ((fragment.activity as TravelPlanDetailActivity).isUndoVisible()) {
            (fragment.activity as TravelPlanDetailActivity).resetTripState()
        }
        // Other item types and schedule types outside 0 to 2 do nothing beyond the undo reset, and
        // an item with no bills still passes an empty list.
        if (clickedItem is DetailListEntity && clickedItem.scheduleType in 0..2) {
            val categories = ArrayList<BillCateEntity>()
            for (bill in clickedItem.bills) {
                categories.add(bill.toBillCateEntity())
            }
            DetailTripFragment.triggerTrafficTotal(fragment, categories, clickedItem.scheduleType, clickedItem)
        }
    }

}
