/*
 * Invokable wrapper that suspends on the activity's membersRepository.savePlan for one entity and
 * returns its result.
 */
package com.telvono.travel.ui.activity.planchat

import com.telvono.travel.entity.travel.PlanDetailEntity

class SavePlan(
    private val activity: PlanChatActivity,
    private val entity: PlanDetailEntity
) {
    suspend operator fun invoke(): Any? {
        return activity.membersRepository.savePlan(entity)
    }
}
