/*
 * Opens the location details screen for a tapped trip item after clearing any visible undo state
 * and recording a page click; the address comes from the hotel when it has a record, else from the
 * location, else a blank entity is used.
 */
package com.telvono.travel.ui.fragment.travel

import android.view.View
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity

/**
 * Opens the location detail page for a trip item, preferring the hotel record over the location record.
 */
internal class LocationDetailClickListener(
    private val fragment: DetailTripFragment,
    private val clickedItem: Any?,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if ((fragment.activity as TravelPlanDetailActivity).isUndoVisible()) {
            (fragment.activity as TravelPlanDetailActivity).resetTripState()
        }
        // This is recorded before the type check, so clicks on items that are not detail entries
        // are still counted.
        fragment.agentPageClick("地点_详情", fragment.getTabParams())
        if (clickedItem !is DetailListEntity) return
        val hotelRecord = clickedItem.hotel?.record
        val locationRecord = clickedItem.location?.record
        // Name, address and record all come from the same source, so a hotel with a record wins
        // even when a location record also exists.
        if (hotelRecord != null) {
            LocationDetailsActivity.start(
                fragment.context,
                AddressRecordEntity.createEntity(clickedItem.hotel?.name, clickedItem.hotel?.address, hotelRecord),
                clickedItem.tripDetailId,
                0)
        } else if (locationRecord != null) {
            LocationDetailsActivity.start(
                fragment.context,
                AddressRecordEntity.createEntity(clickedItem.location?.name, clickedItem.location?.address, locationRecord),
                clickedItem.tripDetailId,
                0)
        } else {
            LocationDetailsActivity.start(fragment.context, AddressRecordEntity(), "", 0)
        }
    }

}
