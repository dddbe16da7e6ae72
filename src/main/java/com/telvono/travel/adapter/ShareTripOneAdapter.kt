/*
 * Binds a mixed list of day headers and trip entries for sharing a single day. getItemType picks
 * the layout from the item's class and from whether it has a transport record. onBindItem follows
 * the same split, so each view id it sets belongs to the chosen layout.
 */
package com.telvono.travel.adapter

import com.telvono.travel.R
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/** 分享某一天 */
class ShareTripOneAdapter : BaseQuickAdapter<Any?>() {

    override fun onBindItem(holder: ViewHolder, item: Any?, position: Int) {
        when (item) {
            is DetailListTitleEntity -> holder.setText(
                R.id.tv_item_share_one_title,
                getContext2().getString(R.string.travel_uploads_day, item.day)
            ).setText(
                R.id.tv_item_share_one_count,
                getContext2().getString(R.string.travel_uploads_trip_count, item.tripCount)
            )

            is DetailListEntity -> {
                // Entries with a transport record were given the route layout, which shows the
                // record's icon and map text. Other entries use the plain item layout, which only
                // sets a name.
                val route = item.transportRecordEntity
                if (route != null) {
                    holder.setImageResource(R.id.iv_item_share_one_icon, route.getIconId())
                        .setText(
                            R.id.tv_item_share_one_info,
                            route.showMapLoadingText(1.5f, 8f)
                        )
                } else {
                    // For example, a scheduleType of 0 shows "depPlace depTerminal - arrPlace
                    // arrTerminal", 1 the location name and 2 the hotel name. A missing nested
                    // object gives null text, and any other type gives an empty string.
                    val text = when (item.scheduleType) {
                        0 -> item.traffic?.run { "$depPlace $depTerminal - $arrPlace $arrTerminal" }
                        1 -> item.location?.name
                        2 -> item.hotel?.name
                        else -> ""
                    }
                    holder.setText(R.id.tv_item_share_one_name, text)
                }
            }
        }
    }

    override fun getItemType(item: Any?, position: Int): Int = when {
        item is DetailListTitleEntity -> R.layout.item_share_one_title
        item is DetailListEntity && item.transportRecordEntity != null -> R.layout.item_share_one_route
        else -> R.layout.item_share_one
    }
}
