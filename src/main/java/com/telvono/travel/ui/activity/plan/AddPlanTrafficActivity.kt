/*
 * Runs the screen for adding or editing one traffic entry of a plan. It reads a JSON launch
 * entity, fills the title bar and date subtitle, and shows one SelectTrafficFragment per traffic
 * type behind custom-styled tabs. The bills for the entry live in the bills list. In edit mode the
 * view model's trafficLive seeds that list, and EventBus bill and delete events change it
 * afterwards; each change pushes a fresh total to every SelectTrafficFragment. The fragments read
 * state back through the public getters, and editIndex links a bill opened from the total dialog
 * to the event that returns from the bill editor.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.binioter.guideview.GuideBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityAddPlanTrafficBinding
import com.telvono.travel.databinding.ItemTlSelectTrafficBinding
import com.telvono.travel.databinding.ItemTlSelectTrafficNormalBinding
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.event.DeletePlanBill
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.plan.TrafficInfo
import com.telvono.travel.entity.traffic.TrafficCateEntity
import com.telvono.travel.entity.travel.TrafficTitleEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.telvono.travel.ui.dialog.travel.AddSelectDateDialog
import com.telvono.travel.ui.dialog.travel.TrafficTotalMoneyDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.ui.fragment.plan.SelectTrafficFragment
import com.telvono.travel.viewmodel.dialog.traffic.AddPlanTrafficViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker
import unnamed.Callback2
import unnamed.ClickUtils
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.GuideStyle
import unnamed.GuideTip
import unnamed.OnTotalMoneyListener
import unnamed.ServerClock
import unnamed.ToastUtils2
import unnamed.AppPrefs
import java.util.ArrayList

@Suppress("DEPRECATION")
@AndroidEntryPoint
class AddPlanTrafficActivity :
    Hilt_AddPlanTrafficActivity<ActivityAddPlanTrafficBinding>() {

    // ============================================================
    //  Companion Object
    // ============================================================
    companion object {

        /**
         * Opens add mode: the plan goes to JSON under ENTITY with SOURCE 1, and
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. A null context does
         * nothing.
         */
        fun start(context: Context?, parcelable: PlanParcelable?) {
            if (context == null) return
            val intent = Intent(context, AddPlanTrafficActivity::class.java)
            intent.putExtra("ENTITY", JsonHelper.toJson(parcelable))
            intent.putExtra("SOURCE", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Opens edit mode with SOURCE 2 for an existing traffic entry. No NEW_TASK flag is added,
         * so under Android's rules callers need an activity context.
         */
        fun startWithEntity(context: Context?, entity: TrafficCateEntity) {
            if (context == null) return
            val intent = Intent(context, AddPlanTrafficActivity::class.java)
            intent.putExtra("ENTITY", JsonHelper.toJson(entity))
            intent.putExtra("SOURCE", 2)
            context.startActivity(intent)
        }
    }

    // ============================================================
    //  Fields
    // ============================================================
    private var trafficType: Int = 0
    /**
     * Set only in add mode. When it is null, showDateDialog always opens the picker and
     * setTrafficInfo leaves the info unchanged.
     */
    private var planParcelable: PlanParcelable? = null
    /**
     * Day number shown in the subtitle when there is no concrete date, and changed by applyDate.
     * The value 9999 switches the subtitle to the go_to_day text.
     */
    private var day: Int = 0
    /**
     * Chosen date in milliseconds. A value above zero selects the date-based subtitle format and
     * is used by getDefaultDate; otherwise the day number is used.
     */
    private var time: Long = 0L
    /**
     * Cached sum of bills. refreshFragments and getTotalMoney write it, and openBillPage hands it
     * to the total dialog.
     */
    private var totalMoney: Double = 0.0

    private var dateTime: Long = 0L
    private var initialTime: Long = 0L

    /**
     * Held only while the guide is on screen; it is cleared on dismiss.
     */
    private var guideView: com.binioter.guideview.a? = null
    private val viewModelLazy = viewModels<AddPlanTrafficViewModel>()

    /**
     * 1 for add and 2 for edit, as written by the two start helpers; it defaults to 1 when the
     * extra is missing.
     */
    private var source: Int = 1
    private var planId: String = ""

    /**
     * The loaded list from trafficLive replaces this list, and the EventBus handlers edit it in
     * place through editIndex.
     */
    private var bills: MutableList<BillCateEntity> = ArrayList()

    /**
     * Empty in add mode. When non-empty, the mode code passed to BillEditActivity becomes 5.
     */
    private var tripDetailId: String = ""
    /**
     * Index in bills of the bill being edited, or -1 when a new bill is being added. Each bill or
     * delete event resets it to -1.
     */
    private var editIndex: Int = -1


    override fun setupViews(savedInstanceState: Bundle?) {
        // Registered first so no bill event is missed. The early finish paths below return while
        // still registered and rely on onDestroy to unregister.
        EventBus.getDefault().register(this)
        // ----------- source -----------
        source = intent.getIntExtra("SOURCE", 1)
        if (source == 2) {
            val entity = JsonHelper.fromJson(intent.getStringExtra("ENTITY"), TrafficCateEntity::class.java)
            // Missing or unparsable JSON closes the screen before any view is set up.
            if (entity == null) {
                ToastUtils2.show(this, getString(R.string.err_data_lost))
                finish()
                return
            }
            binding.layoutTitle.titleText.text = getString(R.string.edit_traffic)

            planId = entity.planId
            day = entity.day
            time = entity.time
            trafficType = entity.type
            tripDetailId = entity.tripDetailId

            if (time > 0) {
                binding.layoutTitle.subtitleText.text =
                    getString(R.string.adf_add_to_f, DateUtils.formatTime(time, "M.d"))
                // initialTime and dateTime are set only here. applyDate later changes time and day
                // but not these, so getDefaultDepartureTime and getDefaultArrivalTime keep the launch values.
                initialTime = time
                dateTime = time
            } else {
                // For example, day 3 with no date formats adf_add_to_s with 3, while day 9999
                // shows go_to_day.
                binding.layoutTitle.subtitleText.text =
                    if (day == 9999) getString(R.string.go_to_day)
                    else getString(R.string.adf_add_to_s, day)
                dateTime = 0L
                initialTime = 0L
            }
            // Loads the bills already attached to this entry. The result arrives through
            // trafficLive, which setupListeners observes.
            getViewModel().fetchTraffic(tripDetailId)

        } else {
            val parcelable = JsonHelper.fromJson(intent.getStringExtra("ENTITY"), PlanParcelable::class.java)

            if (parcelable == null) {
                ToastUtils2.show(this, getString(R.string.err_data_lost))
                finish()
                return
            }

            planParcelable = parcelable
            planId = parcelable.planId
            day = parcelable.day
            time = parcelable.time

            // Add mode copies the launch time into both initialTime and dateTime, as edit mode
            // does, so the default departure and arrival times start out equal.
            if (time > 0) {
                val dateText = DateUtils.formatTime(time, "M.d")
                binding.layoutTitle.subtitleText.text = getString(R.string.adf_add_to_f, dateText)
                dateTime = time
                initialTime = time
            } else {
                binding.layoutTitle.subtitleText.text =
                    if (day == 9999) getString(R.string.go_to_day)
                    else getString(R.string.adf_add_to_s, day)
                dateTime = 0L
                initialTime = 0L
            }
        }

        // Edit mode already set its own title above, so only add mode gets the plain traffic title
        // here.
        if (source != 2) binding.layoutTitle.titleText.text = getString(R.string.traffic)

        binding.layoutTitle.leftIcon.setOnClickListener(
            ClickUtils.singleClick { finish() }
        )

        binding.layoutTitle.rightIcon.visibility = View.VISIBLE
        binding.layoutTitle.rightIcon.setImageResource(R.mipmap.bt_money_select)

        binding.layoutTitle.subtitleText.setOnClickListener(ClickUtils.singleClick {

            AnalyticsTracker.track(
                "交通卡片编辑页",
                "添加至",
                buildTypeParams()
            )

            // A negative time with no positive day blocks the picker with a toast. For example,
            // time -1 and day 0 shows plan_offline_too_many_days.
            if (time < 0 && day <= 0) {
                ToastUtils2.showRes(this, R.string.plan_offline_too_many_days)
            } else {
                showDateDialog()
            }
        })

        binding.layoutTitle.subtitleText.setPadding(20, 20, 0, 20)

        // ================= ViewPager + Tabs =================

        val trafficTypes = getViewModel().buildTrafficTypes(this)
        val pager = binding.viewPager
        pager.offscreenPageLimit = 1
        // Each page gets a new SelectTrafficFragment whose TYPE is its page index, so the tab
        // position and the traffic type index are the same number. PLAN_ID, DAY and SOURCE are
        // copied when a page is created, so a page built before applyDate keeps the older day in
        // its arguments.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val bundle = Bundle()
                bundle.putInt("TYPE", position)
                bundle.putString("PLAN_ID", planId)
                bundle.putInt("DAY", day)
                bundle.putInt("SOURCE", source)
                val fragment = SelectTrafficFragment()
                fragment.arguments = bundle
                return fragment
            }
            override fun getItemCount(): Int = trafficTypes.size
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
            }
        })

        // Builds each tab's custom view: position 0 gets the selected layout with icon and
        // margins, the other positions a plain label. The tab that matches the launch trafficType
        // is selected in a post, after the mediator has finished adding the tabs.
        val mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true
        ) { tab, position ->
            val tabBinding: ViewBinding
            if (position == 0) {
                val itemBinding = ItemTlSelectTrafficBinding.inflate(layoutInflater, null, false)
                tabBinding = itemBinding
                itemBinding.iconImageView.setImageResource(trafficTypes[position].tabIcon)
                itemBinding.labelTextView.setTextColor(getColor(R.color.color_black))
                itemBinding.labelTextView.text = trafficTypes[position].name
                val layoutParams = itemBinding.containerLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(DensityUtils.dpToPx(this, 20f), 0, DensityUtils.dpToPx(this, 10f), 0)
                itemBinding.containerLayout.layoutParams = layoutParams
                // Position 0 is selected as it is created. When trafficType is another value, the
                // posted selection below then moves to that tab.
                binding.tabLayout.selectTab(tab)
            } else {
                val itemBinding = ItemTlSelectTrafficNormalBinding.inflate(layoutInflater, null, false)
                tabBinding = itemBinding
                itemBinding.labelTextView.text = trafficTypes[position].name
            }
            tab.customView = tabBinding.root
            if (position == trafficType) {
                binding.root.post { binding.tabLayout.selectTab(tab) }
            }
        }
        mediator.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Replaces the selected tab's view with the icon layout on every selection. Margins
            // follow the ends of the row: the first and last tabs get 20dp on their outer side and
            // 10dp on the inner side, and middle tabs keep the layout's own margins.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Stored before tracking so that getTypeName reports the newly selected type.
                this@AddPlanTrafficActivity.setTabIndex(tab.position)
                AnalyticsTracker.track(
                    "交通卡片编辑页",
                    getTypeName(),
                    buildTypeParams()
                )
                val itemBinding = ItemTlSelectTrafficBinding.inflate(layoutInflater, null, false)
                itemBinding.iconImageView.setImageResource(trafficTypes[getTabIndex()].tabIcon)
                itemBinding.labelTextView.setTextColor(this@AddPlanTrafficActivity.getColor(R.color.color_black))
                itemBinding.labelTextView.text = trafficTypes[getTabIndex()].name
                if (getTabIndex() == 0) {
                    val layoutParams = itemBinding.containerLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(DensityUtils.dpToPx(this@AddPlanTrafficActivity, 20f), 0, DensityUtils.dpToPx(this@AddPlanTrafficActivity, 10f), 0)
                    itemBinding.containerLayout.layoutParams = layoutParams
                } else if (getTabIndex() == trafficTypes.size - 1) {
                    val layoutParams = itemBinding.containerLayout.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(DensityUtils.dpToPx(this@AddPlanTrafficActivity, 10f), 0, DensityUtils.dpToPx(this@AddPlanTrafficActivity, 20f), 0)
                    itemBinding.containerLayout.layoutParams = layoutParams
                }
                tab.customView = itemBinding.root
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }
            // Puts the plain label-only view back on the tab that lost selection.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                val itemBinding = ItemTlSelectTrafficNormalBinding.inflate(layoutInflater, null, false)
                itemBinding.labelTextView.text = trafficTypes[position].name
                tab.customView = itemBinding.root
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Posted so the title views are measured first, because showGuideView uses their widths.
        binding.layoutTitle.subtitleText.post { showGuideView() }
    }


    override fun setupListeners() {

        val trafficResult: LiveData<MutableList<BillCateEntity>> = getViewModel().trafficLive

        trafficResult.observe(this) { result ->
            bills = result
            // The loaded list becomes the live bills list that later events change in place, and
            // its total goes to the pages at once.
            refreshFragments()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here also covers the early finish paths in setupViews, which return after
        // registering.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Source 1 and source 2 each have their own label; any other value gives an empty string.
     */
    private fun getModeLabel(): String {
        return when (source) {
            1 -> "新增"
            2 -> "编辑"
            else -> ""
        }
    }

    private fun buildTypeParams(): Map<String, String> =
        mapOf("type" to getModeLabel())

    private fun showDateDialog() {
        val parcelable = planParcelable

        // The picker opens only when there is no plan (edit mode) or the plan is not an insert.
        // For an insert, the tap only sends the tracking event.
        if (parcelable == null || !parcelable.isInsert) {
            AddSelectDateDialog.Companion
                .newInstance(planId, day)
                .setListener(object : Callback2<AddDateDialogEntity> {
                    override fun onResult(entity: AddDateDialogEntity?) {
                        // A null result from the dialog leaves the date unchanged and shows
                        // err_null_data.
                        if (entity == null) {
                            ToastUtils2.show(this@AddPlanTrafficActivity, getString(R.string.err_null_data))
                            return
                        }
                        applyDate(entity)
                    }
                })
                .show(supportFragmentManager)
        }
    }

    private fun showGuideView() {
        // Runs from a post, so the activity may already be gone. The preference is set on dismiss,
        // so the guide appears only until it is first closed.
        if (isDestroyed) return
        if (AppPrefs.isAddPlanDateGuide()) return

        val dateView = binding.layoutTitle.subtitleText
        val moreIcon = binding.layoutTitle.rightIcon

        // Example: a 200px subtitle and a 48px icon give (200 + 48) / 2 + 15 = 139px, which is
        // then converted to dp for the tip's yOffset.
        val offset  = (dateView.width + moreIcon.width) / 2 + 15
        val radius  = DensityUtils.pxToDp(this, offset.toFloat()).toInt()

        val fullText   = getString(R.string.plan_annotation)
        // The eight characters at indexes 4 to 11 of the annotation become the marked part of the
        // tip text.
        val guideText  = fullText.substring(4, 12)

        val guideBuilder = GuideBuilder()
            .n(dateView)
            .h(2)
            .m(GuideStyle())
            .i(0)
            .j(false)
            .c(127)
            .o(true)
            .d(true)
            .e(750L)
            .f(R.anim.guide_fade_in)
            .g(R.anim.guide_fade_out)
            .l(false)

        // The first constructor parameter keeps its default value
        val tip = GuideTip(
            yOffset = radius,
            fitPosition = 48,
            anchor = 4,
            iconOffsetX = -DensityUtils.dpToPx(this, offset / 2f),
            iconAlign = 0,
            text = fullText,
            mark = guideText,
            markIcon = 0,
            markOffsetY = 50,
            markOffsetX = 220,
            order = 1
        )

        val builder = guideBuilder.a(tip)

        builder.k(object : GuideBuilder.b {
            override fun onShown() {}
            // Marking the guide as seen here stops showGuideView from showing it again.
            override fun onDismiss() {
                AppPrefs.setAddPlanDateGuide(true)
                guideView = null
            }
        }).b().also { view -> guideView = view }?.l(this)
    }

    /**
     * Rewrites the subtitle from the picked entry, then stores its timestamp and day. The format
     * is chosen by the current time before it is overwritten: a screen with a date shows showDate
     * through adf_add_to_f, and one without shows currentDay through adf_add_to_s. initialTime and
     * dateTime are not touched.
     */
    private fun applyDate(entity: AddDateDialogEntity) {
        val dayLabelArg: Any = if (time > 0) entity.showDate else entity.currentDay

        binding.layoutTitle.subtitleText.text =
            if (entity.currentDay == 9999) {
                getString(R.string.go_to_day)
            } else {
                val resId = if (time > 0) R.string.adf_add_to_f else R.string.adf_add_to_s
                getString(resId, dayLabelArg)
            }

        time = entity.timestamp
        day = entity.currentDay
    }

    /**
     * Sends the sum of bills to every attached SelectTrafficFragment and skips any other fragment
     * in the manager. The same sum is recomputed on each pass and also stored in totalMoney.
     */
    private fun refreshFragments() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            totalMoney =
                getViewModel().sumMoney(bills)

            if (fragment is SelectTrafficFragment) {
                fragment.showTotalMoney(totalMoney)
            }
        }
    }

    // ------------------ setTrafficInfo ------------------

    fun setTrafficInfo(info: TrafficInfo) {

        // Copies the plan's insert flag onto the info and, for an insert, places it one after the
        // plan's sort; for example, sort 3 gives 4. In edit mode there is no plan, so the info
        // stays as it is.
        val plan = planParcelable

        if (plan != null) {
            info.isInsert = plan.isInsert
            if (plan.isInsert) {
                info.sort = plan.sort + 1
            }
        }
    }

    // ======================= Getter/Setter 区域 =======================

    fun getDefaultDepartureTime(): Long = initialTime

    /**
     * Returns the live list, so callers see every later add, replace or remove.
     */
    fun getBills(): List<BillCateEntity> = bills

    /**
     * Reflects the last applyDate, unlike the default departure and arrival times.
     */
    fun getSelectedDay(): Int = day

    fun getDefaultArrivalTime(): Long = dateTime

    // ======================= EventBus 区 =======================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBill(entity: BillCateEntity) {

        // A bill coming back from the editor is appended when editIndex is -1 (a new bill) or
        // replaces the entry at editIndex (an edited bill). The index then resets.
        val i = editIndex
        val list = bills
        if (i == -1) {
            list.add(entity)
        } else {
            list.set(i, entity)
        }
        editIndex = -1
        refreshFragments()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeleteBill(bill: DeletePlanBill) {

        // Removal goes by editIndex, which is set when a bill is picked in the total dialog. An
        // index of -1 or past the end removes nothing.
        val size = bills.size
        val i = editIndex
        if (i >= 0 && i < size) {
            bills.removeAt(i)
        }
        editIndex = -1
        refreshFragments()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(removed: PlanRemoved) {
        // The screen closes as soon as its plan is reported removed.
        finish()
    }

    /**
     * Priority 10 makes EventBus deliver to this handler before lower-priority main-thread
     * subscribers. The removed dialog appears only for a RemoveFromTeam message about this plan
     * and the current user.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(signalR: WebSocketEvent) {

        val entity = signalR.entity
        val data = entity.data
        if (data != null && data.planId == planId && entity.businessName == "RemoveFromTeam"
            && data.userId == AppPrefs.getUserId()
        ) {
            TravelRemovedDialog.newInstance().show(supportFragmentManager)
        }
    }

    // ======================= 其它方法 =======================

    fun getPlanParcelable(): PlanParcelable? = planParcelable
    /**
     * trafficType holds both the launch type and the currently selected tab index.
     */
    fun getTabIndex(): Int = trafficType

    /**
     * Falls back to the server clock when no concrete date is set, for example when time is 0 or
     * negative.
     */
    fun getDefaultDate(): Long =
        if (time > 0) time else ServerClock.now()

    /**
     * Also caches the sum in totalMoney, which openBillPage passes to the total dialog.
     */
    fun getTotalMoney(): Double {
        totalMoney = getViewModel().sumMoney(bills)
        return totalMoney
    }

    // ViewModel 延迟初始化

    fun getViewModel(): AddPlanTrafficViewModel =
        viewModelLazy.value

    /**
     * Called from onTabSelected with the tab position, which equals the page's TYPE argument.
     */
    fun setTabIndex(index: Int) {
        trafficType = index
    }

    /**
     * With no bills, the editor opens directly for a new bill; otherwise the total dialog lists
     * the bills first. In the dialog, cancel starts a new bill with editIndex -1, and picking an
     * item records its index so that eventBill or eventDeleteBill later acts on that entry. Mode
     * codes are 5 when tripDetailId is set, otherwise 1 for a new bill and 2 for an edit.
     */
    fun openBillPage(billType: String) {
        // 上报“账单”按钮点击
        AnalyticsTracker.track(
            "交通卡片编辑页",
            "账单",
            buildTypeParams()
        )

        if (!bills.isEmpty()) {

            // The dialog shows the cached totalMoney, which is only as current as the last
            // refreshFragments or getTotalMoney call.
            TrafficTotalMoneyDialog.Companion
                .newInstance(totalMoney, ArrayList<Any>(bills),
                    getString(R.string.f_anchor))
                .setListener(object : OnTotalMoneyListener {
                    override fun onCancel() {
                        editIndex = -1
                        BillEditActivity.start(
                            this@AddPlanTrafficActivity,
                            0,
                            billType,
                            planId,
                            tripDetailId,
                            time,
                            if (tripDetailId.isNotEmpty()) 5 else 1
                        )
                    }

                    override fun onItemSelected(index: Int) {
                        editIndex = index
                        val entity = bills[index]
                        BillEditActivity.startEdit(
                            this@AddPlanTrafficActivity,
                            entity,
                            if (tripDetailId.isNotEmpty()) 5 else 2
                        )
                    }
                })
                .show(supportFragmentManager)

        } else {
            BillEditActivity.start(
                this,
                0,
                billType,
                planId,
                tripDetailId,
                time,
                if (tripDetailId.isNotEmpty()) 5 else 1
            )
        }
    }

    /**
     * Maps trafficType 0 to 7 to tracking labels; any other value gives an empty string.
     */
    fun getTypeName(): String =
        when (trafficType) {
            0 -> "航班"
            1 -> "铁路"
            2 -> "自驾"
            3 -> "汽车"
            4 -> "轮船"
            5 -> "骑行"
            6 -> "步行"
            7 -> "其他"
            else -> ""
        }

}
