/*
 * Builds and saves one itinerary entry for a plan, either a lodging (scheduleKind 0) or a place
 * (any other value), in a new mode (TYPE 1) or an edit mode (TYPE 2). New mode reads the plan and
 * an optional address from intent JSON in setupViews. Edit mode gets its data from a sticky
 * TravelDetailEvent that EventBus delivers when setupViews registers the activity, so registration
 * has to come before the layout branch on scheduleKind. Dialogs and the map screen write the
 * chosen place, dates and time zones into address, lodgingInfo and dateEntities, while bills
 * arrive through EventBus from BillEditActivity. saveLodging validates the form and hands it to
 * AddPlanLodgingViewModel, whose LiveData results are handled in setupListeners.
 */
package com.telvono.travel.ui.activity.plan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.a
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.LodgingSelectDateAdapter
import com.telvono.travel.databinding.ActivityAddPlanLodgingBinding
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.event.DeletePlanBill
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.TravelDetailEvent
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.signalR.SignalRMegEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.telvono.travel.ui.activity.map.MapSearchLauncher
import com.telvono.travel.ui.dialog.lodging.LodgingAddToDateDialog
import com.telvono.travel.ui.dialog.lodging.LodgingExpRuleDialog
import com.telvono.travel.ui.dialog.map.LocationSearchDialog
import com.telvono.travel.ui.dialog.travel.AddSelectDateDialog
import com.telvono.travel.ui.dialog.travel.SelectDateDialog
import com.telvono.travel.ui.dialog.travel.TrafficTotalMoneyDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.plan.AddPlanLodgingViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.Callback2
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.GuideShape
import unnamed.GuideTip
import kotlinx.coroutines.Job
import unnamed.JsonHelper
import unnamed.MoneyFormatter
import unnamed.PlanEventHelper
import unnamed.PlanKeys
import unnamed.PoiSearchManager
import unnamed.ResultCallback
import unnamed.TimeZoneUtils
import unnamed.OnTotalMoneyListener
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.showToast
import java.util.ArrayList
import java.util.TimeZone

/**
 * Extends the Hilt-generated base so that viewModels() can supply an injected
 * AddPlanLodgingViewModel.
 */
@AndroidEntryPoint
class AddPlanLodgingActivity : Hilt_AddPlanLodgingActivity<ActivityAddPlanLodgingBinding>() {
    /**
     * Pattern for the check-in and check-out labels. Each value is formatted in its own stored
     * time zone, so the two labels can show the same instant as different clock times.
     */
    private val dateFormat = "yyyy年M月d日 HH:mm"
    private val viewModel: AddPlanLodgingViewModel by viewModels()
    private var guide: a? = null

    /**
     * Choice passed to BillEditActivity and to saveLodging. txI sets 0 and txH sets 1, and
     * updateDateIcons mirrors the value on the radio drawables.
     */
    private var dateType = 0
    /**
     * lodgingType
     * 1:新增
     * 2:编辑
     */
    private var lodgingType = 1
    /**
     * 0 selects the lodging layout, the date chips and the hotel payload. Any other value selects
     * the place layout with a date title. Edit mode overwrites it from the event's scheduleType.
     */
    private var scheduleKind = 0
    /**
     * Read only from the SOURCE extra, which only startEdit sets, and passed unchanged to both
     * save calls.
     */
    private var source = 0
    /**
     * Set only in new mode. After a successful save it goes to PlanEventHelper.dispatch, so in
     * edit mode that call receives null.
     */
    private var plan: PlanParcelable? = null
    /**
     * Cached sum of bills, kept in step by refreshTotal and shown in TrafficTotalMoneyDialog.
     */
    private var totalMoney = 0.0
    /**
     * Start instants for the time pickers. They are seeded from the trip day and then updated by
     * picks or by loaded dates, and 0 means no start value. Unlike lodgingInfo.checkIn and
     * checkOut, clearDate does not reset them.
     */
    private var checkInMillis = 0L
    private var checkOutMillis = 0L
    private var loadJob: Job? = null
    /**
     * Day number from the edit event, passed to saveLodgingWithDates. It stays 0 in new mode.
     */
    private var tripDay = 0
    /**
     * Timestamp of the chosen trip day. 0 means the entry is tied to a day number rather than a
     * date. The value also goes to BillEditActivity and to buildDateRanges.
     */
    private var tripTimestamp = 0L
    /**
     * Record taken from the edited hotel or location and given to fillLodgingFromAddress at save
     * time. It is null in new mode.
     */
    private var recordEntity: TravelRecordEntity? = null
    /**
     * Bills attached to this entry. editBillIndex points into this list, and infoLiveDataValue can
     * replace the whole list.
     */
    private var bills: MutableList<BillCateEntity> = ArrayList()
    /**
     * Empty in new mode and filled from the edit event. Whether it is empty picks the mode numbers
     * passed to BillEditActivity: 5 when set, otherwise 1 for a new bill and 2 for an edited one.
     */
    private var tripDetailId: String = ""
    /**
     * Place currently chosen, coming from the intent, the map result, the search dialog or the
     * edit event. fillLodgingFromAddress merges it into lodgingInfo on save.
     */
    private var address: LocationAddress = LocationAddress()
    /**
     * Entity that is built up and sent to the view model. Dates, time zones, day, plan id and sort
     * are written here as the user picks them.
     */
    private var lodgingInfo: LodgingLocationInfoEntity = LodgingLocationInfoEntity()

    /**
     * -1 means the next BillCateEntity event is a new bill. Any other value is the index in bills
     * being edited or deleted. It is reset to -1 after each bill event.
     */
    private var editBillIndex = -1
    /**
     * Dates chosen for a lodging. New mode seeds it with one entry from the plan, edit mode with
     * one from the event, and the date dialog replaces the whole list.
     */
    private var dateEntities: MutableList<AddDateDialogEntity> = ArrayList()

    /**
     * Shows the date chips horizontally in lodging mode. Tapping any chip opens the date dialog.
     */
    private val dateAdapter = LodgingSelectDateAdapter()

    /**
     * On RESULT_OK the data carries the chosen LocationAddress as JSON under ENTITY. A missing or
     * unparsable extra becomes an empty LocationAddress.
     */
    private val mapLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val returnAddress = JsonHelper.fromJson(data?.getStringExtra("ENTITY"), LocationAddress::class.java) ?: LocationAddress()
                address = returnAddress
                // A result with no title gets a toast, and the name and address fields are left
                // unchanged.
                if (address.title.isNullOrEmpty()) {
                    showToast(getString(R.string.地点名称为空))
                    return@registerForActivityResult
                }

                // The name field takes the title. txF shows desc, falling back to R.string.empty
                // when desc is null.
                binding.etRemark.text = Editable.Factory.getInstance().newEditable(address.title)
                    ?: Editable.Factory.getInstance()
                        .newEditable(returnAddress.desc)
                binding.txF.text = address.desc ?: getString(R.string.empty)
            }
        }

    /**
     * Tracking label for the mode. 1 and 2 map to fixed strings, and any other value maps to an
     * empty string.
     */
    private fun currentTypeName(): String = when (lodgingType) {
        1 -> "新增"
        2 -> "编辑"
        else -> ""
    }

    /**
     * Shared parameter map for every trackPageView and trackPageClick call here.
     */
    private fun trackParams() = mapOf("type" to currentTypeName())

    /**
     * The page name depends only on scheduleKind, so it follows any switch the edit event makes.
     */
    override fun getPageName(): String = if (scheduleKind == 0) "住宿卡片编辑页" else "地点卡片编辑页"

    override fun setupViews(savedInstanceState: Bundle?) {
        // The extras must be read before register below. Registering can deliver the sticky
        // TravelDetailEvent at once, and eventLodgingLocation drops it unless lodgingType is
        // already 2.
        scheduleKind = intent.getIntExtra(PlanKeys.Extra.key(), 0)
        source = intent.getIntExtra("SOURCE", 0)
        lodgingType = intent.getIntExtra("TYPE", 1)
        // On the main thread, a pending sticky TravelDetailEvent is delivered inside this call. In
        // edit mode this fills scheduleKind, dateEntities and the form before the code below reads
        // them. It also explains why onDestroy unregisters even when the activity finishes early
        // on a bad plan.
        EventBus.getDefault().register(this)

        // Edit mode only relabels the save button here, because its data comes from the event.
        if (lodgingType == 2) {
            binding.txAdd.text = getString(R.string.编辑)
        } else {
            val planEntity =
                JsonHelper.fromJson(intent.getStringExtra("ENTITY"), PlanParcelable::class.java)
            // A plan that cannot be parsed closes the screen, since saving needs its planId and
            // day.
            if (planEntity == null) {
                showToast(getString(R.string.数据错误请稍后重试))
                finish()
                return
            }
            val locationInfo =
                JsonHelper.fromJson(
                    intent.getStringExtra("HOTEL_OR_PLACE_ENTITY"),
                    LocationAddress::class.java
                )
            if (locationInfo != null) {
                address = locationInfo
            }

            plan = planEntity
            // Time zone stored for this plan. An empty id falls back to the device zone, and
            // check-in and check-out both start in that same zone.
            val zoneId = AppPrefs.getTimeZoneId(plan!!.planId)
            lodgingInfo.checkInTimeZoneId =
                if (zoneId.isEmpty()) TimeZoneUtils.currentTimeZone().iana else zoneId
            lodgingInfo.checkOutTimeZoneId =
                if (zoneId.isEmpty()) TimeZoneUtils.currentTimeZone().iana else zoneId
            lodgingInfo.isInsert = plan!!.isInsert
            // An inserted entry goes right after the one it was inserted from. For example, a plan
            // sort of 3 gives lodgingInfo.sort 4.
            if (plan!!.isInsert) {
                lodgingInfo.sort = plan!!.sort + 1
            }
            lodgingInfo.day = plan!!.day
            lodgingInfo.planId = plan!!.planId
            tripTimestamp = plan!!.time
            // A positive time means a dated trip. The place layout shows the date in the title,
            // and the lodging layout adds it as the first chip.
            if (tripTimestamp > 0) {
                val date = DateUtils2.formatMillisInZone(
                    tripTimestamp,
                    "M月dd日",
                    TimeZone.getDefault().id
                )
                if (scheduleKind != 0) {
                    binding.titleBinding.titleText.text = getString(R.string.添加至指定日期, date)
                } else {
                    val dayString = DateUtils2.formatMillisInZone(
                        tripTimestamp,
                        "yyyy年M月dd日",
                        TimeZone.getDefault().id
                    ) ?: ""
                    dateEntities.add(
                        AddDateDialogEntity(
                            dayString,
                            date ?: "",
                            tripTimestamp,
                            lodgingInfo.day
                        )
                    )
                }
                // Both pickers open on the trip day until the user picks a time or loaded dates
                // arrive.
                checkInMillis = tripTimestamp
                checkOutMillis = checkInMillis
            } else {
                // Day-based trip. Day 9999 uses R.string.随时去玩 instead of a number; day 3 shows "3
                // 天" and "第 3 天" on the chip.
                if (scheduleKind != 0) {
                    binding.titleBinding.titleText.text =
                        if (lodgingInfo.day == 9999) getString(R.string.随时去玩)
                        else getString(R.string.添加至第_天, lodgingInfo.day)
                } else {
                    dateEntities.add(
                        AddDateDialogEntity(
                            if (lodgingInfo.day == 9999) getString(R.string.随时去玩) else lodgingInfo.day.toString() + " 天",
                            if (lodgingInfo.day == 9999) getString(R.string.随时去玩) else "第 " + lodgingInfo.day + " 天",
                            0L,
                            lodgingInfo.day
                        )
                    )
                }
                checkInMillis = 0L
                checkOutMillis = 0L
            }
            // The labels show the zones set above for check-in and check-out.
            binding.txJName.text = TimeZoneUtils.getTimeZone(lodgingInfo.checkInTimeZoneId).displayName
            binding.txJ.text = TimeZoneUtils.getTimeZone(lodgingInfo.checkOutTimeZoneId).displayName
            // The hint appears only for a new lodging.
            binding.imageTextRemark.setData(
                "",
                "",
                this,
                lodgingType,
                showHint = scheduleKind == 0 && lodgingType != 2
            )

            // The name and address are prefilled from the passed address only when it has a title.
            if (!address.title.isNullOrEmpty()) {
                binding.txF.text = address.desc ?: getString(R.string.empty)
                binding.etRemark.text = Editable.Factory.getInstance().newEditable(address.title)
            }
        }

        trackPageView(trackParams())

        // The lodging layout shows date chips in layoutK. The place layout instead shows a
        // tappable title with a date icon.
        if (scheduleKind == 0) {
            binding.titleBinding.subtitleText.text = getString(R.string.添加住宿)
            binding.txC.text = getString(R.string.入住与离开时间)
            binding.txEName.text = getString(R.string.入住时间)
            binding.txDName.text = getString(R.string.离店时间)
            binding.layoutK.visibility = View.VISIBLE
            binding.titleBinding.rightIcon.visibility = View.GONE
            binding.titleBinding.titleText.visibility = View.GONE
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(LinearItemDecoration(context).setSpacingDp(5f))
                adapter = dateAdapter
            }
            // dateEntities already holds the seed chip, either from the new-mode branch or from
            // the sticky event.
            dateAdapter.setData(dateEntities)
        } else {
            binding.titleBinding.subtitleText.text = getString(R.string.添加地点)
            binding.txEName.text = getString(R.string.到达时间)
            binding.txDName.text = getString(R.string.离开时间)
            binding.layoutK.visibility = View.GONE
            binding.titleBinding.rightIcon.visibility = View.VISIBLE
            binding.titleBinding.titleText.visibility = View.VISIBLE
            binding.titleBinding.rightIcon.setImageResource(R.mipmap.ic_date_icon)
            binding.titleBinding.titleText.setPadding(20, 20, 0, 20)
        }
        binding.titleBinding.leftIcon.setOnClickListener(ClickDebounce {
            finish()
        })

        // New mode picks a day directly. Edit mode first loads the detail, and the
        // detailLiveDataValue observer opens the same dialog once it arrives.
        binding.titleBinding.titleText.setOnClickListener(ClickDebounce {
            trackPageClick("添加至", trackParams())
            if (lodgingType == 1) {
                showSelectDayDialog()
            } else {
                showLoading()
                viewModel.loadLodgingDetail(lodgingInfo.planId)
            }
        })

        binding.layoutK.setOnClickListener(ClickDebounce {
            showDateDialog()
        })

        dateAdapter.setOnItemClickListener { _, _, _ ->
            showDateDialog()
        }

        binding.txI.setOnClickListener(ClickDebounce {
            dateType = 0
            updateDateIcons()
        })
        binding.txH.setOnClickListener(ClickDebounce {
            dateType = 1
            updateDateIcons()
        })

        binding.ivIcon5.setOnClickListener(ClickDebounce {
            LodgingExpRuleDialog().show(supportFragmentManager)
        })

        binding.imageTextRemark.setOnChangeListener(object : Callback2<Any?> {
            override fun onResult(data: Any?) {
                trackPageClick("图片", trackParams())
            }
        })

        binding.imageTextRemark.setOnClearListener(object : Callback2<Any?> {
            override fun onResult(data: Any?) {
                trackPageClick("备注", trackParams())
            }
        })

        binding.txC.setOnClickListener(ClickDebounce {
            showMapSearch()
        })

        binding.etRemark.setOnClickListener(ClickDebounce {
            trackPageClick("地点名称", trackParams())
            KeyboardUtils.showSoftInput(binding.etRemark)
        })

        binding.txF.setOnClickListener(ClickDebounce {
            KeyboardUtils.hideSoftInput(this)
            trackPageClick("地点地址", trackParams())
            showMapSearch()
        })

        // layoutI opens picker index 0, which writes checkIn, with its current label as the dialog
        // title.
        binding.layoutI.setOnClickListener(ClickDebounce {
            if (scheduleKind == 0) {
                trackPageClick("入住时间", trackParams())
            } else {
                trackPageClick("离开时间", trackParams())
            }
            showTimePicker(0, binding.txEName.text.toString())
        })

        // layoutH opens picker index 1, which writes checkOut.
        binding.layoutH.setOnClickListener(ClickDebounce {
            if (scheduleKind == 0) {
                trackPageClick("离店时间", trackParams())
            } else {
                trackPageClick("到达时间", trackParams())
            }
            showTimePicker(1, binding.txDName.text.toString())
        })

        // Both the bill entry and the total line open the bill flow with the current trimmed name.
        binding.txF1.setOnClickListener(ClickDebounce {
            showBillDialog(binding.etRemark.text.toString().trim())
        })
        binding.txFSub.setOnClickListener(ClickDebounce {
            showBillDialog(binding.etRemark.text.toString().trim())
        })

        KeyboardUtils.addKeyboardListener(this, object : KeyboardUtils.KeyboardListener {
            override fun onShow() {
            }

            // When the keyboard closes with binding.etRemark empty, the text of binding.txF is copied into
            // it so a name is never blank while an address is set.
            override fun onDismiss() {
                if (binding.txF.text.toString().isNotEmpty() && binding.etRemark.text.toString().isEmpty()) {
                    binding.etRemark.text =
                        Editable.Factory.getInstance().newEditable(binding.txF.text.toString())
                }
            }
        })

        binding.txAdd.setOnClickListener(ClickDebounce {
            saveLodging()
        })
        // Posted so that the target views are laid out and their widths are non-zero when
        // showGuide measures them.
        binding.titleBinding.titleText.post { showGuide() }
    }

    // Shows the first-use guide on the date selector, once per install.
    private fun showGuide() {
        // A new lodging points the guide at layoutK. All other cases point it at the title text.
        val isDateGuide = lodgingType != 2 && scheduleKind == 0
        // The flag is set only in onDismiss, so the guide comes back on each launch until it has
        // been dismissed once.
        if (isDestroyed || AppPrefs.isAddPlanDateGuide()) return

        val targetView: View = if (isDateGuide) binding.layoutK else binding.titleBinding.titleText
        val background = binding.titleBinding.rightIcon
        if (targetView.visibility != View.VISIBLE) return

        // Example: a target of 300 px and a rightIcon of 60 px give totalWidth 360 and center 195.
        // For the title guide, left is then 195 px converted to dp.
        val totalWidth = targetView.width + background.width
        val center = totalWidth / 2 + 15
        val left = if (!isDateGuide) DensityUtils.pxToDp(this, center.toFloat()).toInt() else 0

        val builder = GuideBuilder()
            .n(targetView)
            .h(2)
            .m(if (isDateGuide) GuideShape(15f, 0f, 0f, 0f, 0f) else GuideShape())
            .i(0)
            .j(false)
            .c(127)
            .o(true)
            .d(true)
            .e(750L)
            .f(R.anim.guide_fade_in)
            .g(R.anim.guide_fade_out)
            .l(false)

        guide = builder
            .a(
                GuideTip(
                    yOffset = left,
                    fitPosition = if (isDateGuide) 32 else 48,
                    anchor = if (isDateGuide) 2 else 4,
                    iconOffsetX = if (isDateGuide) -DensityUtils.dpToPx(
                        this,
                        center / 4f
                    ) + DensityUtils.dpToPx(this, 20f) else -DensityUtils.dpToPx(
                        this,
                        center / 2f
                    ),
                    iconAlign = if (isDateGuide) 1 else 0,
                    text = if (isDateGuide) getString(R.string.单时间规则)
                    else getString(R.string.住宿事件规则),
                    mark = if (isDateGuide) getString(R.string.单时间规则).substring(5, 13)
                    else getString(R.string.住宿事件规则).substring(4, 12),
                    markIcon = 0,
                    markOffsetY = 50,
                    markOffsetX = if (isDateGuide) DensityUtils.dpToPx(this, 20f) else 220,
                    order = if (isDateGuide) 0 else 1
                )
            )
            .k(object : GuideBuilder.b {
                override fun onShown() = Unit
                override fun onDismiss() {
                    AppPrefs.setAddPlanDateGuide(true)
                    guide = null
                }
            })
            .b()
        guide?.l(this)
    }

    private fun showDateDialog() {
        val params = trackParams()
        trackPageClick("添加至", params)
        // Opens the date dialog in edit mode only when lodgingType is 2.
        LodgingAddToDateDialog
            .newInstance(lodgingInfo.planId, dateEntities, lodgingType == 2)
            .setConfirmListener(object : Callback2<Any?> {
                override fun onResult(data: Any?) {
                    // Confirm delivers the selected list. Data of any other type is ignored.
                    @Suppress("UNCHECKED_CAST")
                    val list = data as? MutableList<AddDateDialogEntity> ?: return
                    dateEntities = list
                    // The chips show the ranges built from the list and tripTimestamp.
                    // dateEntities keeps the raw list for saving and for the next time the dialog
                    // opens.
                    val newEntities = viewModel.buildDateRanges(list, tripTimestamp)
                    dateAdapter.setData(newEntities)
                    // layoutC appears only when more than one date is chosen.
                    binding.layoutC.visibility = if (list.size > 1) View.VISIBLE else View.GONE
                    // In edit mode, the first chosen date becomes the entry's day and timestamp.
                    if (lodgingType == 2) {
                        lodgingInfo.day = list[0].currentDay
                        tripTimestamp = list[0].timestamp
                    }
                }
            }).show(supportFragmentManager)
    }

    private fun showTimePicker(i: Int, string: String) {
        KeyboardUtils.hideSoftInput(this)
        // Index 0 edits check-in and any other index edits check-out. An unset zone falls back to
        // the device zone.
        val initTimeZoneId = if (i == 0) lodgingInfo.checkInTimeZoneId else lodgingInfo.checkOutTimeZoneId
        val timeZoneId = if (initTimeZoneId.isNullOrEmpty()) TimeZone.getDefault().id else initTimeZoneId
        SelectDateDialog.FAC.newInstance(
            if (i == 0) checkInMillis else checkOutMillis,
            string,
            timeZoneId
        ).setCallback(object : ResultCallback {
            // The picked instant goes into lodgingInfo and into the picker seed. It is shown in
            // the zone the user chose, and the time label and zone name update together.
            override fun onResult(dateInUTC: Long, timeZoneId: String) {
                if (i == 0) {
                    lodgingInfo.checkIn = dateInUTC
                    lodgingInfo.checkInTimeZoneId = timeZoneId
                    checkInMillis = dateInUTC
                    val dateTime = DateUtils2.formatMillisInZone(lodgingInfo.checkIn, dateFormat, timeZoneId)
                    binding.txE.text = dateTime
                    binding.txJName.text = TimeZoneUtils.getTimeZone(timeZoneId).displayName
                } else {
                    lodgingInfo.checkOut = dateInUTC
                    lodgingInfo.checkOutTimeZoneId = timeZoneId
                    checkOutMillis = dateInUTC
                    val dateTime = DateUtils2.formatMillisInZone(lodgingInfo.checkOut, dateFormat, timeZoneId)
                    binding.txD.text = dateTime
                    binding.txJ.text = TimeZoneUtils.getTimeZone(timeZoneId).displayName
                }
            }
        })
            .setCancelListener { clearDate(i) }
            .show(supportFragmentManager)
    }

    /**
     * Runs when the picker is cancelled. It clears only the saved value and its label;
     * checkInMillis or checkOutMillis keep the last pick, so the picker reopens there.
     */
    private fun clearDate(i: Int) {
        if (i == 0) {
            lodgingInfo.checkIn = 0L
            binding.txE.text = null
        } else {
            lodgingInfo.checkOut = 0L
            binding.txD.text = null
        }
    }

    /**
     * Recomputes totalMoney from bills through the view model and shows it in txFSub. With no
     * bills the total is 0 and the line is hidden. It runs after every bill event and every bill
     * load.
     */
    private fun refreshTotal() {
        if (bills.size > 0) {
            totalMoney = viewModel.sumMoney(bills)
            binding.txFSub.visibility = View.VISIBLE
            binding.txFSub.text =
                getString(R.string.约_xx, MoneyFormatter.formatGrouped(totalMoney))
        } else {
            totalMoney = 0.0
            binding.txFSub.visibility = View.GONE
        }
    }

    /**
     * With existing bills, this shows their total dialog: cancelling there starts a new bill, and
     * picking a row edits that row. With no bills it goes straight to a new bill. The result comes
     * back through eventBill or eventDeleteBill.
     */
    private fun showBillDialog(string: String) {
        trackPageClick("账单", trackParams())
        if (bills.isNotEmpty()) {
            TrafficTotalMoneyDialog.newInstance(
                totalMoney,
                ArrayList<Any>(bills),
                getString(R.string.住宿支出)
            ).setListener(object : OnTotalMoneyListener {
                override fun onCancel() {
                    // The first argument is 2 for a lodging and 1 for a place. The mode is 5 when
                    // tripDetailId is set, otherwise 1.
                    BillEditActivity.start(
                        this@AddPlanLodgingActivity,
                        if (scheduleKind == 0) 2 else 1,
                        string,
                        lodgingInfo.planId,
                        tripDetailId,
                        tripTimestamp,
                        if (tripDetailId.isNotEmpty()) 5 else 1,
                        dateType
                    )
                }

                override fun onItemSelected(position: Int) {
                    // Stored so that eventBill replaces, and eventDeleteBill removes, this same
                    // row.
                    editBillIndex = position
                    BillEditActivity.startEdit(
                        this@AddPlanLodgingActivity,
                        bills[position],
                        if (tripDetailId.isEmpty()) 2 else 5
                    )
                }
            }).show(supportFragmentManager)
        } else {
            BillEditActivity.start(
                this,
                if (scheduleKind == 0) 2 else 1,
                string,
                lodgingInfo.planId,
                tripDetailId,
                tripTimestamp,
                if (tripDetailId.isNotEmpty()) 5 else 1,
                dateType
            )
        }
    }

    /**
     * Fills the form from a loaded hotel or location. Zero dates still go into lodgingInfo, but
     * the picker seeds and labels keep their previous values. An empty title or desc likewise
     * leaves its field alone.
     */
    private fun applyDates(
        checkIn: Long,
        checkOut: Long,
        title: String,
        desc: String
    ) {
        // The zone labels come from lodgingInfo, which the caller sets just before this call.
        binding.txJName.text = TimeZoneUtils.getTimeZone(lodgingInfo.checkInTimeZoneId).displayName
        binding.txJ.text = TimeZoneUtils.getTimeZone(lodgingInfo.checkOutTimeZoneId).displayName

        lodgingInfo.checkIn = checkIn
        lodgingInfo.checkOut = checkOut

        if (checkIn > 0) {
            checkInMillis = checkIn
        }
        if (checkOut > 0) {
            checkOutMillis = checkOut
        }

        if (checkIn > 0) {
            binding.txE.text = DateUtils2.formatMillisInZone(checkIn, dateFormat, lodgingInfo.checkInTimeZoneId)
        }
        if (checkOut > 0) {
            binding.txD.text = DateUtils2.formatMillisInZone(checkOut, dateFormat, lodgingInfo.checkOutTimeZoneId)
        }
        if (title.isNotEmpty()) {
            binding.etRemark.text = Editable.Factory.getInstance().newEditable(title)
        }
        if (desc.isNotEmpty()) {
            binding.txF.text = desc
        }
    }

    /**
     * Does nothing for an inserted entry. A chosen day updates lodgingInfo.day and tripTimestamp
     * and rewrites the title: day 9999 uses R.string.随时去玩, a positive timestamp shows showDate,
     * and any other case shows the day number.
     */
    private fun showSelectDayDialog() {
        if (lodgingInfo.isInsert) {
            return
        }
        AddSelectDateDialog.newInstance(lodgingInfo.planId, lodgingInfo.day)
            .setListener(object : Callback2<AddDateDialogEntity> {
                override fun onResult(data: AddDateDialogEntity?) {
                    // A null result only shows a toast, and the previous day stays selected.
                    if (data == null) {
                        showToast(getString(R.string.请选择日期))
                        return
                    }
                    lodgingInfo.day = data.currentDay
                    tripTimestamp = data.timestamp
                    val dateArg: Any? = if (tripTimestamp > 0L) data.showDate else data.currentDay
                    binding.titleBinding.titleText.text =
                        if (data.currentDay == 9999) getString(R.string.随时去玩)
                        else getString(
                            if (tripTimestamp > 0L) R.string.添加至指定日期 else R.string.添加至第_天,
                            dateArg
                        )
                }
            }).show(supportFragmentManager)
    }

    /**
     * When the config from AppPrefs.getRechargeStrategy has searchMode on, the in-page
     * LocationSearchDialog fills address and both fields directly. Otherwise the map screen opens
     * through mapLauncher with the current address, and its result returns there.
     */
    private fun showMapSearch() {
        val searchConfig = AppPrefs.getRechargeStrategy()
        if (searchConfig != null && searchConfig.searchMode) {
            LocationSearchDialog.newInstance(
                PlanParcelable(lodgingInfo.planId),
                0
            ) { data ->
                address = data
                binding.etRemark.setText(data.title)
                binding.txF.text = data.desc
            }.show(supportFragmentManager)
            return
        }
        MapSearchLauncher.launchMapSearch(
            mapLauncher,
            this,
            lodgingInfo.planId,
            null,
            address,
            false,
            0
        )
    }

    /**
     * setCompoundDrawablesRelative draws drawables with the bounds they already have, so both
     * icons get 12 dp bounds first. The selected dateType gets the checked icon and the other
     * option gets the unchecked one.
     */
    private fun updateDateIcons() {
        val start = ContextCompat.getDrawable(this, R.mipmap.ic_radio_checked)
        val end = ContextCompat.getDrawable(this, R.mipmap.ic_radio_unchecked)
        start?.setBounds(0, 0, DensityUtils.dpToPx(this, 12f), DensityUtils.dpToPx(this, 12f))
        end?.setBounds(0, 0, DensityUtils.dpToPx(this, 12f), DensityUtils.dpToPx(this, 12f))
        binding.txI.setCompoundDrawablesRelative(if (dateType == 0) start else end, null, null, null)
        binding.txH.setCompoundDrawablesRelative(if (dateType == 1) start else end, null, null, null)
    }

    /**
     * Checks run in order: plan id and day, then date order, then name. The first failure shows a
     * toast and stops the save.
     */
    private fun saveLodging() {
        trackPageClick("确认添加", trackParams())
        if (lodgingInfo.planId.isEmpty() || lodgingInfo.day <= 0) {
            showToast(getString(R.string.数据错误请稍后重试))
            return
        }
        val checkInDate = binding.txEName.text
        val checkOutDate = binding.txDName.text
        // This fails only when checkOut is set and earlier than checkIn. For example, checkIn 1000
        // with checkOut 500 fails, while a checkOut of 0 (unset) or one equal to checkIn passes.
        if (lodgingInfo.checkOut in 1..lodgingInfo.checkIn - 1) {
            showToast(
                getString(R.string.离开时间不能早于入住时间, checkOutDate, checkInDate)
            )
            return
        }
        // Newlines are removed before trimming, so " Grand\nHotel " becomes "GrandHotel".
        val name = binding.etRemark.text.toString().replace(
            "\n",
            ""
        ).trim()
        if (name.isEmpty()) {
            showToast(getString(R.string.请输入地点名称))
            return
        }
        // lodgingInfo is replaced by the entity the merge returns. Only a typed name that differs
        // from address.title is then written onto it.
        lodgingInfo = viewModel.fillLodgingFromAddress(address, lodgingInfo, recordEntity)
        if (name != address.title) {
            lodgingInfo.name = name
        }
        lodgingInfo.desc = binding.imageTextRemark.getTextContent()
        // Bills go into the entity only for a new entry.
        if (lodgingType == 1) {
            lodgingInfo.bills = bills
        }
        val entityList: List<ImageEntity> = binding.imageTextRemark.imageList
        showLoading()
        // Edit mode and places save with tripDay and scheduleKind. A new lodging saves with the
        // chosen dates and dateType. The result arrives in saveResultLiveDataValue.
        if (lodgingType == 2 || scheduleKind != 0) {
            viewModel.saveLodgingWithDates(entityList, lodgingInfo, tripDay, scheduleKind, source)
        } else {
            viewModel.saveLodging(lodgingInfo, dateEntities, dateType, entityList, source)
        }
    }

    override fun setupListeners() {
        // In edit mode, the bill list loaded for tripDetailId replaces bills.
        viewModel.infoLiveDataValue.observe(this) { list ->
            bills = list
            refreshTotal()
        }
        viewModel.saveResultLiveDataValue.observe(this) { result ->
            dismissLoading()
            // Code 200 posts Finish, runs PlanEventHelper.dispatch with the three update events,
            // shows the server message or a default, and closes. 501 and 503 show fixed messages,
            // and 502 shows the server message. Any other code only dismisses loading.
            when (result.code) {
                200 -> {
                    EventBus.getDefault().post(Finish())
                    PlanEventHelper.dispatch(plan) {
                        EventBus.getDefault().post(UpdatePlanBill())
                        EventBus.getDefault().post(UpdatePlanDetail())
                        EventBus.getDefault().post(UpdateDetailTripAlbum())
                    }
                    showToast(
                        result.msg.ifEmpty { getString(R.string.添加成功) }
                    )
                    finish()
                }

                501 -> showToast(
                    getString(R.string.添加失败请稍后重试)
                )

                502 -> showToast(result.msg)

                503 -> showToast(
                    getString(R.string.同一时间日期内无法重复添加相同类型)
                )
            }
        }
        // Answers the edit-mode title click. A loaded detail opens the day dialog; null shows a
        // toast.
        viewModel.detailLiveDataValue.observe(this) { entity ->
            dismissLoading()
            if (entity != null) {
                showSelectDayDialog()
            } else {
                showToast(getString(R.string.暂无日程信息稍后再试))
            }
        }
    }

    /**
     * Receives the bill saved in BillEditActivity. It is appended when editBillIndex is -1,
     * otherwise placed at that index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBill(bill: BillCateEntity) {
        if (editBillIndex == -1) {
            bills.add(bill)
        } else {
            bills[editBillIndex] = bill
        }
        editBillIndex = -1
        refreshTotal()
    }

    /**
     * Removes the edited row only when editBillIndex is a valid index into bills, so a delete that
     * arrives with -1 changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeleteBill(event: DeletePlanBill) {
        if (bills.size > 0 && editBillIndex in 0 until bills.size) {
            bills.removeAt(editBillIndex)
        }
        editBillIndex = -1
        refreshTotal()
    }

    /**
     * Sticky, so it reaches the activity even when posted before the activity starts. Only edit
     * mode uses it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun eventLodgingLocation(event: TravelDetailEvent) {
        if (lodgingType != 2) return

        val detailEntity = event.entity
        if (detailEntity != null) {
            tripDetailId = detailEntity.tripDetailId
            tripTimestamp = detailEntity.time
            tripDay = detailEntity.day
            lodgingInfo.planId = detailEntity.planId
            lodgingInfo.userId = detailEntity.userId
            lodgingInfo.day = tripDay
            lodgingInfo.sort = detailEntity.sort
            // scheduleType 2 reads the hotel payload and sets the lodging layout. scheduleType 1
            // reads the location payload and sets the place layout.
            scheduleKind = if (detailEntity.scheduleType == 2) 0 else 1
            // Follows the same title and chip rules as the new-mode branch in setupViews.
            if (detailEntity.time > 0) {
                val date = DateUtils2.formatMillisInZone(
                    tripTimestamp,
                    "M月dd日",
                    TimeZone.getDefault().id
                )
                if (scheduleKind != 0) {
                    binding.titleBinding.titleText.text = getString(R.string.添加至指定日期, date)
                } else {
                    val dayString = DateUtils2.formatMillisInZone(
                        tripTimestamp,
                        "yyyy年M月dd日",
                        TimeZone.getDefault().id
                    ) ?: ""
                    dateEntities.add(
                        AddDateDialogEntity(
                            dayString,
                            date ?: "",
                            tripTimestamp,
                            lodgingInfo.day
                        )
                    )
                }
                checkOutMillis = tripTimestamp
                checkInMillis = checkOutMillis
            } else {
                if (scheduleKind != 0) {
                    binding.titleBinding.titleText.text =
                        if (lodgingInfo.day == 9999) getString(R.string.随时去玩)
                        else getString(R.string.添加至第_天, lodgingInfo.day)
                } else {
                    dateEntities.add(
                        AddDateDialogEntity(
                            if (lodgingInfo.day == 9999) getString(R.string.随时去玩) else lodgingInfo.day.toString() + " 天",
                            if (lodgingInfo.day == 9999) getString(R.string.随时去玩) else "第 " + lodgingInfo.day + " 天",
                            0L,
                            lodgingInfo.day
                        )
                    )
                }
                checkInMillis = 0L
                checkOutMillis = 0L
            }
            when (detailEntity.scheduleType) {
                1 -> {
                    val location = detailEntity.location
                    if (location != null) {
                        lodgingInfo.id = location.id
                        lodgingInfo.image = location.images
                        lodgingInfo.checkInTimeZoneId = location.inZoneId
                        lodgingInfo.checkOutTimeZoneId = location.outZoneId
                        val title = location.name
                        // Zones and id come from the payload. The address text falls back to the
                        // name when it is empty.
                        val desc = location.address.ifEmpty { title }
                        address.title = title
                        address.desc = desc
                        recordEntity = location.record
                        val record = location.record
                        // Record fields are copied into address only when a record is present.
                        // recordEntity is kept for the merge at save time.
                        if (record != null) {
                            address.cityName = record.cityName
                            address.latitude = record.lat
                            address.longitude = record.lon
                            address.score = record.score
                            address.opentimeWeek = record.opentimeWeek
                            address.typeDesc = record.type
                            address.poiId = record.poiId
                            address.photos = record.avatar
                        }
                        // searchRange is stored as JSON and parsed into an AreaInfo.
                        address.searchRange = JsonHelper.fromJsonType<AreaInfo?>(
                            location.searchRange,
                            object : TypeToken<AreaInfo?>() {
                            }.type
                        )
                        binding.imageTextRemark.setData(
                            location.desc,
                            location.images,
                            this,
                            lodgingType
                        )
                        // The zones were set just above, so applyDates shows the dates in the
                        // entry's own zones.
                        applyDates(
                            location.checkIn,
                            location.checkOut,
                            title,
                            desc
                        )
                    }
                }

                2 -> {
                    val hotel = detailEntity.hotel
                    if (hotel != null) {
                        lodgingInfo.id = hotel.id
                        lodgingInfo.image = hotel.images
                        lodgingInfo.checkInTimeZoneId = hotel.inZoneId
                        lodgingInfo.checkOutTimeZoneId = hotel.outZoneId
                        val title = hotel.name
                        val desc = hotel.address.ifEmpty { title }
                        address.title = title
                        address.desc = desc
                        recordEntity = hotel.record
                        val record = hotel.record
                        if (record != null) {
                            address.cityName = record.cityName
                            address.latitude = record.lat
                            address.longitude = record.lon
                            address.score = record.score
                            address.opentimeWeek = record.opentimeWeek
                            address.typeDesc = record.type
                            address.poiId = record.poiId
                            address.photos = record.avatar
                        }
                        address.searchRange = JsonHelper.fromJsonType<AreaInfo?>(
                            hotel.searchRange,
                            object : TypeToken<AreaInfo?>() {
                            }.type
                        )
                        binding.imageTextRemark.setData(
                            hotel.desc,
                            hotel.images,
                            this,
                            lodgingType
                        )
                        applyDates(hotel.checkIn, hotel.checkOut, title, desc)
                    }
                }
            }
        }
        // Loads the existing bills, and the result arrives in infoLiveDataValue. This also runs
        // when the event carries no entity, using the current tripDetailId.
        viewModel.loadLodgingInfo(tripDetailId)
        // Removed so that a later screen does not receive this entry again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        finish()
    }

    /**
     * Priority 10 lets this subscriber see the event before lower-priority ones. It shows the
     * removal dialog only for a RemoveFromTeam message about this plan and the current user.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        val body: SignalRMegEntity = event.entity
        val businessName = body.businessName
        val data = body.data
        if (data != null && data.planId == lodgingInfo.planId) {
            if (businessName == "RemoveFromTeam" &&
                data.userId == AppPrefs.getUserId()
            ) {
                TravelRemovedDialog.newInstance().show(supportFragmentManager)
            }
        }
    }

    /**
     * Pairs with register in setupViews. The launcher and the POI search manager are released here
     * too.
     */
    override fun onDestroy() {
        super.onDestroy()
        PoiSearchManager.INSTANCE.release()
        mapLauncher.unregister()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        loadJob?.cancel()
        loadJob = null
        super.onPause()
    }

    companion object {
        /**
         * Opens new mode with the plan and address as JSON. A null context does nothing.
         */
        fun start(
            context: Context?,
            entity: PlanParcelable?,
            addressEntity: LocationAddress?,
            scheduleKind: Int?
        ) {
            if (context == null) return
            val intent = Intent(context, AddPlanLodgingActivity::class.java)
            intent.putExtra("ENTITY", JsonHelper.toJson(entity))
            intent.putExtra("HOTEL_OR_PLACE_ENTITY", JsonHelper.toJson(addressEntity))
            intent.putExtra(PlanKeys.Extra.key(), scheduleKind)
            intent.putExtra("TYPE", 1)
            context.startActivity(intent)
        }

        /**
         * Opens edit mode without an entity. The form is filled from a sticky TravelDetailEvent
         * that has to be posted beforehand.
         */
        fun startEdit(context: Context?, scheduleKind: Int?, source: Int) {
            if (context == null) return
            val intent = Intent(context, AddPlanLodgingActivity::class.java)
            intent.putExtra(PlanKeys.Extra.key(), scheduleKind)
            intent.putExtra("TYPE", 2)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }
}
