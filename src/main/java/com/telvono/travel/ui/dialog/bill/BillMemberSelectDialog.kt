/*
 * Shows a bottom, full-screen picker of a plan's members for a bill and hands the chosen
 * PlanMemberEntity objects back through a Callback2. newInstance sets the plan, member type,
 * preselected ids and callback before the dialog is shown. initView then builds the list, checks
 * the preselected members and sorts the current user to the top. With no keyword, the picker is
 * single-select and a tap returns that member at once. With a keyword, a select-all toggle and a
 * confirm button appear. Item taps and the toggle keep each entity's isChecked flag in step with
 * selectedMembers through refreshSelection, which also tints the confirm button.
 */
package com.telvono.travel.ui.dialog.bill

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvono.travel.R
import com.telvono.travel.adapter.BillMemberSelectAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogBillMemberSelectBinding
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import com.evretec.library.recyclerview.decoration.LinearItemDecoration

import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.ResourceUtils
import unnamed.ToastUtils2

/**
 * 筛选成员
 */
class BillMemberSelectDialog : BaseDialog<DialogBillMemberSelectBinding>() {

    private var planDetail: PlanDetailEntity? = null
    /**
     * Null or empty means single-select mode. Both initView and onMemberItemClick branch on it, so
     * it must be set before the dialog is shown.
     */
    var keyword: String? = null

    /** A title puts the dialog in multi-select mode, with select-all and confirm. */
    fun setTitleText(title: String) = apply { keyword = title }
    /**
     * Zero picks the plan's normalMemberList; any other value picks memberList.
     */
    private var memberType = 0 //0：普通成员
    /**
     * Mirrors the select-all toggle. Any uncheck clears it, and it is set again only when a check
     * leaves every listed member checked.
     */
    private var allSelected = false

    companion object {

        /**
         * An empty currentIds preselects the current user (AppPrefs.getUserId()) instead.
         */
        fun newInstance(
            planDetail: PlanDetailEntity?,
            memberType: Int,
            currentIds: List<String>,
            selectCallback: Callback2<Any?>?
        ): BillMemberSelectDialog {
            val dialog = BillMemberSelectDialog()
            dialog.planDetail = planDetail
            dialog.memberType = memberType
            dialog.preselectedUserIds = currentIds
            dialog.selectCallback = selectCallback
            return dialog
        }
    }

    /**
     * Receives either a one-item list from a single-select tap or selectedMembers itself from
     * confirm, typed as Any?.
     */
    private var selectCallback: Callback2<Any?>? = null

    /**
     * 参与者列表适配器
     */
    private val memberAdapter = BillMemberSelectAdapter()
    /**
     * User ids to check when the list is built, matched against PlanMemberEntity.userId.
     */
    private var preselectedUserIds: List<String> = ArrayList()
    /**
     * The members shown in the adapter, with the current user sorted first.
     */
    private var candidateMembers: MutableList<PlanMemberEntity> = ArrayList()
    /**
     * The members that confirm returns. Preselection, item taps and select-all add to it, and an
     * uncheck removes entries by userId.
     */
    private var selectedMembers = mutableListOf<PlanMemberEntity>()

    override fun getDialogAnimations(): Int = R.style.BaseDialogAnim

    /**
     * Only headerLayout counts as inside the dialog for touch handling.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.headerLayout, event)
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The toast and dismiss do not return, so setup continues. The planDetail?.let block below
        // then skips building the list.
        if (planDetail == null) {
            ToastUtils2.show(activity, getString(R.string.article_not_exists))
            dismissAllowingStateLoss()
        }
        setupWindow()
        // Single-select hides the select-all toggle, its companion text and the confirm button;
        // multi-select shows them.
        if (keyword.isNullOrEmpty()) {
            binding.thirdText.text = getString(R.string.affectedParticipants)
            binding.firstText.visibility = View.GONE
            binding.secondText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        } else {
            binding.thirdText.text = getString(R.string.effective)
            binding.firstText.visibility = View.VISIBLE
            binding.secondText.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.secondText.text = ResourceUtils.getText(this, R.string.change_to_between)
        }
        binding.memberRecycler.layoutManager = LinearLayoutManager(binding.memberRecycler.context)
        binding.memberRecycler.addItemDecoration(
            LinearItemDecoration(binding.memberRecycler.context)
                .setSpacingDp(24f)
        )
        binding.memberRecycler.adapter = memberAdapter
        memberAdapter.setOnItemClickListener { view: View?, data: Any?, position: Int ->
            onMemberItemClick(view, data as PlanMemberEntity?, position)
        }
        // Turning select-all on collects the unchecked members before any flags are set, so
        // selectedMembers gains only members it lacks. Turning it off clears selectedMembers
        // entirely.
        binding.firstText.setOnClickListener(ClickDebounce.debounce {
            if (!allSelected) {
                allSelected = true
                binding.firstText.text = getString(R.string.btn_select_all)
                binding.firstText.setTextColor(resources.getColor(R.color.c_FF039B86))
                binding.firstText.setBackgroundResource(R.drawable.shape_bg_3db1a0_4)
                val unselectMembers = candidateMembers.filterNot { it.isChecked }.toMutableList()
                refreshSelection(true, unselectMembers, refreshForSelectAll = true)
                memberAdapter.data.filterIsInstance<PlanMemberEntity>().forEach { it.isChecked = true }
            } else {
                allSelected = false
                refreshSelection(false, candidateMembers, refreshForSelectAll = true)
                memberAdapter.data.filterIsInstance<PlanMemberEntity>().forEach { it.isChecked = false }
                binding.firstText.text = getString(R.string.btn_unselect_all)
                binding.firstText.setTextColor(resources.getColor(R.color.c_FF6E6F76))
                binding.firstText.setBackgroundResource(R.drawable.shape_bg_6e6f76_4)
            }
            // The flags were changed directly on the entities, so the whole list is redrawn.
            memberAdapter.notifyAllItemsChanged()
        })
        // Returns the live selectedMembers list, which may be empty, then closes.
        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            selectCallback?.onResult(selectedMembers)
            dismissAllowingStateLoss()
        })
        planDetail?.let { plan ->
            val planMemberList = if (memberType == 0) plan.normalMemberList else plan.memberList
            candidateMembers = planMemberList
            // Each flag is reset first so that only the ids matched here start checked. Example:
            // with no preselected ids and a current user id of "u2", only u2 starts checked and is
            // added to selectedMembers.
            planMemberList.forEach {
                it.isChecked = false
                if (preselectedUserIds.isEmpty()) {
                    if (it.userId == AppPrefs.getUserId()) {
                        it.isChecked = true
                        selectedMembers.add(it)
                    }
                } else {
                    if (preselectedUserIds.contains(it.userId)) {
                        it.isChecked = true
                        selectedMembers.add(it)
                    }
                }
            }
            // Example: [A, Me, B] becomes [Me, A, B]. The sort is stable, so the other members
            // keep their order.
            if (candidateMembers.size > 1) {
                candidateMembers.sortWith(CurrentUserFirstComparator())
            }
            memberAdapter.setData(candidateMembers)
        }
    }

    private fun onMemberItemClick(v: View?, data: PlanMemberEntity?, position: Int) {
        // In single-select mode the tapped member is returned alone and no check state changes.
        if (keyword.isNullOrEmpty()) {
            selectCallback?.onResult(listOf(data!!))
            dismissAllowingStateLoss()
            return
        }
        if (data != null) {
            if (data.isChecked) {
                // The payload string tells the adapter which partial redraw to do. The flag is set
                // both on the adapter's entry and on the clicked object.
                memberAdapter.notifyItemChanged(position, "unChecked")
                (memberAdapter.data[position] as PlanMemberEntity).isChecked = false
                data.isChecked = false
                allSelected = false
                binding.firstText.text = getString(R.string.btn_unselect_all)
                binding.firstText.setTextColor(resources.getColor(R.color.c_FF6E6F76))
                binding.firstText.setBackgroundResource(R.drawable.shape_bg_6e6f76_4)
            } else {
                memberAdapter.notifyItemChanged(position, "checked")
                (memberAdapter.data[position] as PlanMemberEntity).isChecked = true
                data.isChecked = true
                // Checking the last unchecked member turns the toggle back on; for example, when 3
                // of 3 members are checked.
                val isAllChecked = memberAdapter.data.filterIsInstance<PlanMemberEntity>().all { it.isChecked }
                allSelected = isAllChecked
                if (isAllChecked) {
                    binding.firstText.text = getString(R.string.btn_select_all)
                    binding.firstText.setTextColor(resources.getColor(R.color.c_FF039B86))
                    binding.firstText.setBackgroundResource(R.drawable.shape_bg_3db1a0_4)
                }
            }
            // Adds or removes only this member, matching the removal by userId.
            refreshSelection(data.isChecked, listOf(data))
        }
    }


    /**
     * Puts the current user before everyone else and treats all other pairs as equal. For o1 = A
     * and o2 = the current user, true.compareTo(false) is 1, so A goes after.
     */
    class CurrentUserFirstComparator : Comparator<PlanMemberEntity> {
        override fun compare(o1: PlanMemberEntity, o2: PlanMemberEntity): Int {
            return (o2.userId == AppPrefs.getUserId()).compareTo(o1.userId == AppPrefs.getUserId())
        }
    }

    /**
     * When isAdd is true, appends data without checking for duplicates. Otherwise it clears the
     * whole selection for select-all or removes each item by userId. It then tints the confirm
     * button c_FF039B86 if at least one member is selected and c_FFC0C0C2 if none is.
     */
    private fun refreshSelection(
        isAdd: Boolean,
        data: List<PlanMemberEntity>,
        refreshForSelectAll: Boolean = false
    ) {
        if (isAdd) {
            selectedMembers.addAll(data)
        } else {
            if (refreshForSelectAll) {
                selectedMembers.clear()
            } else {
                data.forEach { item ->
                    selectedMembers.removeIf { it.userId == item.userId }
                }
            }
        }
        if (selectedMembers.size > 0) {
            binding.titleText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.c_FF039B86)
            )
        } else {
            binding.titleText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.c_FFC0C0C2)
            )
        }
    }
}
