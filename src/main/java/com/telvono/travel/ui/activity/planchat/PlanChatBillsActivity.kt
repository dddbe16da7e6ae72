/*
 * Lets a user pick bills of a plan, grouped by day, or one of two settlement cards, and send the
 * choice to the plan's group chat. Two fields drive the screen: tab (bills or settlement) and mode
 * (summary or one-to-one). setTab and setMode change them and call updateTabs, which repaints the
 * header and then runs rebuildBillList, showSettlementFragment, updateTabContent and
 * updateBottomBar. loadTabData then asks the view model for whatever the current tab still lacks,
 * and LiveData observers repaint as results arrive. A successful send opens the group chat with
 * the returned content and closes this screen, while tab, mode and collapsed dates are kept across
 * recreation through the saved-state bundle.
 */
package com.telvono.travel.ui.activity.planchat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatBillsAdapter
import com.telvono.travel.databinding.ActivityPlanChatBillsBinding
import com.telvono.travel.entity.planchat.PlanChatBillRowEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.telvono.travel.ui.fragment.planchat.PlanChatSettlementFragment
import com.telvono.travel.viewmodel.activity.planchat.PlanChatBillsViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.ToastUtils2

@AndroidEntryPoint
class PlanChatBillsActivity : Hilt_PlanChatBillsActivity<ActivityPlanChatBillsBinding>() {

    companion object {
        /**
         * A null context makes this a no-op; the plan goes under the "plan" extra, which
         * setupViews requires to be non-blank.
         */
        fun launch(context: Context?, plan: String) {
            context ?: return
            context.startActivity(Intent(context, PlanChatBillsActivity::class.java).apply {
                putExtra("plan", plan)
            })
        }
    }

    private val viewModel by viewModels<PlanChatBillsViewModel>()
    private val adapter = PlanChatBillsAdapter()

    // Tab 状态: 0=账单, 1=结算
    private var tab = 0

    // 结算子 Tab: 0=汇总结算, 1=一对一结算
    private var mode = 0

    // 折叠的日期集合
    private val collapsedDates = mutableSetOf<String>()

    /**
     * Reflects the current tab, so setTab reports its click before changing tab and its page view
     * after.
     */
    private fun buildPageProps(): Map<String, String> {
        return mapOf("page_tab" to if (tab == 0) "账单" else "结算")
    }

    // 定义启动器
    private val billEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.resetCards()
    }

    /**
     * Closes at once when the plan extra or the view model's account is blank, before any click
     * listener is set.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        setClipboardMode(1)

        val plan = intent.getStringExtra("plan").orEmpty()
        if (plan.isBlank() || viewModel.account.isBlank()) {
            finish()
            return
        }

        // getInt gives 0 for a missing key, and coerceIn clamps any other value into 0..1, so tab
        // and mode are always 0 or 1.
        tab = savedInstanceState?.getInt("tab")?.coerceIn(0, 1) ?: 0
        mode = savedInstanceState?.getInt("mode")?.coerceIn(0, 1) ?: 0
        // Restored before the first rebuildBillList so collapsed day headers stay collapsed after
        // recreation.
        savedInstanceState?.getStringArrayList("collapsed_dates")?.let {
            collapsedDates.addAll(it)
        }

        // 上报页面浏览
        trackPageView(buildPageProps())
        binding.imageView1.setOnClickListener {
            finish()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { v, item, position -> onBillRowClick(v, item, position) }

        binding.relativeLayout1.setOnClickListener(ClickDebounce.debounceClick { setTab(0) })
        binding.relativeLayout3.setOnClickListener(ClickDebounce.debounceClick { setTab(1) })
        binding.textView10.setOnClickListener(ClickDebounce.debounceClick { setMode(0) })
        binding.textView6.setOnClickListener(ClickDebounce.debounceClick { setMode(1) })
        binding.textView8.setOnClickListener(ClickDebounce.debounceClick {
            // Taps are ignored while a send is running; the analytics label depends on tab first,
            // then mode.
            if (viewModel.sending.value == true) return@debounceClick
            // 发送按钮点击
            trackPageClick(
                when {
                    tab == 0 -> "发送"
                    mode == 0 -> "发送汇总结算"
                    else -> "发送一对一结算"
                }, buildPageProps()
            )

            // Tab 0 sends the selected bills; tab 1 sends the settlement card of the current mode.
            if (tab == 0) viewModel.sendSelectedBills()
            else viewModel.sendCard(mode)
        })
        binding.textView3.setOnClickListener(ClickDebounce.debounceClick {
            if (viewModel.sending.value == true) return@debounceClick
            trackPageClick("账单", buildPageProps())
            // Whatever result the editor returns, the launcher callback calls
            // viewModel.resetCards.
            billEditLauncher.launch(Intent(this, BillEditActivity::class.java).apply {
                putExtra("PLAN_ID", plan)
                putExtra("SOURCE_TYPE", 0)
                putExtra("TYPE", -1)
                // The analytics source tells the editor whether it was opened from the bills tab
                // or the settlement tab.
                putExtra("bill_analytics_source", if (tab == 0) "群聊分享" else "群聊结算")
            })
        })

        // The search key is set before the first paint and load, so the first loadBills or
        // loadCard works on this plan.
        viewModel.setSearchKey(plan)
        updateTabs()
        loadTabData()
    }

    override fun setupListeners() {
        // Only tab 0 rebuilds here; when the user comes back to tab 0, updateTabs rebuilds the
        // list from the stored result.
        viewModel.billsResult.observe(this) {
            if (tab == 0) rebuildBillList()
        }
        viewModel.selectedBills.observe(this) {
            adapter.updateSelectedIds(it)
            updateBottomBar()
        }
        viewModel.cardList.observe(this) {
            if (tab == 1) {
                updateTabContent()
                updateBottomBar()
            }
        }
        viewModel.loading.observe(this) {
            updateTabContent()
            updateBottomBar()
            // loadTabData returns early while loading, so a tab or mode switch made during a load
            // fetches nothing; once loading ends, this posted call loads whatever the now-current
            // tab lacks.
            if (!it) binding.root.post { loadTabData() }
        }
        viewModel.sending.observe(this) { updateBottomBar() }

        viewModel.sendResult.observe(this) {
            // On success a String payload is passed to the group chat as a pending send, and the
            // screen closes either way.
            if (it.isSuccess) {
                (it.data as? String)?.let { c ->
                    // 跳转群聊
                    PlanChatActivity.startWithPendingSend(this, intent.getStringExtra("plan") ?: "", c, false)
                }
                finish()
            } else if (it.code != -10001) {
                ToastUtils2.showToast(this, it.msg.takeIf { msg -> !msg.isBlank() }
                    ?: getString(R.string.plan_send_failed))
            }
        }
    }

    // 将指示器对齐到目标 Tab 的中心
    fun alignIndicatorToTab(tabView: View, targetPosition: Int) {
        // Position 1 maps to textView6, the one-to-one button; any other value maps to textView10,
        // the summary button.
        val target: View = if (targetPosition == 1) binding.textView6 else binding.textView10
        val parent = tabView.parent as? View ?: return
        // Widths are 0 before layout, so nothing moves until both views are measured.
        if (target.width == 0 || tabView.width == 0) return
        val targetLocation = IntArray(2)
        val parentLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)
        parent.getLocationInWindow(parentLocation)
        // Example: target left 300 and width 100 give a centre of 350; with parent at 20,
        // tabView.left 10 and width 40, translationX = 350 - 20 - 10 - 20 = 300.
        tabView.translationX = targetLocation[0] + target.width / 2f - parentLocation[0] - tabView.left - tabView.width / 2f
    }

    fun isSettlementEmpty(): Boolean {
        val cardResult = viewModel.cardList.value?.get(mode)
        // True only on tab 1 when not loading and the card of the current mode loaded successfully
        // with no items; a missing or failed card does not count as empty.
        return tab == 1 && viewModel.loading.value != true && cardResult?.isSuccess == true && (cardResult.data?.settlementItems.isNullOrEmpty())
    }

    fun rebuildBillList() {
        val data = viewModel.billsResult.value?.takeIf { it.isSuccess }?.data.orEmpty()
        val items = mutableListOf<PlanChatBillRowEntity>()
        // groupBy keeps the order in which each day first appears, so day order follows the data
        // order; a null formatted date groups under an empty key.
        data.groupBy { DateUtils2.formatDate(java.util.Date(it.mDay), "yyyy.MM.dd") ?: "" }.forEach { (date, bills) ->
            val isCollapsed = collapsedDates.contains(date)
            // Each day always gets a header row with no bill, and its bill rows follow only when
            // the day is not collapsed.
            items.add(PlanChatBillRowEntity(date = date, expanded = !isCollapsed))
            if (!isCollapsed) items.addAll(bills.map { b -> PlanChatBillRowEntity(bill = b, date = date) })
        }
        adapter.setData(items)
        // Selection is applied again because setData replaces every row.
        adapter.updateSelectedIds(viewModel.selectedBills.value.orEmpty())
        updateTabContent()
        updateBottomBar()
    }

    fun updateBottomBar() {
        val billsResult = viewModel.billsResult.value
        val hasBills = billsResult?.isSuccess == true && billsResult.data?.isNotEmpty() == true
        val sending = viewModel.sending.value == true
        // Because && binds tighter than ||, the bar hides on tab 0 with no bills, or whenever the
        // settlement is empty.
        binding.dropShadowLayout.visibility = if (tab == 0 && !hasBills || isSettlementEmpty()) View.GONE else View.VISIBLE
        val selectedCount = viewModel.selectedBills.value.orEmpty().size
        val enabled = when {
            sending -> false
            // On tab 0 the button needs at least one selected bill and a successful bill result;
            // on tab 1 the current mode's card must have settlement items.
            tab == 0 -> selectedCount > 0 && billsResult?.isSuccess == true
            else -> viewModel.cardList.value?.get(mode)?.data?.settlementItems?.isNotEmpty() == true
        }
        binding.linearLayout2.visibility = if (tab == 0) View.VISIBLE else View.GONE
        binding.textView8.layoutParams = binding.textView8.layoutParams.apply { width = if (tab == 0) DensityUtils.dp2px(this@PlanChatBillsActivity, 160f) else ViewGroup.LayoutParams.MATCH_PARENT }
        val mText = getString(R.string.bill_selected_format, selectedCount)
        val spannable = SpannableString(mText)
        // Example: 3 selected colours the "3/10" part, but only if the formatted string contains
        // that exact text.
        val selectedText = "$selectedCount/10"
        val selectedStart = mText.indexOf(selectedText)
        if (selectedCount > 0 && selectedStart >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_bca162)),
                selectedStart, selectedStart + selectedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView7.text = spannable
        binding.textView8.isEnabled = enabled
        // While sending, the button is disabled but keeps the dark tint; otherwise a disabled
        // button gets the light tint.
        binding.textView8.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, binding.textView8.takeIf { enabled || sending }?.let { R.color.c_333333 } ?: R.color.c_c6d6e2))
        binding.textView8.setText(when {
            sending -> R.string.plan_sending
            tab == 0 -> R.string.bill_send
            else -> R.string.plan_send_settlement
        })
    }

    fun updateTabContent() {
        val billsResult = viewModel.billsResult.value
        val isBillLoaded = billsResult != null && viewModel.loading.value != true
        val hasBills = !billsResult?.data.isNullOrEmpty()
        val settlementEmpty = isSettlementEmpty()
        // frameLayout holds the list, progress and empty views, so it shows on tab 0 and for an
        // empty settlement; fragmentContainer takes the other case.
        binding.frameLayout.visibility = if (tab == 0 || settlementEmpty) View.VISIBLE else View.GONE
        binding.fragmentContainer.visibility = if (tab == 1 && !settlementEmpty) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (tab == 0 && !isBillLoaded && !hasBills) View.VISIBLE else View.GONE
        // The empty view shows for an empty settlement, or on tab 0 when bills loaded successfully
        // with none.
        binding.scrollView.visibility = if (settlementEmpty ||
            (tab == 0 && isBillLoaded && billsResult?.isSuccess == true && !hasBills)) View.VISIBLE else View.GONE
        binding.textView5.setText(if (tab == 0) R.string.input_empty_account_tips else R.string.plan_no_bills)
        binding.textView4.setText(if (tab == 0) R.string.input_empty_account else R.string.plan_create_bill)
        binding.imageView3.visibility = if (tab == 0) View.VISIBLE else View.GONE
        binding.textView2.visibility = if (tab == 0 && isBillLoaded && billsResult?.isSuccess == false) View.VISIBLE else View.GONE
        binding.textView2.text = billsResult?.msg?.takeIf { !it.isBlank() } ?: getString(R.string.error_unknown)
        // INVISIBLE rather than GONE keeps the list's layout space while it is hidden.
        binding.recyclerView.visibility = if (tab != 0 || billsResult?.isSuccess != true || !hasBills) View.INVISIBLE else View.VISIBLE
    }

    fun showSettlementFragment() {
        val fm = supportFragmentManager
        // commitNow cannot run after state is saved, so the call is skipped here and repeated in
        // onResumeFragments.
        if (isFinishing || fm.isStateSaved) return
        val currentTag = if (mode == 0) "summary_settlement" else "pair_settlement"
        val summary = fm.findFragmentByTag("summary_settlement")
        val pair = fm.findFragmentByTag("pair_settlement")
        fm.beginTransaction().setReorderingAllowed(true).apply {
            // Both fragments are hidden and held at STARTED; on tab 1 only the target is shown and
            // RESUMED, so at most one settlement fragment is resumed.
            listOfNotNull(summary, pair).forEach { hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            if (tab == 1) {
                val target = (if (mode == 0) summary else pair)
                    ?: PlanChatSettlementFragment.newInstance(mode)
                if (!target.isAdded) add(R.id.fragmentContainer, target, currentTag)
                show(target).setMaxLifecycle(target, Lifecycle.State.RESUMED)
            }
        }.commitNow()
    }

    fun updateTabs() {
        binding.textView1.setTextColor(ContextCompat.getColor(this, if (tab == 0) R.color.c_333333 else R.color.tab_disabled))
        binding.textView9.setTextColor(ContextCompat.getColor(this, if (tab == 1) R.color.c_333333 else R.color.tab_disabled))
        binding.divider.visibility = if (tab == 0) View.VISIBLE else View.INVISIBLE
        binding.separator.visibility = if (tab == 1) View.VISIBLE else View.INVISIBLE
        binding.linearLayout1.visibility = if (tab == 1) View.VISIBLE else View.GONE
        // Index 0 is textView10 and index 1 is textView6, matching the mode values.
        listOf(binding.textView10, binding.textView6).onEachIndexed { i, t ->
            t.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, if (i == mode) R.color.c_bca162 else R.color.c_ebf4ff))
            t.setTextColor(ContextCompat.getColor(this, if (i == mode) R.color.c_fcfbf9 else R.color.c_67809b))
        }
        if (tab == 0) rebuildBillList()
        showSettlementFragment()
        updateTabContent()
        updateBottomBar()
    }

    fun loadTabData() {
        // Only one load runs at a time; bills load only while the result is null, and cards are
        // cached per mode in cardList.
        if (viewModel.loading.value == true) return
        if (tab == 0 && viewModel.billsResult.value == null) {
            viewModel.loadBills()
        } else if (tab == 1 && viewModel.cardList.value?.containsKey(mode) != true) {
            viewModel.loadCard(mode)
        }
    }

    fun setMode(newMode: Int) {
        // No-op when the mode is unchanged or a send is in progress.
        if (mode == newMode || viewModel.sending.value == true) return
        mode = newMode
        updateTabs()
        loadTabData()
    }

    fun setTab(newTab: Int) {
        if (tab == newTab || viewModel.sending.value == true) return
        // 上报页面点击
        trackPageClick(if (newTab == 0) "账单tab" else "结算tab", buildPageProps())
        tab = newTab
        updateTabs()

        // 再次上报页面浏览
        trackPageView(buildPageProps())
        loadTabData()
    }

    fun onBillRowClick(v: View, item: PlanChatBillRowEntity, index: Int) {
        if (viewModel.sending.value == true) return
        // The row is read from the adapter's data by index, not from the item passed in.
        val row = adapter.getData()?.getOrNull(index) ?: return
        val bill = row.bill
        if (bill == null) {
            trackPageClick(if (collapsedDates.contains(row.date)) "展开" else "折叠", buildPageProps())
            // add returns false when the date is already present, and then the date is removed, so
            // each tap flips the header.
            if (!collapsedDates.add(row.date)) collapsedDates.remove(row.date)
            rebuildBillList()
        } else {
            val previous = viewModel.selectedBills.value.orEmpty().contains(bill.id)
            // previous is read before the toggle so the click label describes the change; a false
            // return shows the limit warning toast instead.
            if (viewModel.toggleSelection(bill.id)) {
                trackPageClick(if (previous) "取消选中" else "选中账单", buildPageProps())
            } else ToastUtils2.showResToast(this, R.string.bill_limit_warn_format)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Runs any fragment switch that was skipped while the state was saved.
        showSettlementFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tab", tab)
        outState.putInt("mode", mode)
        // tab, mode and collapsed dates are written before super, and setupViews reads them back.
        outState.putStringArrayList("collapsed_dates", ArrayList(collapsedDates))
        super.onSaveInstanceState(outState)
    }

    override fun getPageName(): String {
        return "群聊账单发送选择页"
    }

    override fun getInsetsTargetView(): View {
        return binding.relativeLayout4
    }


}
