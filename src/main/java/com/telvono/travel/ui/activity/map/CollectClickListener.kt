/*
 * Handles a tap on a result row's favourite button. It logs a cancel or add event based on the
 * row's current isCollect state, remembers the row position in the activity, shows a loading
 * dialog and sends a collect request built from the address.
 */
package com.telvono.travel.ui.activity.map

import android.view.View
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.map.LocationAddress
import unnamed.DialogUtils

class CollectClickListener(
  private val address: LocationAddress,
  private val activity: MapSearchActivity,
  private val position: Int
) : (View) -> Unit {
  override fun invoke(view: View) {
    activity.trackClickEvent(if (address.isCollect) "取消收藏" else "收藏", activity.getTrackParams())
    // The position is stored on the activity before the request goes out.
    activity.itemIndex = position
    DialogUtils.showLoading(activity)
    activity.viewModel.addCollect(
      CollectEntity(
        type = 0,
        poiId = address.poiId,
        latitude = address.latitude ?: 0.0,
        longitude = address.longitude ?: 0.0
      )
    )
  }
}
