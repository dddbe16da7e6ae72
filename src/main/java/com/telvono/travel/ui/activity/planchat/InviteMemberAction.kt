/*
 * Click handler that ignores its argument. It sets the plan entity's share type, posts UpdatePlan
 * on the default EventBus, and then opens the invite dialog for this plan.
 */
package com.telvono.travel.ui.activity.planchat

import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.dialog.travel.InviteMemberDialog
import org.greenrobot.eventbus.EventBus

class InviteMemberAction(
    private val entity: PlanDetailEntity,
    private val activity: PlanChatActivity
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        entity.shareType = 2
        EventBus.getDefault().post(UpdatePlan())
        // The dialog receives the plan id, the plan name and the size of the normal member list.
        InviteMemberDialog.newInstance(
            PlanChatActivity.getPlanId(activity),
            entity.name,
            entity.normalMemberList.size,
            3
        ).show(activity.getSupportFragmentManager())
    }

}
