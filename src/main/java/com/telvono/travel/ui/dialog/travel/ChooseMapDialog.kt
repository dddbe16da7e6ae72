/*
 * Offers two external map apps for a travel record and launches the chosen one with a text search,
 * a route to one point or a route between two points. newInstance stores the departure and arrival
 * records, their addresses and a travel mode in fields. initView then reads those fields to label
 * each entry and to pick which MapNavigator call a tap makes. Both entries follow the same
 * three-way choice and then close the dialog.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogSelectMapBinding
import com.telvono.travel.entity.travel.TravelRecordEntity

import unnamed.ClickDebounce
import unnamed.CoordinateChecker
import unnamed.MapNavigator
import unnamed.PackageChecker

class ChooseMapDialog : BaseDialog<DialogSelectMapBinding>() {

    /**
     * Set only by newInstance and kept in plain fields, not in the arguments bundle, so a dialog
     * recreated by the system sees null records and empty addresses.
     */
    private var depRecord: TravelRecordEntity? = null
    private var arrRecord: TravelRecordEntity? = null
    /**
     * Used only by the two-point route calls; ChooseRouteWayDialog fills it from its adapter's
     * selectedMode.
     */
    private var mode: Int = 0
    private var depAddress: String = ""
    private var arrAddress: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // When the package is missing, only the label gets the not-installed suffix; the click
        // listener below is still attached.
        if (!PackageChecker.isInstalled(context, "com.autonavi.minimap")) {
            binding.firstMapText.text = getString(R.string.amap) + getString(R.string.not_installed)
        }

        if (!PackageChecker.isInstalled(context, "com.baidu.BaiduMap")) {
            binding.secondMapText.text = getString(R.string.baidu_map) + getString(R.string.not_installed)
        }

        binding.firstMapText.setOnClickListener(ClickDebounce.debounce {
            // Without departure coordinates only a text search on depAddress is possible. With
            // coordinates but an empty arrAddress it routes to the departure point; otherwise it
            // routes from departure to arrival with mode. For example,
            // newInstance(recordWithCoords, "A") leaves arrAddress at its default and takes the
            // middle branch.
            if (!CoordinateChecker.hasCoordinates(depRecord)) {
                activity?.let { MapNavigator.searchAmapPoi(it, depAddress) }
            } else if (arrAddress.isEmpty()) {
                activity?.let {
                    val dep = depRecord!!
                    MapNavigator.openAmapRoute(it, dep.lat!!, dep.lon!!, depAddress)
                }
            } else {
                activity?.let {
                    val dep = depRecord!!
                    val arr = arrRecord!!
                    MapNavigator.openAmapRouteBetween(
                        it,
                        dep.lat!!,
                        dep.lon!!,
                        arr.lat!!,
                        arr.lon!!,
                        depAddress,
                        arrAddress,
                        mode
                    )
                }
            }
            // Runs after every branch, even when activity is null and nothing was launched.
            dismissAllowingStateLoss()
        })

        // Same three-way choice as the first entry, sent to the second app's MapNavigator calls.
        binding.secondMapText.setOnClickListener(ClickDebounce.debounce {
            if (!CoordinateChecker.hasCoordinates(depRecord)) {
                activity?.let { MapNavigator.searchBaiduPlace(it, depAddress) }
            } else if (arrAddress.isEmpty()) {
                activity?.let {
                    val dep = depRecord!!
                    MapNavigator.openBaiduRoute(it, dep.lat!!, dep.lon!!, depAddress)
                }
            } else {
                activity?.let {
                    val dep = depRecord!!
                    val arr = arrRecord!!
                    MapNavigator.openBaiduRouteBetween(
                        it,
                        dep.lat!!,
                        dep.lon!!,
                        arr.lat!!,
                        arr.lon!!,
                        depAddress,
                        arrAddress,
                        mode
                    )
                }
            }
            dismissAllowingStateLoss()
        })
    }

    override fun getDialogAnimations(): Int {
        return R.style.animate_dialog
    }

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        fun newInstance(
            depRecord: TravelRecordEntity?,
            depAddress: String,
            arrRecord: TravelRecordEntity? = null,
            arrAddress: String = "",
            mode: Int = 0
        ): ChooseMapDialog {
            val dialog = ChooseMapDialog()
            dialog.depRecord = depRecord
            dialog.arrRecord = arrRecord
            dialog.depAddress = depAddress
            dialog.arrAddress = arrAddress
            dialog.mode = mode
            return dialog
        }
    }
}
