/*
 * Applies a chosen set of sharing members to the bill being edited. It forwards the selection,
 * sets sharingType, copies the user ids, shows the avatars of the plan members who were picked,
 * and then refreshes the sharing view.
 */
package com.telvono.travel.ui.activity.bill

import com.telvono.travel.entity.bill.BillSharingSelection
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import unnamed.Callback2
import unnamed.ListUtils2

class SharingSelectionCallback(
    private val activity: BillEditActivity,
    private val planDetail: PlanDetailEntity
) : Callback2<Any?> {
    override fun onResult(selection: Any?) {
        onSelectionChanged(selection as BillSharingSelection?)
    }

    /**
     * 分摊成员选择回调
     */
    fun onSelectionChanged(selection: BillSharingSelection?) {
        // A null selection changes nothing.
        if (selection == null) return
        activity.updateSharingSelection(selection)
        // A custom split is stored as 1, and any other split as 0.
        activity.bill.sharingType = if (selection.isCustom) 1 else 0
        activity.updateSharingUserIds(ListUtils2.toMutableList(selection.userIds))
        val filteredMembers = ArrayList<PlanMemberEntity?>()
        // Members are filtered by userId in the plan's own order, so any id that is not in
        // planDetail.memberList gets no avatar.
        for (member in planDetail.memberList) {
            if (selection.userIds.contains(member.userId)) {
                filteredMembers.add(member)
            }
        }
        val selectedMembers = ListUtils2.toMutableList(filteredMembers)
        activity.binding.memberAvatar.setVisibility(android.view.View.VISIBLE)
        // The avatar count passed in is the number of matched members, which can be fewer than the
        // selected ids.
        activity.binding.memberAvatar.updateMembers(selectedMembers, selectedMembers.size, 2)
        // This runs last, after the bill and the avatars have been updated.
        activity.refreshSharingView()
    }
}
