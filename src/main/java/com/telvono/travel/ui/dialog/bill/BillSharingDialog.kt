/*
 * Bottom-sheet dialog where the user picks which plan members share a bill and how much each pays,
 * with all money kept as Long hundredths of the currency unit. newInstance stores the arguments,
 * and initView sorts the members and seeds selectedUserIds and amounts. Each later change follows
 * the same order: commitEditing, then a change to the selection or amounts, then refreshAdapter,
 * then updateSummary. Amounts stay an even split from BillSplitter until keyboard input on a
 * member's row sets customSplit, after which existing amounts are kept. Confirm is accepted only
 * when at least one member is selected and the selected amounts add up exactly to the total.
 */
package com.telvono.travel.ui.dialog.bill

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.BillSharingMemberAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogBillCustomSharingBinding
import com.telvono.travel.entity.bill.BillSharingSelection
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import kotlin.math.abs
import unnamed.AppPrefs
import unnamed.BillSplitter
import unnamed.BillSplitter.formatAmount
import unnamed.BillSplitter.toCents
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.ComparisonUtils
import unnamed.DensityUtils
import unnamed.ListUtils
import unnamed.ListUtils2
import unnamed.MapUtils
import unnamed.MathUtils
import unnamed.MoneyFormatter
import unnamed.ResourceUtils
import unnamed.ToastUtils2

class BillSharingDialog : BaseDialog<DialogBillCustomSharingBinding>() {

    /**
     * Set only by newInstance. If it is null, initView shows a permission toast and closes the
     * dialog.
     */
    private var planDetail: PlanDetailEntity? = null
    private var allMembers = false
    /**
     * When true and the incoming selection already has amounts, initView keeps those amounts
     * instead of computing an even split.
     */
    private var hasPresetAmounts = false
    /**
     * Bill total in hundredths, converted from the Double passed to newInstance. Confirm requires
     * the selected amounts to sum to exactly this value.
     */
    private var totalAmount = 0L
    private var currencySymbol = "¥"
    private var splitType: String? = null
    /**
     * Incoming state. newInstance stores copies of its list and map, with isCustom forced to
     * false.
     */
    private var selection = BillSharingSelection(ListUtils.emptyList(), MapUtils.emptyMap(), false)
    private var onConfirm: Callback2<Any?>? = null

    private val adapter = BillSharingMemberAdapter()
    private var members: List<PlanMemberEntity> = ListUtils.emptyList()
    /**
     * Insertion-ordered, so the id list given to evenSplit and to onConfirm follows the order in
     * which members were selected.
     */
    private val selectedUserIds = LinkedHashSet<String>()
    /**
     * Amount per user id in hundredths. While customSplit is on, entries for deselected members
     * can remain; sumAmounts ignores them.
     */
    private val amounts = LinkedHashMap<String, Long>()
    /**
     * Once true, selection changes no longer redistribute the total. Newly selected members get 0
     * and the others keep their amounts.
     */
    private var customSplit = false
    /**
     * False while the keyboard text cannot be parsed or falls outside isAmountInRange. It blocks
     * commitEditing and greys the confirm button.
     */
    private var amountValid = true

    /**
     * Member whose amount the keyboard is editing, or null when no row is being edited.
     */
    private var editingUserId: String? = null

    /**
     * Raw keyboard text for the edited row, which the adapter shows as placeholder text. An empty
     * entry is kept as "0".
     */
    private var editingText = ""

    /**
     * Raised while startEditing loads the stored amount into the keyboard, so the change listener
     * ignores that programmatic update.
     */
    private var settingExact = false

    override fun isFullScreen() = true

    override fun isCancelableOnTouchOutside() = true

    override fun getDialogAnimations(): Int {
        return R.style.BottomNavigation
    }

    override fun getTagName() = BillSharingDialog::class.java.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        val detail = planDetail
        if (detail == null) {
            ToastUtils2.show(activity, R.string.no_permission)
            dismissAllowingStateLoss()
            return
        }
        setupWindow()
        // allMembers chooses between the full member list and normalMemberList, and the comparator
        // moves the signed-in user to the top.
        members = ListUtils2.sortedWith(
            if (allMembers) detail.memberList else detail.normalMemberList,
            MemberComparator()
        )
        val availableIds = ListUtils2.toSet(members.map { it.userId })
        // Only ids still present in the member list are kept, so a member who is no longer listed
        // cannot stay selected.
        selectedUserIds.addAll(selection.userIds.filter { availableIds.contains(it) })
        amounts.putAll(selection.amounts)
        customSplit = selection.isCustom
        // Preset amounts are kept as given. Selected members missing from the map get 0, so every
        // selected member has an entry.
        if (hasPresetAmounts && amounts.isNotEmpty()) {
            selectedUserIds.forEach { amounts.putIfAbsent(it, 0L) }
        } else {
            rebuildAmountsFromSelection()
        }
        binding.listRecycler.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(21f))
            adapter = this@BillSharingDialog.adapter
            // No item animator, so the per-keystroke row refreshes redraw in place.
            itemAnimator = null
        }
        adapter.setData(ListUtils2.toMutableList(members))
        // A row tap toggles membership only after any open amount edit commits. An invalid entry
        // leaves the selection unchanged.
        adapter.setOnItemClickListener { _, item, _ ->
            if (commitEditing()) {
                stopEditing()
                val entity = item as PlanMemberEntity
                if (!selectedUserIds.remove(entity.userId)) {
                    selectedUserIds.add(entity.userId)
                }
                rebuildAmountsFromSelection()
                refreshAdapter()
                updateSummary()
            }
        }
        // Separate adapter callback that starts amount editing for the given member instead of
        // toggling selection.
        adapter.itemClickListener = { item ->
            startEditing((item as PlanMemberEntity).userId)
        }
        // Select-all toggle. If any member is unselected it selects everyone, otherwise it clears
        // the selection. Amounts are rebuilt afterwards, so with customSplit off the total is
        // redistributed evenly.
        binding.firstText.setOnClickListener(ClickDebounce.debounceClick { _ ->
            if (!commitEditing()) return@debounceClick
            stopEditing()
            if (members.any { !selectedUserIds.contains(it.userId) }) {
                selectedUserIds.addAll(members.map { it.userId })
                rebuildAmountsFromSelection()
                refreshAdapter()
                updateSummary()
            } else {
                selectedUserIds.clear()
                rebuildAmountsFromSelection()
                refreshAdapter()
                updateSummary()
            }
        })
        binding.numberKeyboard.run {
            showConfirmLayout()
            // Any key input while a row is being edited switches to custom split, so later
            // selection changes stop redistributing amounts.
            setOnInputListener {
                if (editingUserId != null) {
                    customSplit = true
                }
            }
            setOnChangeListener(object : Callback2<String?> {

                // Runs on every keyboard text change. It parses the text and stores the value in
                // hundredths only when it is in range, then refreshes just the edited row. An
                // invalid value leaves the previous amount stored but clears amountValid.
                private fun onTextChanged(text: String?) {
                    if (settingExact) return
                    val id = editingUserId ?: return
                    editingText = text.orEmpty().ifEmpty { "0" }
                    val value = editingText.toDoubleOrNull()
                    amountValid = value != null && isAmountInRange(value)
                    if (amountValid && value != null) {
                        amounts[id] = value.toCents()
                    }
                    refreshAdapter(id)
                    updateSummary()
                }

                override fun onResult(t: String?) {
                    onTextChanged(t)
                }
            })
            // The keyboard's confirm key closes the editor only if the value commits. Otherwise
            // the toast from commitEditing appears and editing continues.
            setConfirmClickListener { view ->
                if (commitEditing()) {
                    stopEditing()
                    refreshAdapter()
                    updateSummary()
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        // Final confirm, with checks in this order: the pending edit commits, at least one member
        // is selected, and the sum equals totalAmount to the hundredth. For example, a total of
        // 10000 split as 3333+3333+3333 = 9999 is rejected with the overflow toast.
        binding.fourthText.setOnClickListener(ClickDebounce.debounceClick { _ ->
            if (!commitEditing()) return@debounceClick
            if (selectedUserIds.isEmpty()) {
                ToastUtils2.show(activity, R.string.toast_travel_note_enter_participant)
                return@debounceClick
            }
            val total = sumAmounts()
            if (total != totalAmount) {
                ToastUtils2.show(activity, R.string.toast_split_amount_overflow)
                return@debounceClick
            }
            val ids = ListUtils2.toList(selectedUserIds)
            // Passes copies of the ids and amounts. isCustom is set when BillSplitter.isValidSplit
            // does not accept the amounts.
            onConfirm?.onResult(
                BillSharingSelection(
                    ids,
                    MapUtils.toMap(amounts),
                    !BillSplitter.isValidSplit(totalAmount, ids, amounts)
                )
            )
            dismissAllowingStateLoss()
        })
        refreshAdapter()
        updateSummary()
        updateLayout()
        binding.thirdText.text = ResourceUtils.getText(this, R.string.travel_note_custom_split)
    }

    /**
     * Range is checked in whole currency units, before conversion: 0 through 10,000,000 inclusive.
     * NaN and infinities fail isFinite.
     */
    private fun isAmountInRange(value: Double): Boolean {
        return value.isFinite() && value >= 0 && value <= 1e7
    }

    /**
     * Only panelLayout counts as the dialog's touch area, not the full-screen window around it.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.panelLayout, event)
    }

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogAmount() = 0.6f

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Keyboard listeners, the adapter callback and onConfirm are cleared before super so they no
     * longer reference this dialog after its view is destroyed.
     */
    override fun onDestroyView() {
        binding.numberKeyboard.setOnChangeListener(null)
        binding.numberKeyboard.setOnInputListener(null)
        adapter.itemClickListener = null
        onConfirm = null
        super.onDestroyView()
    }

    /**
     * Opens the keyboard on a member's amount, and sends non-VIP users to the VIP screen instead.
     * Nothing happens for an unselected member, for the row already being edited, or when the
     * current edit fails to commit. Stored hundredths are loaded as units, so 1250 becomes 12.5.
     */
    private fun startEditing(userId: String) {
        if (!AppPrefs.getUser().isVip()) {
            VipDialogActivity.start(context, 23)
            return
        }
        if (!selectedUserIds.contains(userId) || editingUserId == userId || !commitEditing()) return
        editingUserId = userId
        editingText = (amounts[userId] ?: 0L).formatAmount()
        settingExact = true
        binding.numberKeyboard.setExactData((amounts[userId] ?: 0L).toDouble() / 100.0)
        settingExact = false
        amountValid = true
        refreshAdapter()
        updateLayout()
    }

    /**
     * Does not commit, so callers run commitEditing first.
     */
    private fun stopEditing() {
        editingUserId = null
        updateLayout()
    }

    /**
     * Returns true when no row is being edited. Otherwise it runs calculate() and reads getData().
     * It rejects the value with a toast and leaves the editor open if the last typed text was
     * invalid or the value is out of range. On success it stores the value in hundredths.
     */
    private fun commitEditing(): Boolean {
        val id = editingUserId ?: return true
        binding.numberKeyboard.calculate()
        val value = binding.numberKeyboard.getData()
        if (!amountValid || !isAmountInRange(value)) {
            ToastUtils2.show(activity, R.string.toast_amount_too_large)
            return false
        }
        amounts[id] = value.toCents()
        return true
    }

    /**
     * With customSplit on, existing amounts are kept and newly selected members get 0. Otherwise
     * all amounts are replaced by evenSplit over the selected ids, so deselected members drop out
     * of the map.
     */
    private fun rebuildAmountsFromSelection() {
        if (customSplit) {
            selectedUserIds.forEach { amounts.putIfAbsent(it, 0L) }
            return
        }
        amounts.clear()
        amounts.putAll(
            BillSplitter.evenSplit(
                totalAmount,
                ListUtils2.toList(selectedUserIds),
                splitType
            )
        )
    }

    /**
     * Swaps shadowLayout and linearLayout for editing mode and caps the list height. If
     * panelLayout already has a settled layout, the cap is applied now. Otherwise a one-shot
     * layout listener applies it after the next pass, when the heights are known.
     */
    private fun updateLayout() {
        val editing = editingUserId != null
        binding.shadowLayout.visibility = if (editing) View.VISIBLE else View.GONE
        binding.linearLayout.visibility = if (editing) View.GONE else View.VISIBLE
        binding.panelLayout.run {
            if (isLaidOut && !isLayoutRequested) {
                if (isViewDestroyed) return
                // Example: a root of 2000px at density 3 gives reserved 240. With a panel of 1200
                // and a list of 600, nonList is 600 and the target is 2000-240-600 = 1160, then
                // clamped to at most padding plus 660.
                val nonList = height - binding.listRecycler.height
                val reserved = DensityUtils.dp2px(this@BillSharingDialog.context, 80f)
                val min = binding.listRecycler.paddingTop + binding.listRecycler.paddingBottom +
                    DensityUtils.dp2px(this@BillSharingDialog.context, 36f)
                val max = binding.listRecycler.paddingTop + binding.listRecycler.paddingBottom +
                    DensityUtils.dp2px(this@BillSharingDialog.context, 220f)
                binding.listRecycler.maxHeight =
                    MathUtils.coerceIn(binding.root.height - reserved - nonList, min, max)
                binding.listRecycler.requestLayout()
                // Keeps the edited row in view after the height change.
                editingUserId?.let { id ->
                    binding.listRecycler.scrollToPosition(members.indexOfFirst { it.userId == id })
                }
                return
            }
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    leftWas: Int,
                    topWas: Int,
                    rightWas: Int,
                    bottomWas: Int
                ) {
                    // Removed first so the listener runs only once for each updateLayout call that
                    // registers it.
                    v.removeOnLayoutChangeListener(this)
                    if (isViewDestroyed) return
                    val nonList = v.height - binding.listRecycler.height
                    val reserved = DensityUtils.dp2px(this@BillSharingDialog.context, 80f)
                    val min =
                        binding.listRecycler.paddingTop + binding.listRecycler.paddingBottom +
                            DensityUtils.dp2px(this@BillSharingDialog.context, 36f)
                    val max =
                        binding.listRecycler.paddingTop + binding.listRecycler.paddingBottom +
                            DensityUtils.dp2px(this@BillSharingDialog.context, 220f)
                    binding.listRecycler.maxHeight =
                        MathUtils.coerceIn(binding.root.height - reserved - nonList, min, max)
                    binding.listRecycler.requestLayout()
                    editingUserId?.let { id ->
                        binding.listRecycler.scrollToPosition(members.indexOfFirst { it.userId == id })
                    }
                }
            })
        }
    }

    /**
     * Pushes snapshots of the selection, amounts and editing state to the adapter. With no id
     * every row is redrawn; with an id only that row is, and an id not in members redraws nothing.
     */
    private fun refreshAdapter(updatedUserId: String? = null) {
        adapter.selectedUserIds = ListUtils2.toSet(selectedUserIds)
        adapter.amountMap = MapUtils.toMap(amounts)
        adapter.currencySymbol = currencySymbol
        adapter.currentUserId = editingUserId
        adapter.placeholderText = editingText
        if (updatedUserId == null) {
            adapter.notifyAllItemsChanged()
        } else {
            val position = members.indexOfFirst { it.userId == updatedUserId }
            if (position >= 0) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Recomputes the totals from selected members only. The difference line is hidden when the
     * split equals the total. The confirm button gets the active color only when someone is
     * selected, the difference is zero and the current entry is valid.
     */
    private fun updateSummary() {
        val split = sumAmounts()
        val diff = abs(totalAmount - split)
        binding.sixthText.text = getString(
            R.string.travel_note_split_total,
            currencySymbol,
            MoneyFormatter.formatGrouped(split.toDouble() / 100.0)
        )
        binding.secondText.visibility = if (diff == 0L) View.GONE else View.VISIBLE
        binding.secondText.text = getString(
            R.string.travel_note_split_diff,
            currencySymbol,
            MoneyFormatter.formatGrouped(diff.toDouble() / 100.0)
        )
        val countValid = selectedUserIds.isNotEmpty() && diff == 0L && amountValid
        binding.fourthText.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (countValid) R.color.MICO else R.color.MICO2
                )
            )
        // An empty member list never counts as all selected, so the button then offers select-all.
        val allSelected = members.isNotEmpty() && members.all { selectedUserIds.contains(it.userId) }
        binding.firstText.setText(
            if (allSelected) R.string.create_plan_a15 else R.string.create_plan_a14
        )
        binding.firstText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (allSelected) R.color.MICO else R.color.MICB3
            )
        )
        binding.firstText.setBackgroundResource(
            if (allSelected) R.drawable.bs_selected_all_bg else R.drawable.bs_unselected_all_bg
        )
    }

    /**
     * Only selected members count, and a selected id without an entry adds 0.
     */
    private fun sumAmounts() = selectedUserIds.sumOf { amounts[it] ?: 0L }

    // Puts the current user at the top of the member list.
    private class MemberComparator : Comparator<PlanMemberEntity> {

        /**
         * The arguments are passed in reverse order, so a member matching the signed-in user id
         * compares lower and sorts first. Two non-matching members compare equal.
         */
        override fun compare(o1: PlanMemberEntity, o2: PlanMemberEntity): Int {
            return ComparisonUtils.compareValues(
                o2.userId == AppPrefs.getUserId(),
                o1.userId == AppPrefs.getUserId()
            )
        }
    }

    companion object {

        /**
         * Converts totalAmount to hundredths with toCents and sets isCustom to false, so
         * customSplit always starts off. Even when preset amounts are kept, the first selection
         * change redistributes them evenly.
         */
        fun newInstance(
            planDetail: PlanDetailEntity,
            allMembers: Boolean,
            hasPresetAmounts: Boolean,
            totalAmount: Double,
            currencySymbol: String,
            splitType: String?,
            selection: BillSharingSelection,
            onConfirm: Callback2<Any?>
        ): BillSharingDialog {
            return BillSharingDialog().apply {
                this.planDetail = planDetail
                this.allMembers = allMembers
                this.hasPresetAmounts = hasPresetAmounts
                this.totalAmount = totalAmount.toCents()
                this.currencySymbol = currencySymbol
                this.splitType = splitType
                this.selection =
                    selection.copy(
                        userIds = ListUtils2.toList(selection.userIds),
                        amounts = MapUtils.toMap(selection.amounts),
                        isCustom = false
                    )
                this.onConfirm = onConfirm
            }
        }
    }
}
