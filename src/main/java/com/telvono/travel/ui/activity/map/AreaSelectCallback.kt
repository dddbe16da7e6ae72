/*
 * Applies a city area chosen in the area picker to the map search screen, or asks the user to pick
 * one when the result has no name. For a named area it updates the view model, the stored map
 * range, the labels and the map. It clears the old keyword, list data and addresses, then decides
 * whether to reload the city area or re-run the keyword search against the new range.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.R
import com.telvono.travel.entity.map.AreaInfo
import unnamed.Callback
import unnamed.ToastUtils2
import unnamed.AppPrefs

class AreaSelectCallback(private val activity: MapSearchActivity) : Callback<AreaInfo?> {
  override fun onResult(info: AreaInfo?) {
    val name = info?.name
    // A null AreaInfo and an area with a null or empty name are handled the same way: only the
    // prompt toast is shown and nothing else changes.
    if (name.isNullOrEmpty()) {
      ToastUtils2.showToast(activity, activity.getString(R.string.please_select_a_city_area))
    } else {
      activity.viewModel.selectArea(activity.planId, info)
      activity.searchArea = null
      // This must run before getMapRangeNew is read below, so that the repeated search uses the
      // area just chosen and not the previous one.
      AppPrefs.setMapRangeNew(info)
      activity.binding.thirdTextView.text = name
      activity.binding.locationMapView.resetLocation()
      activity.keyWord = ""
      activity.adapter.setData(null)
      activity.updateAreaLabel(info)
      activity.addressList = arrayListOf()
      val text = activity.binding.editText.text.toString().trim()
      // With entryType 1 or an area search, an empty box reloads the city area. In the other mode
      // an empty box leaves the cleared list as it is.
      if (activity.entryType == 1 || activity.isAreaSearch) {
        if (text.isEmpty()) {
          activity.refreshCityArea()
        } else {
          activity.adapter.N1(false)
          activity.adapter.M1(activity.isAreaSearch)
          activity.keyWord = text
          activity.viewModel.searchKeyword(activity.keyWord, AppPrefs.getMapRangeNew(), false)
        }
      } else {
        if (text.isEmpty()) return
        activity.keyWord = text
        activity.viewModel.searchKeyword(activity.keyWord, AppPrefs.getMapRangeNew(), false)
      }
    }
  }
}
