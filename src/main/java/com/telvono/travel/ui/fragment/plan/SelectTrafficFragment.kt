/*
 * Edits one traffic leg of a plan day (a flight when trafficType is 0, a train when 1, anything
 * else otherwise) and saves it through SelectTrafficInfoViewModel. initView reads the SOURCE,
 * TYPE, PLAN_ID and DAY arguments and seeds both time zones. In edit mode (source 2) the form is
 * filled from a sticky TravelDetailEvent; otherwise saved state and the view model's previous-day
 * detail fill it. Clicks, dialogs and the LiveData observers set up in onViewReady all write into
 * the shared trafficInfo, departureAddress and arrivalAddress, with selectedSide choosing the leg.
 * The confirm button validates, copies the fields into trafficInfo and calls saveTraffic. The host
 * activity must be AddPlanTrafficActivity, because several handlers cast to it without a check.
 */
package com.telvono.travel.ui.fragment.plan

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.FragmentSelectTrafficFragmentBinding
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.event.TravelDetailEvent
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.FlightEntity
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.plan.TrafficInfo
import com.telvono.travel.entity.traffic.RailwayEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.ui.activity.map.MapSearchLauncher
import com.telvono.travel.ui.activity.plan.AddPlanTrafficActivity
import com.telvono.travel.ui.dialog.bill.DateSelectDialog
import com.telvono.travel.ui.dialog.map.LocationSearchDialog
import com.telvono.travel.ui.dialog.travel.SelectDateDialog
import com.telvono.travel.ui.dialog.travel.SelectDepartureLocationDialog
import com.telvono.travel.ui.dialog.travel.StopoverSelectDialog
import com.telvono.travel.ui.dialog.travel.StopoverSettingDialog
import com.telvono.travel.ui.dialog.travel.TrafficRecognizeDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.fragment.plan.SelectTrafficInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.JsonHelper
import unnamed.DateUtils2
import unnamed.TimeZoneUtils
import unnamed.debounceClickListener
import unnamed.MoneyFormatter
import unnamed.hideLoading
import unnamed.showLoading
import unnamed.showToast
import unnamed.toZoneOffset

/**
 * 行程交通
 */
@AndroidEntryPoint
class SelectTrafficFragment: Hilt_SelectTrafficFragment<FragmentSelectTrafficFragmentBinding>(){

    /**
     * Stored departure record of the leg being edited; only eventTravelDetail sets it, and the
     * save click passes it to fillTrafficRecord as depRecord, so in add mode it stays null.
     */
    private var departureRecord: TravelRecordEntity? = null

    /**
     * Arrival counterpart of departureRecord, passed to fillTrafficRecord as arrRecord on save.
     */
    private var arrivalRecord: TravelRecordEntity? = null

    /**
     * Position in stationList of the chosen arrival station, -1 until one is chosen. The
     * departure-side controls pass it as the picker's cursor index.
     */
    internal var arrStationIndex = -1



    /**
     * Set from planData (or a default string when the plan has no name); passed to PlanParcelable
     * and to the station picker dialog.
     */
    private var planName = ""
    /**
     * When true, a new station list makes pickMode 1 and opens the departure picker at once.
     * eventTravelDetail clears it before re-querying stations, so an edited train gets pickMode 2
     * and no dialog pops up.
     */
    internal var autoFillEnabled: Boolean = true
    /**
     * Position in stationList of the chosen departure station, -1 until one is chosen; the
     * arrival-side controls pass it as the picker's cursor index.
     */
    internal var depStationIndex = -1
    /**
     * Bundle keys written in onSaveInstanceState; initView reads them back only when source is not
     * 2.
     */
    private val departureTimeKey = "android:departureTime"
    private val arrivalTimeKey = "android:arrivalTime"
    private val totalMoneyKey = "android:totalMoney"
    private val imageKey = "android:image"

    /**
     * 0 means the departure leg and 1 the arrival leg. The time picker, the map-search result and
     * the station picker read it when their result arrives, not when they open, so every click
     * handler sets it first.
     */
    internal var selectedSide = 0
    /**
     * Copied from TravelDetailEvent.isPre and forwarded unchanged to saveTraffic.
     */
    private var isPre: Boolean = true
    /**
     * 1 for add and 2 for edit, read from the SOURCE argument (0 if absent, which gives an empty
     * type label). Edit mode subscribes to EventBus; only add mode copies bills from the activity
     * on save.
     */
    private var source: Int = 1
    /**
     * 0 while no station list is loaded, so address taps open the location picker. 1 chains the
     * departure pick straight into the arrival pick. 2 opens the station picker for one side at a
     * time; it is set after any arrival pick.
     */
    internal var pickMode = 0
    private var planId = ""
    /**
     * Single object that collects every field of the leg. Dialogs, observers and the save click
     * all mutate it, and it is what saveTraffic receives.
     */
    internal val trafficInfo = TrafficInfo()
    /**
     * Pattern for the on-screen time labels, always applied in the leg's own time zone.
     */
    internal var displayTimeFormat = "yyyy年M月d日 HH:mm"
    /**
     * Pattern for the date-time strings handed to searchFlight and queryTrainStations.
     */
    internal var dateTimeFormat = "yyyy-M-d HH:mm:ss"
    /**
     * Pattern used to parse a station's departureTime and arriveTime strings.
     */
    internal var apiTimeFormat = "yyyy-M-d HH:mm"
    /**
     * Replaced by each station query result and appended to from a stored trip. saveTraffic
     * receives it only for trains; other types send an empty list.
     */
    internal var stationList: MutableList<RailwayEntity>? = null
    internal var arrivalAddress: LocationAddress = LocationAddress()
    /**
     * 0 selects configureFlightMode, 1 configureTrainMode and any other value updateOther. It
     * comes from the TYPE argument and is overwritten by an edited leg's type.
     */
    internal var trafficType = 0
    internal var departureAddress: LocationAddress = LocationAddress()
    /**
     * Day taken from the edited trip and passed to saveTraffic; it stays 0 in add mode.
     */
    private var tripDay = 0
    private var tripDetailId: String? = ""

    /**
     * Label for the "type" page parameter: 1 gives add, 2 gives edit, and any other source an
     * empty string.
     */
    private fun getTypeLabel(): String = when (source) {
        1 -> "新增"
        2 -> "编辑"
        else -> ""
    }

    /**
     * Shared parameter map passed with every agentPageClick and with agentPageView in onResume.
     */
    private fun buildPageParams(): Map<String, Any> = mapOf(
        "type" to getTypeLabel()
    )

    /**
     * Opens one of two location pickers, chosen by the searchMode flag of
     * AppPrefs.getRechargeStrategy(). The dialog path captures selectedSide in side when it opens,
     * so its callback updates the leg chosen at that moment. The activity path returns through
     * onLocationResult, which reads selectedSide only when the result comes back.
     */
    private fun launchPlanLocationPicker() {
        val config = AppPrefs.getRechargeStrategy()
        if (config != null && config.searchMode) {
            val side = selectedSide
            val parcelable = PlanParcelable(planId).apply { name = planName }
            // In-place search dialog; the callback updates the chosen leg's address and place
            // name, then redraws only that side.
            LocationSearchDialog.newInstance(
                parcelable,
                3,
                callback = { address: LocationAddress ->
                    if (side == 0) {
                        departureAddress = address
                        trafficInfo.depPlace = address.title ?: ""
                        refreshAddresses(side = 0)
                    } else {
                        arrivalAddress = address
                        trafficInfo.arrPlace = address.title ?: ""
                        refreshAddresses(side = 1)
                    }
                }
            ).show(childFragmentManager)
        } else {
            // Activity-based map search gets the current address of the chosen leg and reports
            // back through activityResultLauncher.
            val context = context
            // read current address from side
            val address = if (selectedSide == 0) departureAddress else arrivalAddress
            val parcelable = PlanParcelable(planId).apply { name = planName }
            MapSearchLauncher.launchMapSearch(
                activityResultLauncher,
                context,
                planId,
                parcelable,
                address,
                false,
                3
            )
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult has to be called
     * before the fragment reaches STARTED.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLocationResult(it) }

    /**
     * Only RESULT_OK is handled. The "ENTITY" extra is parsed as JSON, and an absent or
     * unparseable value becomes a new LocationAddress. If the result has no title, a toast is
     * shown and neither leg changes; otherwise the leg chosen by selectedSide takes the address
     * and its title.
     */
    private fun onLocationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val address = JsonHelper.fromJson(result.data?.getStringExtra("ENTITY"), LocationAddress::class.java)
                ?: LocationAddress()
            val title = address.title
            if (title.isNullOrEmpty()) {
                activity.showToast(getString(R.string.error_msg_traffic_map_null))
                return
            }
            if (selectedSide == 0) {
                departureAddress = address
                trafficInfo.depPlace = address.title.orEmpty()
                refreshAddresses(side = 0)
            } else {
                arrivalAddress = address
                trafficInfo.arrPlace = address.title.orEmpty()
                refreshAddresses(side = 1)
            }
        }
    }

    /**
     * Sticky subscription, so an event posted before initView registers is still delivered on
     * registration. Sort, day, user, id, images and time zones are copied whatever the type.
     * Everything else is copied only when the event's fType equals trafficType; on a mismatch the
     * remark is cleared and the UI is set up for the current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun eventTravelDetail(event: TravelDetailEvent) {
        isPre = event.isPre
        val detailList = event.entity
        if(detailList != null) {
            trafficInfo.sort = detailList.sort
            trafficInfo.day = detailList.day
            trafficInfo.userId = detailList.userId
            detailList.traffic?.let { traffic ->
                trafficInfo.id = traffic.id
                trafficInfo.image = traffic.images
                trafficInfo.depTimeZoneId = traffic.depTimeZoneId
                trafficInfo.arrTimeZoneId = traffic.arrTimeZoneId
                // Time-zone labels are redrawn here because the stored zones replace the plan
                // default set in initView.
                binding.textView17.text = TimeZoneUtils.getTimeZone(trafficInfo.depTimeZoneId).displayName
                binding.textView16.text = TimeZoneUtils.getTimeZone(trafficInfo.arrTimeZoneId).displayName
            }
        }
        if(event.fType == trafficType) {
            if (detailList != null) {
                tripDay = detailList.day
                trafficInfo.day = tripDay
                tripDetailId = detailList.tripDetailId

                // Once stored stations exist, both name fields stop taking typed input and hide
                // their cursor; taps still reach their click listeners.
                if (detailList.stationList.isNotEmpty()) {
                    for (station in detailList.stationList) {
                        // stationList is created in initView before the EventBus registration, so
                        // this append is not skipped when the sticky event arrives during
                        // register().
                        stationList?.add(station.toRailwayEntity())
                    }
                    binding.fifthEditText.inputType = InputType.TYPE_NULL
                    binding.fifthEditText.isCursorVisible = false
                    binding.secondEditText.inputType = InputType.TYPE_NULL
                    binding.secondEditText.isCursorVisible = false
                }
                detailList.traffic?.let { traffic ->
                    trafficType = traffic.type
                    trafficInfo.depPlace = traffic.depPlace
                    trafficInfo.depTime = traffic.depTime
                    trafficInfo.arrPlace = traffic.arrPlace
                    trafficInfo.arrTime = traffic.arrTime
                    departureRecord = traffic.depRecord
                    arrivalRecord = traffic.arrRecord
                    // Only coordinates present on the stored record overwrite the address's
                    // latitude and longitude.
                    traffic.depRecord?.lat?.let {
                        departureAddress.latitude = it.toDouble()
                    }
                    traffic.depRecord?.lon?.let {
                        departureAddress.longitude = it.toDouble()
                    }
                    departureAddress.desc = traffic.depAddress
                    departureAddress.title = trafficInfo.depPlace
                    // searchRange is stored as JSON text and parsed back into an AreaInfo.
                    departureAddress.searchRange = JsonHelper.fromJsonType(traffic.depSearchRange,  AreaInfo::class.java)
                    //到达地
                    traffic.arrRecord?.lat?.let {
                        arrivalAddress.latitude = it.toDouble()
                    }
                    traffic.arrRecord?.lon?.let {
                        arrivalAddress.longitude = it.toDouble()
                    }
                    arrivalAddress.desc = traffic.arrAddress
                    arrivalAddress.title = trafficInfo.arrPlace
                    arrivalAddress.searchRange = JsonHelper.fromJsonType(traffic.arrSearchRange, AreaInfo::class.java)
                    // Side 2 redraws both legs at once.
                    refreshAddresses(side = 2)
                    // A time of 0 or below means unset, and the label keeps its current text.
                    if (trafficInfo.depTime > 0) {
                        binding.textView8.text = DateUtils2.formatMillisInZone(
                            trafficInfo.depTime,
                            displayTimeFormat,
                            trafficInfo.depTimeZoneId
                        )
                    }
                    if (trafficInfo.arrTime > 0) {
                        binding.textView2.text = DateUtils2.formatMillisInZone(
                            trafficInfo.arrTime,
                            displayTimeFormat,
                            trafficInfo.arrTimeZoneId
                        )
                    }

                    // A non-empty stop name shows the stopover icon and label and keeps the name
                    // in trafficInfo.
                    if (!traffic.viaPlace.isNullOrEmpty()) {
                        binding.firstImageView.visibility = View.VISIBLE
                        binding.firstNoPaddingTextView.visibility = View.VISIBLE
                        binding.firstNoPaddingTextView.text = getString(R.string.string_stopover_airport_set, traffic.viaPlace)
                        trafficInfo.viaPlace = traffic.viaPlace
                    }
                    trafficInfo.viaTime = traffic.viaTime
                    // Four cases. Time and place give " | " plus the duration, so it reads after
                    // the place label. Time alone gives just the duration. Place alone gives an
                    // empty string. Neither gives the add-stopover prompt.
                    binding.secondNoPaddingTextView.text = if (traffic.viaTime > 0) {
                        if (!traffic.viaPlace.isNullOrEmpty()) {
                            " | ${DateUtils2.formatDuration(traffic.viaTime).trim()}"
                        } else {
                            DateUtils2.formatDuration(traffic.viaTime).trim()
                        }
                    } else {
                        if (!traffic.viaPlace.isNullOrEmpty()) {
                            ""
                        } else {
                            getString(R.string.string_add_stopover_airport)
                        }
                    }

                    binding.sixthEditText.setText(traffic.code)
                    binding.thirdEditText.setText(traffic.gateNo)
                    binding.seventhEditText.setText(traffic.seatNo)
                    binding.fourthEditText.setText(traffic.depTerminal)
                    binding.firstEditText.setText(traffic.arrTerminal)
                    binding.remarkView.setData(traffic.desc, traffic.images, activity, source)
                    // The bill total is computed by the view model from the stored bills, not
                    // taken from the activity.
                    showTotalMoney(viewModelInstance.calculateBillTotal(detailList.bills))
                    updateUiForType(trafficType)

                    // For a stored train the station list is fetched again for its code and
                    // departure time, so the station pickers work. The arrival time is tried if
                    // formatting the departure time returns null. autoFillEnabled is cleared so
                    // the reply sets pickMode 2 and opens no dialog.
                    if (trafficType == 1 && trafficInfo.depTime > 0) {
                        var dateTime = DateUtils2.formatMillisInZone(
                            trafficInfo.depTime,
                            dateTimeFormat,
                            trafficInfo.depTimeZoneId
                        )
                        if (dateTime == null) {
                            dateTime =
                                DateUtils2.formatMillisInZone(
                                    trafficInfo.arrTime,
                                    dateTimeFormat,
                                    trafficInfo.arrTimeZoneId
                                )
                        }
                        if (dateTime != null) {
                            autoFillEnabled = false
                            showLoading()
                            viewModelInstance.queryTrainStations(traffic.code, dateTime)
                        }
                    }
                }
            }
        } else {
            binding.remarkView.setData("", "", activity, source)
            updateUiForType(trafficType)
        }
    }

    /**
     * Order matters here: arguments and stationList are set before the EventBus registration,
     * because the sticky event can run inside register() and relies on them. Every click handler
     * set up below reads trafficType, selectedSide and pickMode when it fires, not when it is
     * installed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        source = arguments?.getInt("SOURCE", 0) ?: 0
        trafficType = arguments?.getInt("TYPE",0) ?: 0
        planId = arguments?.getString("PLAN_ID") ?: ""
        trafficInfo.day = arguments?.getInt("DAY", 0) ?: 0
        stationList = mutableListOf()
        // Both legs start in the plan's stored zone, or in the device zone when none is stored.
        var timeZoneId = AppPrefs.getTimeZoneId(planId)
        if(timeZoneId.isEmpty()) {
            timeZoneId = TimeZone.getDefault().id
        }
        trafficInfo.depTimeZoneId = timeZoneId
        trafficInfo.arrTimeZoneId = timeZoneId
        binding.textView17.text = TimeZoneUtils.getTimeZone(timeZoneId).displayName
        binding.textView16.text = TimeZoneUtils.getTimeZone(timeZoneId).displayName
        // Edit mode is filled only by the sticky event and gets a different confirm text.
        if (source == 2) {
            EventBus.getDefault().register(this)
            binding.textView6.text = getString(R.string.add_text_image_confirm_edit)
        } else {
            // A recreated add page restores both times, the bill total and the remark images. The
            // total money itself comes back only through showTotalMoney.
            if (savedInstanceState != null) {
                trafficInfo.depTime = savedInstanceState.getLong(departureTimeKey, 0)
                trafficInfo.arrTime = savedInstanceState.getLong(arrivalTimeKey, 0)
                if (trafficInfo.depTime > 0) {
                    binding.textView8.text = DateUtils2.formatMillisInZone(
                        trafficInfo.depTime,
                        displayTimeFormat,
                        trafficInfo.depTimeZoneId
                    )
                }
                if (trafficInfo.arrTime > 0) {
                    binding.textView2.text =
                        DateUtils2.formatMillisInZone(trafficInfo.arrTime, displayTimeFormat, trafficInfo.arrTimeZoneId)
                }

                val imageData = savedInstanceState.getString(imageKey) ?: ""
                showTotalMoney(savedInstanceState.getDouble(totalMoneyKey))
                binding.remarkView.setData("", imageData, activity, source)
            } else {
                binding.remarkView.setData("", "", activity, source)
            }
            updateUiForType(trafficType)
            // The reply arrives in the previousDetailData observer, which fills the departure
            // side.
            viewModelInstance.loadPreviousDetail(planId, trafficInfo.day)
        }
        binding.remarkView.setFragment(this)
        binding.sixthEditText.setOnClickListener(debounceClickListener {
            agentPageClick(if(trafficType == 0)"航班号" else "列车号",buildPageParams())
            KeyboardUtils.showSoftInput(binding.sixthEditText)
        })
        // Search by code. The code must be non-empty, and for flights it must also pass
        // checkFlightCode. The chosen date is formatted with dateTimeFormat and sent to
        // searchFlight or queryTrainStations; replies come back through flightListData or
        // stationListData.
        binding.textView14.setOnClickListener(debounceClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            val flightCode = binding.sixthEditText.text.toString()
            if (flightCode.isEmpty()) {
                activity.showToast(getString(R.string.error_msg_traffic_flight_railway_number))
                return@debounceClickListener
            }
            if (!checkFlightCode(flightCode) && trafficType == 0) {
                activity.showToast(getString(R.string.error_msg_flight_code))
                return@debounceClickListener
            }

            DateSelectDialog.newInstance(
                (activity as AddPlanTrafficActivity).getDefaultDate()
            ) { time ->
                val date = DateUtils2.formatMillisInZone(time ?: 0L, dateTimeFormat, null) ?: return@newInstance
                showLoading()
                if (trafficType == 0) {
                    viewModelInstance.searchFlight(flightCode, date)
                } else {
                    viewModelInstance.queryTrainStations(flightCode, date)
                }
            }.setShowTime(true).setTitle(
                getString(if (trafficType == 0) R.string.edit_plan_icon_title_flight else R.string.edit_plan_icon_title)
            ).show(
                childFragmentManager
            )
        })
        // recognition icon click
        binding.textView5.setOnClickListener(debounceClickListener {
            // Recognition dialog: a recognized flight fills the form directly, and the three other
            // callbacks are helper objects that receive this fragment.
            KeyboardUtils.hideSoftInput(requireActivity())
            if (trafficType == 0) {
                agentPageClick("智能航班导入", buildPageParams())
            } else {
                agentPageClick("智能列车导入", buildPageParams())
            }
            val dialog = TrafficRecognizeDialog.newInstance(requireContext(), trafficType)
                .setFlightCallback { fillFlightDetails(it as FlightEntity) }
                .setRailwayCallback(TrainRecognizeCallback(this))
                .setFlightPicCallback(FlightPicRecognizeCallback(this))
                .setRailwayPicCallback(RailwayPicRecognizeCallback(this))

            dialog.show(childFragmentManager)
        })
        // departure side clicks
        binding.sixthRelativeLayout.setOnClickListener(debounceClickListener {
            agentPageClick("出发地点名称",buildPageParams())
            selectedSide = 0
            handleEditTextClick(null, arrStationIndex)
        })
        binding.fifthEditText.setOnClickListener(debounceClickListener {
            agentPageClick("出发地点名称",buildPageParams())
            selectedSide = 0
            handleEditTextClick(binding.fifthEditText, arrStationIndex)
        })
        binding.textView7.setOnClickListener(debounceClickListener {
            agentPageClick("出发地点地址",buildPageParams())
            selectedSide = 0
            // Same as trafficType != 1 || pickMode == 0. A train with a loaded list (pickMode 1 or
            // 2) goes to handleEditTextClick; every other case opens the location picker.
            if (trafficType == 1 && pickMode == 0 || trafficType != 1) {
                launchPlanLocationPicker()
            } else {
                handleEditTextClick(null, arrStationIndex)
            }
        })
        // arrival side clicks
        binding.thirdRelativeLayout.setOnClickListener(debounceClickListener {
            agentPageClick("到达地点名称",buildPageParams())
            selectedSide = 1
            handleEditTextClick(null, depStationIndex)
        })
        binding.secondEditText.setOnClickListener(debounceClickListener {
            agentPageClick("到达地点名称",buildPageParams())
            selectedSide = 1
            handleEditTextClick(binding.secondEditText, depStationIndex)
        })
        binding.textView1.setOnClickListener(debounceClickListener {
            agentPageClick("到达地点地址",buildPageParams())
            selectedSide = 1
            if (trafficType == 1 && pickMode == 0 || trafficType != 1) {
                launchPlanLocationPicker()
            } else {
                handleEditTextClick(null, depStationIndex)
            }
        })
        // times
        binding.secondRelativeLayout.setOnClickListener(debounceClickListener {
            KeyboardUtils.hideSoftInput(requireActivity())
            agentPageClick("出发时间",buildPageParams())
            selectedSide = 0
            if (trafficType == 1 && !stationList.isNullOrEmpty()) {
                showStationPickerDialog(stationList, arrStationIndex)
            } else {
                showTimePicker(
                    binding.textView8,
                    if (trafficInfo.depTime <= 0) (activity as AddPlanTrafficActivity).getDefaultDepartureTime() else trafficInfo.depTime,
                    binding.textView9.text.toString()
                )
            }
        })
        // Arrival counterpart: station picker for a train with stations, otherwise a time dialog
        // starting at arrTime or the activity's default.
        binding.firstRelativeLayout.setOnClickListener(debounceClickListener {
            agentPageClick("到达时间",buildPageParams())
            selectedSide = 1
            if (trafficType == 1 && !stationList.isNullOrEmpty()) {
                showStationPickerDialog(stationList, depStationIndex)
            } else {
                showTimePicker(
                    binding.textView2,
                    if (trafficInfo.arrTime <= 0) (activity as AddPlanTrafficActivity).getDefaultArrivalTime() else trafficInfo.arrTime,
                    binding.textView3.text.toString()
                )
            }
        })
        // note image callbacks
        binding.remarkView.setOnChangeListener(
            object : Callback2<Any?> {
                override fun onResult(url: Any?) {
                     agentPageClick("图片",buildPageParams())
                }
            }
        )
        binding.remarkView.setOnClearListener(
            object : Callback2<Any?> {
                override fun onResult(content: Any?) {
                     agentPageClick("备注",buildPageParams())
                }
            }
        )

        // Opens the bill page. A "departure to arrival" summary is sent only when both trimmed
        // names are non-empty, otherwise an empty string.
        binding.textView12.setOnClickListener(debounceClickListener {
            val depName = binding.fifthEditText.text.toString().trim()
            val arrName = binding.secondEditText.text.toString().trim()
            val selected = if (depName.isNotEmpty() && arrName.isNotEmpty()) {
                getString(R.string.string_traffic_info, depName, arrName)
            } else {
                ""
            }
            (activity as AddPlanTrafficActivity).openBillPage(selected)
        })
        // Same action as textView12, so the total-money label also opens the bill page.
        binding.textView13.setOnClickListener(debounceClickListener {
            val depName = binding.fifthEditText.text.toString().trim()
            val arrName = binding.secondEditText.text.toString().trim()
            val selected = if (depName.isNotEmpty() && arrName.isNotEmpty()) {
                getString(R.string.string_traffic_info, depName, arrName)
            } else {
                ""
            }
            (activity as AddPlanTrafficActivity).openBillPage(selected)
        })
        binding.thirdEditText.setOnClickListener(debounceClickListener {
            agentPageClick(if (trafficType == 0)"登机口" else"检票口",buildPageParams())
            KeyboardUtils.showSoftInput(binding.thirdEditText)
        })
        binding.seventhEditText.setOnClickListener(debounceClickListener {
            agentPageClick("座位",buildPageParams())
            KeyboardUtils.showSoftInput(binding.seventhEditText)
        })
        binding.fourthEditText.setOnClickListener(debounceClickListener {
            agentPageClick("出发航站楼",buildPageParams())
            KeyboardUtils.showSoftInput(binding.fourthEditText)
        })
        binding.firstEditText.setOnClickListener(debounceClickListener {
            agentPageClick("到达航站楼",buildPageParams())
            KeyboardUtils.showSoftInput(binding.firstEditText)
        })

        // When the name field loses focus while empty, it takes the address line's text, so a
        // picked address still gives a name.
        binding.fifthEditText.setOnFocusChangeListener { _, focused ->
            if (!focused && binding.textView7.text.toString().isNotEmpty()
                && binding.fifthEditText.text.toString().isEmpty()) {
                binding.fifthEditText.setText(binding.textView7.text.toString())
            }
        }
        // Arrival version of the same fallback.
        binding.secondEditText.setOnFocusChangeListener { _, focused ->
            if (!focused && binding.textView1.text.toString().isNotEmpty()
                && binding.secondEditText.text.toString().isEmpty()) {
                binding.secondEditText.setText(binding.textView1.text.toString())
            }
        }

        // Stopover editor. Clearing resets both label and trafficInfo to no stopover. Setting
        // applies the same four-case label rule used in eventTravelDetail.
        binding.firstLinearLayout.setOnClickListener(debounceClickListener {
            agentPageClick("经停站",buildPageParams())
            StopoverSettingDialog.newInstance(trafficInfo.viaTime, (trafficInfo.viaPlace ?: "").trim(), source)
                .setClearListener {
                    binding.firstImageView.visibility = View.GONE
                    binding.firstNoPaddingTextView.visibility = View.GONE
                    binding.secondNoPaddingTextView.text = getString(R.string.string_add_stopover_airport)
                    trafficInfo.viaPlace = ""
                    trafficInfo.viaTime = 0L
                }
                .setCallback { viaPlace: String, viaTime: Long, _: String ->
                    binding.firstImageView.visibility = if (viaPlace.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.firstNoPaddingTextView.visibility = binding.firstImageView.visibility
                    if (viaPlace.isNotEmpty()) {
                        binding.firstNoPaddingTextView.text = getString(R.string.string_stopover_airport_set, viaPlace)
                    }
                    trafficInfo.viaPlace = viaPlace
                    trafficInfo.viaTime = viaTime
                    binding.secondNoPaddingTextView.text = if (viaTime > 0) {
                        if (viaPlace.isNotEmpty()) {
                            " | ${DateUtils2.formatDuration(viaTime).trim()}"
                        } else {
                            DateUtils2.formatDuration(viaTime).trim()
                        }
                    } else {
                        if (viaPlace.isNotEmpty()) "" else getString(R.string.string_add_stopover_airport)
                    }
                }
                .show(activity?.supportFragmentManager)
        })
        // Checks run in this order and stop at the first toast: flight code, time order, plan id
        // and day, arrival name, departure name. Only after that are the records built and the
        // fields copied.
        binding.textView6.setOnClickListener(debounceClickListener {
            agentPageClick("确认添加",buildPageParams())
            var depPlace = binding.fifthEditText.text.toString()
            // Line breaks are removed from place names before trimming.
            depPlace = depPlace.replace("\n", "").trim()
            var arrPlace = binding.secondEditText.text.toString()
            arrPlace = arrPlace.replace("\n", "").trim()
            // The thirdEditText value, held in depTerminal, is stored as gateNo; the terminals are
            // read separately below.
            var depTerminal = binding.thirdEditText.text.toString()
            depTerminal = depTerminal.trim()
            var sheetMaterial = binding.seventhEditText.text.toString()
            sheetMaterial = sheetMaterial.trim()
            var matName = binding.sixthEditText.text.toString()
            matName = matName.trim()
            // An empty code passes because checkFlightCode accepts empty input; trains skip the
            // check.
            if (!checkFlightCode(matName) && trafficType == 0) {
                activity.showToast(getString(R.string.error_msg_flight_code))
                return@debounceClickListener
            }
            // Rejects only a set arrival earlier than the departure. For example, dep 5000 and arr
            // 3000 fail; arr 0 passes because 0 is outside 1 until depTime; equal times pass
            // because the range is exclusive.
            if (trafficInfo.arrTime in 1L until trafficInfo.depTime) {
                activity.showToast(getString(R.string.error_msg_traffic_time_e))
                return@debounceClickListener
            }
            // The day always comes from the activity's current selection, overriding the argument
            // or event value.
            trafficInfo.day =  (activity as AddPlanTrafficActivity).getSelectedDay()
            if (planId.isEmpty() || trafficInfo.day <= 0) {
                activity.showToast(getString(R.string.error_msg_image_text))
                return@debounceClickListener
            }
            // These checks read the raw text, so a name made only of spaces passes here and is
            // saved trimmed to empty.
            if (binding.secondEditText.text.toString().isEmpty()) {
                activity.showToast(getString(R.string.error_msg_traffic_map_address_null))
                return@debounceClickListener
            }
            if (binding.fifthEditText.text.toString().isEmpty()) {
                activity.showToast(getString(R.string.error_msg_traffic_map_address_null))
                return@debounceClickListener
            }
            // Each leg's record is built from its address, with the address title and description
            // passed as separate arguments.
            viewModelInstance.fillTrafficRecord(departureAddress, true, departureAddress.title.orEmpty(), departureAddress.desc.orEmpty(), trafficInfo, depRecord = departureRecord)
            viewModelInstance.fillTrafficRecord(arrivalAddress, false, arrivalAddress.title.orEmpty(), arrivalAddress.desc.orEmpty(), trafficInfo, arrRecord = arrivalRecord)
            (activity as? AddPlanTrafficActivity)?.setTrafficInfo(trafficInfo)
            trafficInfo.planId = planId
            trafficInfo.type = trafficType
            trafficInfo.code = matName
            trafficInfo.gateNo = depTerminal
            trafficInfo.seatNo = sheetMaterial
            trafficInfo.desc = binding.remarkView.getTextContent()
            trafficInfo.depPlace = depPlace
            trafficInfo.arrPlace = arrPlace
            trafficInfo.depTerminal = binding.fourthEditText.text.toString().trim()
            trafficInfo.arrTerminal = binding.firstEditText.text.toString().trim()
            if (source == 1) {
                // Bills are attached only when adding; an edit keeps whatever trafficInfo already
                // holds.
                trafficInfo.bills = (activity as AddPlanTrafficActivity).getBills()
            }
            val imageEntities  = binding.remarkView.imageList
            showLoading()
            val list = if(trafficType == 1) stationList else mutableListOf()
            viewModelInstance.saveTraffic(imageEntities,trafficInfo,list,tripDay,isPre)
        })
        viewModelInstance.loadPlan(planId)
    }

    override fun getPageName(): String = "交通卡片编辑页"

    /**
     * Side 0 or 1 redraws one leg and any other value redraws both. The name field shows the place
     * name. The address line shows the description when the address has a title; otherwise only
     * its hint is set, and on sides 0 and 1 any old text stays. Only the both-sides case clears
     * that text.
     */
    internal fun refreshAddresses(side: Int) {
        when(side) {
            0-> {
                binding.fifthEditText.setText(trafficInfo.depPlace)
                if(departureAddress.title.isNullOrEmpty()) {
                    binding.textView7.hint = getString(R.string.add_plan_traffic_place_hint)
                } else {
                    binding.textView7.setText(departureAddress.desc)
                }
            }
            1-> {
                binding.secondEditText.setText(trafficInfo.arrPlace)
                if(arrivalAddress.title.isNullOrEmpty()) {
                    binding.textView1.hint = getString(R.string.add_plan_traffic_place_hint)
                } else {
                    binding.textView1.setText(arrivalAddress.desc)
                }
            }
            else -> {
                binding.fifthEditText.setText(trafficInfo.depPlace)
                binding.secondEditText.setText(trafficInfo.arrPlace)
                if(departureAddress.title.isNullOrEmpty()) {
                    binding.textView7.text = null
                    binding.textView7.hint = getString(R.string.add_plan_traffic_place_hint)
                } else {
                    binding.textView7.setText(departureAddress.desc)
                }
                if(arrivalAddress.title.isNullOrEmpty()) {
                    binding.textView1.text = null
                    binding.textView1.hint = getString(R.string.add_plan_traffic_place_hint)
                } else {
                    binding.textView1.setText(arrivalAddress.desc)
                }
            }
        }
        refreshTintColors()
    }
    /**
     * Tints each address icon and its compound drawables: color_b5 when the address line has text,
     * the other color when it is empty.
     */
    private fun refreshTintColors() {
        val grayColor: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), 2131099725))
        val whiteColor: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_b5))
        if (binding.textView7.text.toString().length > 0) {
            binding.thirdImageView.imageTintList = whiteColor
            binding.textView7.setCompoundDrawableTintList(whiteColor)
        } else {
            binding.thirdImageView.imageTintList = grayColor
            binding.textView7.setCompoundDrawableTintList(grayColor)
        }
        if (binding.textView1.text.toString().length > 0) {
            binding.secondImageView.imageTintList = whiteColor
            binding.textView1.setCompoundDrawableTintList(whiteColor)
        } else {
            binding.secondImageView.imageTintList = grayColor
            binding.textView1.setCompoundDrawableTintList(grayColor)
        }
    }

    /**
     * The dialog uses the chosen leg's zone, or the device zone when that is null. Confirming
     * stores the time on the leg named by selectedSide and redraws the label. Cancelling clears
     * both the label and the stored time to 0.
     */
    private fun showTimePicker(view: TextView, time: Long, title: String) {
        var timeZoneId = if (selectedSide == 0) trafficInfo.depTimeZoneId else trafficInfo.arrTimeZoneId
        if (timeZoneId == null) {
            timeZoneId = TimeZone.getDefault().id
        }
        val zoneId: String = timeZoneId
        SelectDateDialog.FAC.newInstance(time, title, zoneId)
            .setCallback { selectedTime: Long, _: String ->
                if (selectedSide == 0) {
                    trafficInfo.depTime = selectedTime
                } else {
                    trafficInfo.arrTime = selectedTime
                }
                view.text = DateUtils2.formatMillisInZone(selectedTime, displayTimeFormat, zoneId)
            }
            .setCancelListener {
                view.text = null
                if (selectedSide == 0) {
                    trafficInfo.depTime = 0L
                } else {
                    trafficInfo.arrTime = 0L
                }
            }
            .show(activity?.supportFragmentManager)
    }

    /**
     * Shows the total only when it is above 0.0; zero and negative totals hide the label.
     */
    fun showTotalMoney(money: Double) {
        if (money > 0.0) {
            binding.textView13.visibility = View.VISIBLE
            binding.textView13.text = getString(R.string.add_plan_traffic_total_money, MoneyFormatter.formatAbsMoney(money, "", false))
            return
        }
        binding.textView13.visibility = View.GONE
    }

    /**
     * Empty codes are accepted. Otherwise the code needs two letters or digits then three or four
     * digits, in any letter case: "AB1234" and "ab123" match, while "AB12" and "AB12345" do not.
     */
    private fun checkFlightCode(code: String): Boolean {
        if (code.isEmpty()) {
            return true
        }
        return Regex("(?i)^[A-Z\\d]{2}\\d{3,4}$").matches(code)
    }

    /**
     * Observers use the fragment as lifecycle owner. Each network reply first hides the loading
     * shown by the request.
     */
    override fun onViewReady() {
        super.onViewReady()
        // One flight clears any stopover and fills the form. Three flights open the stopover
        // selector. Any other count only hides the loading; null data shows a not-found toast.
        viewModelInstance.flightListData.observe(this) { result ->
            hideLoading()
            if(result.isSuccess) {
                if(result.data == null) {
                    activity.showToast(getString(R.string.error_msg_traffic_flight_railway_null))
                    return@observe
                }
                val list  = result.data as List<FlightEntity>?
                list?.let {
                    if(list.size == 1) {
                        trafficInfo.viaPlace = ""
                        trafficInfo.viaTime = 0
                        binding.firstImageView.visibility = View.GONE
                        binding.firstNoPaddingTextView.visibility = View.GONE
                        binding.secondNoPaddingTextView.text = getString(R.string.string_add_stopover_airport)
                        fillFlightDetails(list[0])
                    }
                    if(list.size == 3) {
                        showStopoverSelector(list)
                    }
                }
            }
        }
        // An empty list shows a toast and changes nothing. Otherwise pickMode becomes 1 with
        // autoFillEnabled, or 2 without it, and a non-null list replaces stationList. With
        // autoFillEnabled the departure picker opens at once with no cursor (-1).
        viewModelInstance.stationListData.observe(this) { result ->
            hideLoading()
            if(result.isSuccess) {
                val data = result.data as List<RailwayEntity>?
                if(data != null && data.isEmpty()) {
                    activity.showToast(getString(R.string.error_msg_traffic_flight_railway_null))
                    return@observe
                }
                pickMode = if(autoFillEnabled) 1 else 2
                val list  = result.data as MutableList<RailwayEntity>?
                list?.let {
                    stationList = it
                    if(it.isNotEmpty() && autoFillEnabled) {
                        selectedSide = 0
                        depStationIndex = -1
                        showStationPickerDialog(stationList, depStationIndex)
                    }
                }
            }
        }
        // Code 200 posts Finish, shows the server message (or a default when it is empty) and
        // closes the activity. 501 shows an image-upload error, 502 the server message, and any
        // other code nothing.
        viewModelInstance.saveData.observe(this) { result ->
            hideLoading()
            when(result.code) {
                200->{
                    PostUpdatesAction()
                    EventBus.getDefault().post(Finish())
                    val msg = result.msg
                    context.showToast(if(msg.isEmpty()) getString(R.string.traffic_add_success) else msg)
                    activity?.finish()
                }
                501->context.showToast(getString(R.string.error_image_submit))
                502->context.showToast(result.msg)
                else -> {
                }
            }
        }

        // Address found for a picked departure station. A non-empty title replaces the departure
        // place name; otherwise the station name stays.
        viewModelInstance.depAddressData.observe(this) {
            it?.let {
                departureAddress = it
                val depPlace = trafficInfo.depPlace
                if (!it.title.isNullOrEmpty()) {
                    trafficInfo.depPlace = it.title ?: depPlace
                }
                refreshAddresses(0)
            }
        }
        // Address found for a picked arrival station; a non-empty title replaces the arrival place
        // name.
        viewModelInstance.arrAddressData.observe(this) {
            it?.let {
                arrivalAddress = it
                val depPlace = trafficInfo.depPlace
                if (!it.title.isNullOrEmpty()) {
                    trafficInfo.arrPlace = it.title ?: depPlace
                }
                refreshAddresses(1)
            }
        }
        viewModelInstance.planData.observe(this) {
            it?.let {
                planName = it.name ?: getString(R.string.create_plan_my_plan)
            }
        }
        viewModelInstance.flightData.observe(this) {
            it?.let {
                fillFlightDetails(it)
            }
        }
        // The view model fills departureAddress and trafficInfo from the previous detail, so only
        // the departure side is redrawn.
        viewModelInstance.previousDetailData.observe(this) {
            it?.let {

                viewModelInstance.fillFromPreviousDetail(departureAddress,trafficInfo,it)
                refreshAddresses(0)
            }
        }
    }

    /**
     * Created lazily by the viewModels delegate and scoped to this fragment.
     */
    internal val viewModelInstance: SelectTrafficInfoViewModel by viewModels()

    /**
     * Both the result launcher and the EventBus subscription are released here.
     */
    override fun onDestroy() {
        activityResultLauncher.unregister()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The total is re-read from the activity on every resume, so the label catches up after
     * returning from the bill page.
     */
    override fun onResume() {
        super.onResume()
        agentPageView(buildPageParams())
        showTotalMoney((activity as AddPlanTrafficActivity).getTotalMoney())
    }

    /**
     * Saves the times, the activity's current total and the remark images as JSON, matching what
     * initView restores outside edit mode.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(departureTimeKey, trafficInfo.depTime)
        outState.putLong(arrivalTimeKey, trafficInfo.arrTime)
        outState.putDouble(totalMoneyKey, (activity as AddPlanTrafficActivity).getTotalMoney())
        outState.putString(imageKey, JsonHelper.toJson(binding.remarkView.imageList))
    }

    private fun updateUiForType(type: Int) {
        when (type) {
            0 -> configureFlightMode()
            1 -> configureTrainMode()
            else -> updateOther()
        }
    }

    /**
     * Applies the chosen leg's stopover with the same four-case label rule, then hands the flight
     * to selectStopoverFlight.
     */
    private fun showStopoverSelector(list: List<FlightEntity>?) {
        StopoverSelectDialog.newInstance(list.orEmpty().toMutableList()).setSelectionListener(object : Callback2<Any?> {
            override fun onResult(flight: Any?) {
                (flight as FlightEntity?)?.let {
                    binding.firstImageView.visibility = if (it.stopoverAirport.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.firstNoPaddingTextView.visibility = binding.firstImageView.visibility
                    if (it.stopoverAirport.isNotEmpty()) {
                        binding.firstNoPaddingTextView.text = getString(R.string.string_stopover_airport_set, it.stopoverAirport)
                        trafficInfo.viaPlace = it.stopoverAirport
                    } else {
                        trafficInfo.viaPlace = ""
                    }
                    trafficInfo.viaTime = it.stopoverTime
                    binding.secondNoPaddingTextView.text = if (it.stopoverTime > 0) {
                        if (it.stopoverAirport.isNotEmpty()) {
                            " | ${DateUtils2.formatDuration(it.stopoverTime).trim()}"
                        } else {
                            DateUtils2.formatDuration(it.stopoverTime).trim()
                        }
                    } else {
                        if (it.stopoverAirport.isNotEmpty()) {
                            ""
                        } else {
                            getString(R.string.string_add_stopover_airport)
                        }
                    }
                    viewModelInstance.selectStopoverFlight(it)
                }
            }
        }).show(activity?.supportFragmentManager)
    }

    /**
     * Both addresses are reset to new objects, then replaced by the flight's records when present,
     * so nothing carries over from an earlier flight. Zones are resolved inside runCatching: if a
     * zone fails, that zone and the ones after it keep their old ids and labels. The times are
     * then converted by the view model into the resulting zones.
     */
    internal fun fillFlightDetails(info: FlightEntity) {
        trafficInfo.depPlace = info.dpName
        trafficInfo.arrPlace = info.apName
        departureAddress = LocationAddress()
        arrivalAddress = LocationAddress()
        info.depRecord?.let {
            departureAddress = it
        }
        info.arrRecord?.let {
            arrivalAddress = it
        }
        runCatching {
            val depZoneInfo = TimeZoneUtils.getTimeZone(info.depZone.toZoneOffset())
            trafficInfo.depTimeZoneId = depZoneInfo.iana
            binding.textView17.text = depZoneInfo.displayName
            val arrZoneInfo = TimeZoneUtils.getTimeZone(info.arrZone.toZoneOffset())
            trafficInfo.arrTimeZoneId = arrZoneInfo.iana
            binding.textView16.text = arrZoneInfo.displayName
        }
        trafficInfo.depTime = viewModelInstance.convertTime(info.depTime, trafficInfo.depTimeZoneId)
        trafficInfo.arrTime = viewModelInstance.convertTime(info.arrTime, trafficInfo.arrTimeZoneId)
        binding.textView8.text = DateUtils2.formatMillisInZone(trafficInfo.depTime, displayTimeFormat, trafficInfo.depTimeZoneId)
        binding.textView2.text = DateUtils2.formatMillisInZone(trafficInfo.arrTime, displayTimeFormat, trafficInfo.arrTimeZoneId)
        binding.fourthEditText.setText(info.dtName)
        binding.firstEditText.setText(info.atName)
        binding.thirdEditText.setText(info.gateNo)
        binding.seventhEditText.setText(info.seat)
        refreshAddresses(2)
    }

    /**
     * With one argument, both name fields get the same hint.
     */
    private fun updateHints(arrivalHintResId: Int, departureHintResId: Int = arrivalHintResId) {
        binding.secondEditText.hint = getString(arrivalHintResId)
        binding.fifthEditText.hint = getString(departureHintResId)
    }
    /**
     * Other transport: hides the code field, recognition, search, two detail rows and the stopover
     * row, and uses plain place labels.
     */
    private fun updateOther() {
        binding.sixthEditText.visibility = View.GONE
        binding.textView5.visibility = View.GONE
        binding.textView14.visibility = View.GONE
        binding.secondLinearLayout.visibility = View.GONE
        binding.thirdLinearLayout.visibility = View.GONE
        binding.textView10.text = getString(R.string.add_plan_traffic_departure_place)
        binding.textView4.text = getString(R.string.add_plan_traffic_arrival_place)
        updateHints(
            R.string.add_plan_traffic_arrival_place_hint,
            R.string.add_plan_traffic_departure_place_hint
        )
        binding.firstLinearLayout.visibility = View.GONE
    }

    /**
     * Flight mode: airport labels, a shared airport hint, a gate label and a visible stopover row.
     */
    private fun configureFlightMode() {
        binding.sixthEditText.hint = getString(R.string.add_plan_traffic_flight_hint)
        binding.textView5.text = getString(R.string.add_plan_traffic_flight_info)
        binding.textView10.text = getString(R.string.add_plan_traffic_departure_airport)
        binding.textView4.text = getString(R.string.add_plan_traffic_arrival_airport)
        updateHints(
            R.string.add_plan_traffic_airport_hint
        )
        binding.textView11.text = getString(R.string.add_plan_traffic_gate)
        binding.firstLinearLayout.visibility = View.VISIBLE
    }

    /**
     * Train mode: station labels, a ticket-check label, and both the third row and the stopover
     * row hidden.
     */
    private fun configureTrainMode() {
        binding.thirdLinearLayout.visibility = View.GONE
        binding.sixthEditText.hint = getString(R.string.add_plan_traffic_railway_hint)
        binding.textView5.text = getString(R.string.add_plan_traffic_railway_info)
        binding.textView10.text = getString(R.string.add_plan_traffic_departure_station)
        binding.textView4.text = getString(R.string.add_plan_traffic_arrival_station)
        updateHints(
            R.string.add_plan_traffic_station_hint
        )
        binding.textView11.text = getString(R.string.add_plan_traffic_ticket_check)
        binding.firstLinearLayout.visibility = View.GONE
    }

    /**
     * A train with stations and pickMode not 0 opens the station picker at index. Otherwise a
     * field with text gets the keyboard, and a null or empty field opens the location picker.
     */
    private fun handleEditTextClick(editText: EditText?, index: Int) {
        if (trafficType == 1 && !stationList.isNullOrEmpty() && pickMode != 0) {
            showStationPickerDialog(stationList, index)
            return
        }
        if (!editText?.text.isNullOrEmpty()) {
            editText?.let {
                KeyboardUtils.showSoftInput(it)
            }
        } else {
            launchPlanLocationPicker()
        }
    }

    /**
     * The picker's result is applied to the leg named by selectedSide. A departure pick switches
     * selectedSide to 1 and, in pickMode 1, immediately reopens the picker for the arrival. An
     * arrival pick sets pickMode 2, which ends the chain.
     */
    internal fun showStationPickerDialog(stations: MutableList<RailwayEntity>?, cursorIndex: Int) {
        SelectDepartureLocationDialog.FAC.newInstance(stations, selectedSide, planName, cursorIndex)
            .setListener(object : Callback2<RailwayEntity> {
                override fun onResult(station: RailwayEntity?) {
                    if(station == null) return
                    if (selectedSide == 0) {
                        selectedSide = 1
                        // Station legs always use the fixed "Asia/Shanghai" zone. The station's
                        // time string is parsed with apiTimeFormat as device-zone time, then
                        // converted into that zone.
                        trafficInfo.depTimeZoneId = "Asia/Shanghai"
                        trafficInfo.depPlace = station.stationName
                        trafficInfo.depTime =
                            TimeZoneUtils.convertTime(DateUtils2.parseMillis(station.departureTime, apiTimeFormat),
                                TimeZone.getDefault().id,
                                trafficInfo.depTimeZoneId)

                        // indexOfFirst gives -1 when no station name matches; the 0 fallback
                        // applies only when stationList is null.
                        depStationIndex = stationList?.let {stationList->
                            stationList.indexOfFirst { it.stationName == trafficInfo.depPlace }
                        } ?: 0

                        binding.textView17.text = TimeZoneUtils.getTimeZone(trafficInfo.depTimeZoneId).displayName
                        binding.textView8.text =
                            DateUtils2.formatMillisInZone(trafficInfo.depTime, displayTimeFormat, trafficInfo.depTimeZoneId)
                        // The reply to this search arrives in depAddressData.
                        viewModelInstance.searchDepartureLocation(trafficInfo.depPlace)
                        refreshAddresses(0)
                        if (pickMode == 1) {
                            showStationPickerDialog(stationList, depStationIndex)
                            return
                        }
                    } else {
                        trafficInfo.arrTimeZoneId = "Asia/Shanghai"
                        binding.textView16.text = TimeZoneUtils.getTimeZone(trafficInfo.arrTimeZoneId).displayName
                        trafficInfo.arrPlace = station.stationName
                        trafficInfo.arrTime =
                            TimeZoneUtils.convertTime(DateUtils2.parseMillis(station.arriveTime, apiTimeFormat),
                                TimeZone.getDefault().id,
                                trafficInfo.arrTimeZoneId)
                        arrStationIndex = stationList?.let {stationList->
                            stationList.indexOfFirst { it.stationName == trafficInfo.arrPlace }
                        } ?: 0
                        binding.textView2.text =
                            DateUtils2.formatMillisInZone(trafficInfo.arrTime, displayTimeFormat, trafficInfo.arrTimeZoneId)
                        // The reply to this search arrives in arrAddressData.
                        viewModelInstance.searchArrivalLocation(trafficInfo.arrPlace)
                        pickMode = 2
                        refreshAddresses(1)
                    }
                }
            }).show(activity?.supportFragmentManager)
    }
}
