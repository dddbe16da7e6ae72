/*
 * Shows a plan's bill settlement in one of two modes: mode 0 is the summary view in recyclerTop
 * and mode 1 is the one-to-one view in recyclerBottom. setupViews reads the intent extras, builds
 * both lists with a hint header each, wires the two segment labels and starts both view model
 * loads. setupListeners then feeds each loaded list, flattened by flattenForActivity, into its
 * adapter. The settlementMode field is shared by refreshModeViews and both toggle listeners, and
 * list visibility is changed alongside it each time. The loading dialog opened at the end of
 * setupViews is closed only when the totals arrive.
 */
package com.telvono.travel.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.SharingBillWindUpPersonAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityWindUpSharingBillBinding
import com.telvono.travel.databinding.LayoutHeaderSharingBillHintBinding
import com.telvono.travel.decoration.WindUpItemDecoration
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity
import com.telvono.travel.entity.bill.sharing.SharingUserEntity
import com.telvono.travel.entity.event.SharingBillSharePersonEvent
import com.telvono.travel.entity.event.SharingBillShareTotalEvent
import com.telvono.travel.ui.dialog.bill.BillSharingRuleDialog
import com.telvono.travel.viewmodel.activity.bill.WindUpSharingBillViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

/**
 * 分账结算页.
 */
@AndroidEntryPoint
class WindUpSharingBillActivity :
    BaseActivity<ActivityWindUpSharingBillBinding>() {
    override fun getPageName(): String = "分账结算"

    companion object {
        /**
         * Does nothing when the context is null; the mode is passed unchecked and clamped only
         * when read, so 5 arrives as 1.
         */
        fun start(
            from: Context?,
            planId: String,
            name: String,
            userId: String,
            mode: Int = 0,
        ) {
            if (from == null) return
            val intent = Intent(from, WindUpSharingBillActivity::class.java)
            intent.putExtra("PLAN_ID", planId)
            intent.putExtra("NAME", name)
            intent.putExtra("USER_ID", userId)
            // This key must match the one read in setupViews, or the page always opens in mode 0.
            intent.putExtra("plan_chat_settlement_mode", mode)
            from.startActivity(intent)
        }
    }

    private val viewModel: WindUpSharingBillViewModel by viewModels()

    private var planId = ""
    /**
     * 0 selects the summary list and textValue2, 1 the one-to-one list and textValue1.
     */
    private var settlementMode = 0

    /**
     * The primary adapter shows the totals in recyclerTop; the secondary shows the sharing items
     * in recyclerBottom with display type 1.
     */
    private val primaryAdapter = SharingBillWindUpPersonAdapter()
    private val secondaryAdapter = SharingBillWindUpPersonAdapter()

    /** Copies the sharing tree and flattens it; only the current user's entry is expanded. */
    private fun flattenForActivity(items: List<*>): List<Any> {
        // Entries that are not SharingTitleEntity are dropped without error.
        val parents = items.mapNotNull { it as? SharingTitleEntity }
        val result = mutableListOf<Any>()
        for (parent in parents) {
            // New parent and child objects are built, so the expansion flags set below go on the
            // copies and not on the objects the view model holds.
            val level1 = SharingTitleEntity(
                parent.userId,
                parent.avatar,
                parent.name,
                parent.totalMoney,
                parent.payMoney,
                parent.consumeMoney,
            )
            level1.setSubItems(parent.subItems?.map { child ->
                child as SharingUserEntity
                val level2 = SharingUserEntity(
                    child.fromUserId,
                    child.fromAvatar,
                    child.fromName,
                    child.toUserId,
                    child.toAvatar,
                    child.toName,
                    child.money,
                )
                // Only the list is new; the grandchild objects themselves are shared with the
                // source.
                level2.setSubItems(child.subItems?.toMutableList())
                level2.isExpanded = child.isExpanded
                level2
            }?.toMutableList())
            // Expanded only for the current user's own entry with children; an empty stored user
            // id keeps every parent collapsed.
            level1.isExpanded = AppPrefs.getUserId().isNotEmpty()
                && level1.userId == AppPrefs.getUserId()
                && !level1.subItems.isNullOrEmpty()
            result.add(level1)
            // Output order is parent, then each child followed by its grandchildren if that child
            // is expanded; for A (current user, children c1 expanded with g1, and c2) and B this
            // gives [A, c1, g1, c2, B].
            if (level1.isExpanded) {
                level1.subItems?.forEach { item ->
                    item as SharingUserEntity
                    result.add(item)
                    if (item.isExpanded) {
                        item.subItems?.let { result.addAll(it as List<Any>) }
                    }
                }
            }
        }
        return result
    }

    private fun refreshModeViews() {
        val selectedColor = ContextCompat.getColor(this, R.color.white)
        val unselectedColor = ContextCompat.getColor(this, R.color.color_343434)
        val selectedBg = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_FF903A))
        val unselectedBg = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_EAB178C47))
        // The selected label gets white text, the orange tint and 15dp side padding; the other
        // gets zero side padding, and both keep 12dp top and bottom.
        binding.textValue2.setTextColor(if (settlementMode == 0) selectedColor else unselectedColor)
        binding.textValue1.setTextColor(if (settlementMode == 1) selectedColor else unselectedColor)
        binding.textValue2.backgroundTintList = if (settlementMode == 0) selectedBg else unselectedBg
        binding.textValue1.backgroundTintList = if (settlementMode == 1) selectedBg else unselectedBg

        if (settlementMode == 0) {
            binding.textValue2.setPadding(
                DensityUtils.dp2px(this, 15f), DensityUtils.dp2px(this, 12f),
                DensityUtils.dp2px(this, 15f), DensityUtils.dp2px(this, 12f),
            )
            binding.textValue1.setPadding(0, DensityUtils.dp2px(this, 12f),
                0, DensityUtils.dp2px(this, 12f))
        } else {
            binding.textValue2.setPadding(0, DensityUtils.dp2px(this, 12f),
                0, DensityUtils.dp2px(this, 12f))
            binding.textValue1.setPadding(
                DensityUtils.dp2px(this, 15f), DensityUtils.dp2px(this, 12f),
                DensityUtils.dp2px(this, 15f), DensityUtils.dp2px(this, 12f),
            )
        }
    }

    /**
     * Shifts the header icon horizontally so that it points at the centre of the given
     * segment label.
     */
    private fun alignIndicator(
        icon: View,
        label: View,
        recycler: RecyclerView,
    ) {
        // Returns without moving the icon when its parent is not a View.
        val parentView = icon.parent as? View ?: return
        val card = recycler
        val labelCenter = label.left + label.width / 2f
        // Label centre minus the list's left edge minus half the parent width; for a label at left
        // 100 and width 80 (centre 140), list left 20 and parent width 200, the shift is 140 - 20
        // - 100 = 20 px.
        icon.translationX = labelCenter - card.left - parentView.width / 2f
    }

    override fun setupViews(state: Bundle?) {
        planId = intent.getStringExtra("PLAN_ID") ?: ""
        // Any value outside 0..1 is clamped, so only the two known modes reach the views.
        settlementMode = intent.getIntExtra("plan_chat_settlement_mode", 0).coerceIn(0, 1)
        val name = intent.getStringExtra("NAME") ?: ""
        val userId = intent.getStringExtra("USER_ID") ?: ""

        // Without a plan id the page closes before any view setup or loading.
        if (planId.isEmpty()) {
            ToastUtils2.show(this, getString(R.string.tip_plan_info_empty2))
            finish()
            return
        }

        trackPageView()

        secondaryAdapter.setDisplayType(1)

        binding.textValue5.text = getString(R.string.text_sharing_rule2)
        binding.imageHeader.setOnClickListener(ClickDebounce.debounce { finish() })
        binding.imageRight.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("分享")
            // Both values are posted as sticky events before the next screen starts, so it can
            // pick them up once it registers.
            EventBus.getDefault().postSticky(SharingBillShareTotalEvent(viewModel.getTotalItems().value))
            EventBus.getDefault().postSticky(SharingBillSharePersonEvent(viewModel.getSharingItems().value))
            BillShareActivity.start(this, planId, name, userId)
        })

        binding.recyclerTop.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(WindUpItemDecoration(context))
        }
        primaryAdapter.setSelectedIndex(1)
        val topHeader = LayoutHeaderSharingBillHintBinding.inflate(
            layoutInflater, binding.recyclerTop, false,
        )
        topHeader.hintText.setText(R.string.title_bill_sharing_wind_up_tip2)
        primaryAdapter.addHeaderView(topHeader.root)
        val topIcon = topHeader.iconImage
        // Waiting for layout means the header and label have real widths when the shift is
        // computed.
        topHeader.root.doOnLayout { alignIndicator(topIcon, binding.textValue2, binding.recyclerTop) }
        binding.recyclerTop.adapter = primaryAdapter

        binding.recyclerBottom.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(WindUpItemDecoration(context))
        }
        secondaryAdapter.setSelectedIndex(1)
        val bottomHeader = LayoutHeaderSharingBillHintBinding.inflate(
            layoutInflater, binding.recyclerBottom, false,
        )
        bottomHeader.hintText.setText(R.string.title_bill_sharing_wind_up_tip)
        secondaryAdapter.addHeaderView(bottomHeader.root)
        val bottomIcon = bottomHeader.iconImage
        bottomHeader.root.doOnLayout { alignIndicator(bottomIcon, binding.textValue1, binding.recyclerBottom) }
        binding.recyclerBottom.adapter = secondaryAdapter
        secondaryAdapter.setSelected(true)

        refreshModeViews()
        // Initial visibility follows the mode from the intent; the toggles below keep it in step
        // afterwards.
        binding.recyclerTop.visibility = if (settlementMode == 0) View.VISIBLE else View.GONE
        binding.recyclerBottom.visibility = if (settlementMode == 1) View.VISIBLE else View.GONE

        binding.imageLeft.setOnClickListener(ClickDebounce.debounce {
            BillSharingRuleDialog().show(supportFragmentManager)
        })

        binding.textValue2.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("汇总结算")
            // A tap on the segment already selected is still tracked but changes nothing.
            if (settlementMode == 0) return@debounce
            settlementMode = 0
            refreshModeViews()
            binding.recyclerTop.visibility = View.VISIBLE
            binding.recyclerBottom.visibility = View.GONE
        })

        binding.textValue1.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("一对一结算")
            // Same guard as the summary toggle, mirrored for mode 1.
            if (settlementMode == 1) return@debounce
            settlementMode = 1
            refreshModeViews()
            binding.recyclerTop.visibility = View.GONE
            binding.recyclerBottom.visibility = View.VISIBLE
        })

        // Closed only in the totals observer in setupListeners.
        DialogUtils.showLoading(this)

        // Both loads start together; their results arrive through the observers in setupListeners,
        // in either order.
        viewModel.loadSharingItems(planId)
        viewModel.loadSummary(planId)
    }

    override fun setupListeners() {
        viewModel.getSharingItems().observe(this) { items ->
            secondaryAdapter.setData(flattenForActivity(items))
        }
        viewModel.getTotalItems().observe(this) { items ->
            DialogUtils.dismissLoading(this)
            // Totals fill the top list; each new value replaces the whole list with a fresh
            // flattened copy.
            primaryAdapter.setData(flattenForActivity(items))
        }
    }
}
