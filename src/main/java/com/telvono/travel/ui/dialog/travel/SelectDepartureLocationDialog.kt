/*
 * Bottom sheet that lists a route's stations on one wheel and returns the picked RailwayEntity,
 * either as the boarding point (mode 0) or the drop-off point (mode 1). initView trims the station
 * list around the other end's selectedIndex, builds a name-plus-time label for each station, finds
 * a station matching searchKey, and asks for location permission. When permission comes back OK,
 * the shared CoordinateChecker client starts with this dialog as its listener. onLocationChanged
 * then moves the mode-0 wheel to the first station whose name contains the city. onDestroyView
 * stops that client if it still reports to this dialog.
 */
package com.telvono.travel.ui.dialog.travel

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogSelectDepartureLocationsBinding
import com.telvono.travel.entity.traffic.RailwayEntity
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.CoordinateChecker
import unnamed.DialogUtils
import unnamed.PermissionLauncher

/**
 * 选择出发地或目的地弹窗
 */
class SelectDepartureLocationDialog : BaseDialog<DialogSelectDepartureLocationsBinding>(), AMapLocationListener {

    companion object {
        @JvmField
        val FAC = Factory()

        /** 创建实例的工厂 */
        class Factory {
            /**
             * @param stations 沿线站数据
             * @param mode 0:出发地 1:目的地
             */
            fun newInstance(
                    stations: List<RailwayEntity>?,
                    mode: Int,
                    searchKey: String,
                    selectedIndex: Int,
            ): SelectDepartureLocationDialog {
                // These values are set as fields after construction; the listener comes from
                // setListener.
                return SelectDepartureLocationDialog().also {
                    it.stations = stations
                    it.mode = mode
                    it.searchKey = searchKey
                    it.selectedIndex = selectedIndex
                }
            }
        }
    }

    /**
     * Stays 0 until a location arrives whose city matches a station.
     */
    private var locatedIndex = 0  // 当前定位城市沿线所在的第一个车站
    /**
     * Only the drop-off wheel uses this. With several matches the last one wins, because the loop
     * keeps overwriting it.
     */
    private var matchIndex = -1 // 搜索关键字匹配的车站位置

    private var mode = 0  // 0:出发地 1:目的地
    private var stations: List<RailwayEntity>? = null
    private var selected: RailwayEntity? = null
    private var listener: Callback2<RailwayEntity>? = null
    /**
     * Position of the other end's station in the full list, or -1 when none is chosen.
     */
    private var selectedIndex = -1
    private var city = "" // 当前定位城市
    private var searchKey = "" // 搜索关键字
    private val labels = mutableListOf<String>()  // 站数据转换为给滚动选择器的字符串数据
    private var locationClient: CoordinateChecker.LocationClient? = null  // The shared client, once it locates for this dialog

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The client is kept so that onDestroyView can stop it.
                locationClient = CoordinateChecker.getClient().also { it.start(this) }
            }
        }

    //region 权限检查相关
    private fun requestLocationPermission() {
        // From Android 10 on, background location is requested as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionLauncher.launchPermissionRequest(
                    permissionLauncher, activity,
                    getString(R.string.permission_location_request),
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            PermissionLauncher.launchPermissionRequest(
                    permissionLauncher, activity,
                    getString(R.string.permission_location_request),
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }
    //endregion

    override fun getDialogAnimations(): Int {
        return R.style.DialogAnimationBottom
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setListener(listener: Callback2<RailwayEntity>?): SelectDepartureLocationDialog {
        this.listener = listener

        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 参数数据校验
        if (stations == null) {
            DialogUtils.dismiss(this)
            return
        }

        if (mode == 0) {  // 出发地为前部分站
            binding.confirmText.text =   getString(R.string.adapter_hour_take_bus)
            // Boarding keeps the stations before the chosen drop-off. With 10 stations,
            // selectedIndex 6 keeps indices 0..5, and -1 keeps 0..8, dropping only the last
            // station.
            stations = stations?.subList(0, if (selectedIndex == -1) stations!!.size - 1 else selectedIndex)
        } else { // 目的地为后半部分站
            // Drop-off keeps the stations after the boarding one. With 10 stations, selectedIndex
            // 3 keeps 4..9, and -1 drops only the first station.
            stations = stations?.subList(if (selectedIndex == -1) 1 else selectedIndex + 1, stations!!.size)
            binding.confirmText.text =  getString(R.string.adapter_hour_pick_up)
        }

        // 确定按钮
        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            // 获取选中的车站
            stations?.let {
                // The wheel position indexes the trimmed list, and labels follow that list one to
                // one.
                selected = it[binding.locationWheel.getCurrentPosition()]
                listener?.onResult(selected)

                dismissAllowingStateLoss()
            }
        })

        // 生成滚动选择器数据
        stations?.forEachIndexed { index, entity ->
            val station = entity.stationName
            val time = if (mode == 0) {
                // Takes characters 11 to 15 of the time string; for a yyyy-MM-dd HH:mm:ss value
                // that is HH:mm. An empty arrival time gives no time label.
                entity.departureTime.substring(11, 16)
            } else {
                if (entity.arriveTime.isEmpty()) ""
                else entity.arriveTime.substring(11, 16)
            }
            // The run of spaces separates the station name from its time on the wheel.
            labels.add(station + "                                        " + time)

            // 搜索优先显示的车站
            if (searchKey.isNotEmpty()) {
                // Removes any of 东南西北站 from the name, so a search key that contains the bare place
                // name matches its station.
                val located = station.replace("[东南西北站]".toRegex(), "")
                if (searchKey.contains(located)) {
                    matchIndex = index
                }
            }
        }

        // Permission is asked on every initView; locating starts only from the launcher result.
        requestLocationPermission()

        if (labels.isNotEmpty()) {
            if (mode == 0){  // 出发地
                // Boarding starts at locatedIndex, which is 0 until a location arrives.
                binding.locationWheel.setData(labels, locatedIndex)
            }else{  // 目的地
                // A destination with no match starts on the last station.
                binding.locationWheel.setData(labels, if (matchIndex == -1) labels.size - 1 else matchIndex)
            }
        }
    }

    override fun onDestroyView() {
        // Locating ends with the views that onLocationChanged fills, unless another caller has
        // started the shared client since.
        locationClient?.takeIf { it.listener == this }?.amapClient?.apply {
            unRegisterLocationListener(this@SelectDepartureLocationDialog)
            stopLocation()
        }
        super.onDestroyView()
    }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) return

        city = location.city

        if (mode == 0 && labels.isNotEmpty()){
            stations?.let { list ->
                for (index in list.indices) {
                    val stationName = list[index].stationName
                    // Compares the city, minus its last character, with each station name and
                    // stops at the first hit; the isNotEmpty check keeps substring from running on
                    // an empty city. With no hit, locatedIndex keeps its previous value.
                    if (city.isNotEmpty() && stationName.contains(city.substring(0, city.length - 1))) {
                        locatedIndex = index
                        break
                    }
                }
            }
            // Setting the data again is how the wheel moves to the located station.
            binding.locationWheel.setData(labels, locatedIndex)
        }
    }
}
