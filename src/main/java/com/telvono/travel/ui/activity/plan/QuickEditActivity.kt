/*
 * Loads the sortable place list of one plan, shows it in QuickSortAdapter, and lets the user
 * quick-sort, optimize, smart-sort or shuffle the checked items, and add, delete or re-date
 * places. Behaviour forks on fromCard. Card entry skips the confirmation dialogs and edits the
 * adapter list locally, while normal entry asks first and sends each change through the view
 * model. The adapter reports the checked rows into selectSet, which every sort and date call uses.
 * Results come back through the LiveData observed in initListener, and each handler hides the
 * loading dialog that the request opened.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import unnamed.HiltViewModelFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.postDelayed
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.ActivityQuickEditBinding
import com.telvono.travel.entity.event.QuickEditRefreshed
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.SmartSortEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import com.telvono.travel.ui.dialog.map.SearchAreaDialog
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics2
import unnamed.Callback2
import unnamed.DialogUtils
import unnamed.ToastUtils2

/**
 * 快捷编辑页面
 * 最优规划
 * 一键排序
 * 打乱重排
 */
class QuickEditActivity : AppCompatActivity() {
    /**
     * Inflates the layout and installs it as content on first access, so the first touch in
     * onCreate is what puts the layout on screen.
     */
    private val binding: ActivityQuickEditBinding by lazy { ActivityQuickEditBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private val viewModel: FlightPlanViewModel by viewModels { HiltViewModelFactory.create(this, defaultViewModelProviderFactory) }

    /**
     * Read from the intent. When true, back and sort actions skip their confirmation dialogs and
     * removals edit the adapter list directly.
     */
    private var fromCard = false

    /**
     * Set to true by any confirmed sort, optimize or card-entry add, and never reset in this
     * class. While it is true, a non-card add is skipped and a status-0 result neither posts a
     * message nor closes the page.
     */
    private var removeToNewCard = false

    private var planId = ""

    // 天数选择
    private var dayPosition: Int? = null

    private var smartSortDay: Int? = null

    private var flag = 0

    private val sortDialog: CardSortBottomDialog?
        get() {
        // Returns null once the activity is finishing or destroyed, so a late caller receives no
        // dialog.
        if (isFinishing || isDestroyed) {
            return null
        }
        // Every read of this property builds a fresh dialog. The selection is captured at read
        // time, so checks made afterwards are not included. Confirming always runs optimizeSort
        // with smart set to true.
        val set = selectSet
        return CardSortBottomDialog().apply {
            onConfirm = { autoFill ->
                removeToNewCard = true
                showLoading()
                viewModel.optimizeSort(set, true)
            }
        }
    }

    private var sortType: String = SortType.NONE.name

    /**
     * Holds the latest checked rows reported by the adapter. It is empty until the user checks
     * something, and sorts started before that run on an empty set.
     */
    private var selectSet = setOf<SortDetailEntity>()

    /**
     * When non-null, the optimize button runs optimalSort with this destination. optimalSort
     * clears it.
     */
    private var purposeAreaId: String? = null

    companion object {
        /**
         *  @param  fromCard    true 是从点卡片进来 不弹确认框
         *                      false 是正常排序 弹确认框
         *  @param  dayPosition    目标日
         */
        fun start(fromCard: Boolean, planId: String, dayPosition: Int? = null, purposeAreaId: String? = null) {
            // The page is started from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            Intent(TravelApplication.appContext(), QuickEditActivity::class.java).also {
                it.putExtra("fromCard", fromCard)
                it.putExtra("planId", planId)
                it.putExtra("dayPosition", dayPosition)
                it.putExtra("purposeAreaId", purposeAreaId)
            }.run { TravelApplication.appContext().startActivity(addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }

        /**
         * The form the plan page and the card menu call: a trip detail id means the page is
         * entered from that card (fromCard); userId is not read by this page.
         */
        fun start(context: Context?, planId: String, userId: String, tripDetailId: String) {
            // A null context returns without starting anything. No dayPosition is passed, so
            // initView reads its default of 0.
            if (context == null) return
            context.startActivity(
                Intent(context, QuickEditActivity::class.java)
                    .putExtra("fromCard", tripDetailId.isNotEmpty())
                    .putExtra("planId", planId)
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBinding.leftIcon.setOnClickListener { onBackClicks() }
        binding.textViewOne.setOnClickListener { onSortClicks() }
        binding.textViewTwo.setOnClickListener { onOptimalClicks() }
        binding.textViewThree.setOnClickListener { onRedoClicks() }
        // initView must run before getSortData because it fills planId from the intent. Otherwise
        // the request would go out with an empty id.
        initView()
        initListener()
        showLoading()
        viewModel.getSortData(planId)
    }

    private fun initView() {
        fromCard = intent.getBooleanExtra("fromCard", false)
        planId = intent.getStringExtra("planId").orEmpty()
        // getIntExtra falls back to 0, so a missing extra targets day 0.
        dayPosition = intent.getIntExtra("dayPosition", 0)
        purposeAreaId = intent.getStringExtra("purposeAreaId")

        val adapter = QuickSortAdapter(dayPosition).apply {
            onCheckListener = { set ->
                selectSet = set
            }
            // On card entry with a day, the picked place is added to the local list without a
            // server call. Otherwise it goes through addPlaceToDay.
            onAddClick = { add ->
                if (fromCard && dayPosition != null) {
                    SearchAreaDialog.newInstance(2).setListener(Callback2<AreaInfo?> {
                        removeToNewCard = true
                        val new = SortDetailEntity(false, data = it).apply {
                            day = dayPosition!!
                            setAsNew()
                        }
                        // The new entry goes after the current last row. When the last row has
                        // sort 1, that row is replaced by the new entry followed by a fresh
                        // SortDetailEntity(true). For example, [A(sort 1)] becomes [new, add-row].
                        when (val last = list.lastOrNull()) {
                            is SortDetailEntity -> {
                                when (last.sort) {
                                    0 -> appendItem(new)            // 最后一项是加站确认 说明前面至少一站  设置最后算 才能取到position
                                    1 -> {
                                        val f = SortDetailEntity(true)
                                        removeAt(data.lastIndex)
                                        appendItem(new)
                                        appendItem(f)
                                    }                   // 说明只有首站一站
                                    else -> appendItem(new)
                                }
                            }

                            is SortDetailResult -> {
                                // Day 0 uses addCheckNew, and any other day uses addDayNew with
                                // that day.
                                if (dayPosition == 0) {
                                    data.addCheckNew()
                                } else {
                                    data.addDayNew(dayPosition!!)
                                }
                            }
                        }
                    }).show(supportFragmentManager)
                } else {
                    if (dayPosition == null) {
                        // With no day, the dialog opens without a listener, so the picked place is
                        // not used here.
                        SearchAreaDialog.newInstance(2).show(supportFragmentManager)
                    } else {
                        val day = dayPosition
                        SearchAreaDialog.newInstance(2).setListener(object : Callback2<AreaInfo?> {
                                override fun onResult(info: AreaInfo?) {
                                    // Only non-card entry adds through the view model, and only
                                    // while no sort has set removeToNewCard.
                                    if (info != null && !fromCard && !removeToNewCard) {
                                        // 当天已有地点时不再添加
                                        if (selectSet.any { day != null && it.day == day && !it.isTitle && !it.isAdd }) {
                                            return
                                        }
                                        smartSortDay = day
                                        showLoading()
                                        viewModel.addPlaceToDay(planId, day, info)
                                    }
                                }
                            }).show(supportFragmentManager)
                    }
                }
            }
            onRemoveListener = { remove, ids ->
                if (fromCard) {
                    // Passing the list through a set keeps the row order but collapses duplicates.
                    // The check row is then appended again.
                    val list = data.toMutableSet()
                    list.remove(remove)
                    data.clear()
                    data.addAll(list)
                    data.addCheckNew()
                } else {
                    // Non-card removal asks first, with the count of ids in the message. Deletion
                    // only happens on confirm.
                    AlertDialogFragment().apply {
                        setTitle(getString(R.string.place_delete))
                        setContent(getString(R.string.combine_num_size_left, ids.size))
                        setGravity(Gravity.CENTER)
                        setConfirm(getString(R.string.confirm_modify))
                        onConfirm = { viewModel.deletePlaces(ids, planId) }
                    }.showNow(supportFragmentManager)
                }
            }
            onDateUpdate = { select, position, _ ->
                val sheet = DatePickerBottomDialog().apply {
                    title = this@QuickEditActivity.getString(R.string.calendar_selection)
                    // maxMinute is set only when a date is selected. A null selection leaves the
                    // dialog's default.
                    maxMinute = select ?: return@apply
                }
                sheet.onSuccess = { minutes ->
                    val set = selectSet.toList()
                    viewModel.changeDate(planId, minutes, set)
                }
                sheet.showWithSelection(sheet, supportFragmentManager, date = select, member = Pair(data.getOrNull(position)?.weekDay, position))
            }
        }
        binding.recyclerTwo.layoutManager = LinearLayoutManager(this)
        binding.recyclerTwo.adapter = adapter
    }

    private fun initListener() {
        viewModel.data.observe(this) {
            hideLoading()
            (binding.recyclerTwo.adapter as QuickSortAdapter).setData(it.second)
        }

        // onOptimized only hides the loading dialog. The list itself is refreshed through the data
        // observer.
        viewModel.smartSortResult.observe(this, ::onOptimized)

        // Status 1 shows the verification-failure notice. Status 0 tells the plan page to reload,
        // then posts the result message and may close the page, but only while no sort or card
        // add has set removeToNewCard.
        viewModel.isNeedWizard.observe(this) { it ->
            hideLoading()
            when (it.second) {
                1 -> AlertDialogFragment().apply {
                    setTitle(this@QuickEditActivity.getString(R.string.tips))
                    setContent(this@QuickEditActivity.getString(R.string.verify_fail_reason))
                    setGravity(Gravity.CENTER)
                    setConfirm(this@QuickEditActivity.getString(R.string.think_twice))
                    onConfirm = {}
                }.showNow(supportFragmentManager)

                0 -> {
                    // Posted before the removeToNewCard check, so the plan page reloads even when
                    // this page stays open.
                    EventBus.getDefault().post(QuickEditRefreshed(planId, true))
                    if (!removeToNewCard && flag == 0) {
                        // runCatching keeps a failure while building the message from stopping
                        // popBack. The text falls back to the able_recale_date string when
                        // calendarConfig or its message is null.
                        runCatching {
                            val searchParams = GeminiSearchParams(
                                it.first,
                                -1,
                                listOf(it.first.calendarConfig?.message ?: getString(R.string.able_recale_date))
                            )
                            viewModel.messageList.postValue(ResultData.success(listOf(TripMessageNew(searchParams, result = it.first))))
                        }
                        popBack(it.first)
                    }
                }
            }
        }

        // distinctUntilChanged fires onPaid only when the status changes to PAID, not on every
        // repeated PAID signal.
        viewModel.wsSignal.map { it.status }.distinctUntilChanged().observe(this) {
            if (it == OrderStatus.PAID) onPaid()
        }

        viewModel.tipCall.observe(this) {
            hideLoading()
            ToastUtils2.show(this, it)
        }
    }

    private fun onOptimized(entity: SmartSortEntity) {
        hideLoading()
    }

    private fun onPaid() {
        hideLoading()
        Analytics2.track("微信支付手动查询到有效订单")
        viewModel.refreshCalendar(planId)
    }

    private fun popBack(result: CalendarAddResult) {
        // Closes the page only when progressive or updateMaterial is true, unless flag is
        // non-zero.
        if (result.progressive != true && result.updateMaterial != true && flag == 0) {
            return
        }
        // Waits 1000 ms before finishing. The page closes with refresh false when either flag is
        // true, and with refresh true otherwise. For example, progressive=true gives
        // refresh=false.
        binding.recyclerTwo.postDelayed(1000.toLong()) {
            when (result.progressive == true || result.updateMaterial == true) {
                true -> finishWithResult(planId, false)
                false -> finishWithResult(planId, true)
            }
        }
    }

    private fun onBackClicks() {
        // Card entry closes at once. Normal entry asks before giving up the edit.
        when (fromCard) {
            true -> finish()
            false -> CommonAlertDialog.show(supportFragmentManager, message = getString(R.string.dialog_msg_give_up_reimport_from_beginning), positiveText = getString(R.string.dialog_btn_give_up)) {
                finish()
            }
        }
    }

    /**
     * 一键排序类型弹框 快速排序 自动填补入住离店车辆
     */
    private fun onSortClicks() {
        when (fromCard) {
            true -> showQuickSort(SortType.QUICK)
            false -> AlertDialogFragment().apply {
                setTitle(getString(R.string.quick_sort))
                setContent(getString(R.string.quick_one_key))
                setGravity(Gravity.CENTER)
                setConfirm(getString(R.string.confirm_sort))
                onConfirm = { showQuickSort(SortType.QUICK) }
            }.showNow(supportFragmentManager)
        }
    }

    /**
     * 有目的地时优化排序 否则走智能排序
     */
    private fun onOptimalClicks() {
        when (fromCard) {
            true -> {
                // On card entry, a destination runs optimalSort with no confirmation. Without one,
                // the smart-sort sheet opens.
                if (purposeAreaId != null) optimalSort()
                else showQuickSort(SortType.SMART)
            }

            false -> {
                // This dialog shows itself from inside apply, unlike the other confirmation
                // dialogs, which call showNow on the result.
                if (purposeAreaId != null) AlertDialogFragment().apply {
                    setTitle(getString(R.string.remind))
                    setContent(getString(R.string.combine_order_will_optimize))
                    setGravity(Gravity.CENTER)
                    setConfirm(getString(R.string.confirm_order))
                    onConfirm = { optimalSort() }
                    showNow(supportFragmentManager)
                }
                else CardSortBottomDialog().showWithSelection(sortDialog, supportFragmentManager, sortType = SortType.SMART)
            }
        }
    }

    /**
     * 打乱重排
     */
    private fun onRedoClicks() {
        when (fromCard) {
            true -> showQuickSort(SortType.REDO)
            false -> AlertDialogFragment().apply {
                setTitle(getString(R.string.remind))
                setContent(getString(R.string.shuffle_will_random))
                setGravity(Gravity.CENTER)
                setConfirm(getString(R.string.confirm_shuffle))
                onConfirm = { showQuickSort(SortType.REDO) }
            }.showNow(supportFragmentManager)
        }
    }

    private fun showQuickSort(st: SortType) {
        val sheet = CardSortBottomDialog()
        if (st == SortType.SMART && purposeAreaId != null) Analytics2.trackClick("计划", "一键优化晚上操作弹窗", "地址选择")
        else Analytics2.trackClick("计划", "确认$st", "确认一键操作弹窗")
        // autoFill is only used by QUICK. SMART and REDO both call optimizeSort, with smart set to
        // true and false respectively.
        sheet.onConfirm = { autoFill ->
            removeToNewCard = true
            showLoading()
            if (st == SortType.QUICK) {
                viewModel.quickSort(planId, selectSet, autoFill)
            } else {
                viewModel.optimizeSort(selectSet, st == SortType.SMART)
            }
        }
        sheet.showWithSelection(sheet, supportFragmentManager, sortType = st)
    }

    private fun showLoading() = DialogUtils.show(this)

    private fun hideLoading() = DialogUtils.dismiss(this)

    private fun finishWithResult(planId: String, refresh: Boolean) {
        // The caller gets the plan id and whether it should reload.
        setResult(RESULT_OK, Intent().putExtra("planId", planId).putExtra("refresh", refresh))
        finish()
    }

    /**
     * purposeAreaId 不为空 优化排序
     * 算完一次后设为空 再次触发 就走智能排序了
     */
    private fun optimalSort() {
        Analytics2.trackClick("计划", "一键优化", "确认一键优化弹窗")
        removeToNewCard = true
        showLoading()
        viewModel.optimizeSort(selectSet, true, purposeAreaId)
        // Cleared as soon as the request is sent, not when its result arrives, so even a failed
        // optimize loses the destination.
        purposeAreaId = null
    }

}
