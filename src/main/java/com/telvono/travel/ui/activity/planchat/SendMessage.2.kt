package com.telvono.travel.ui.activity.planchat

class SendMessage(
    private val activity: PlanChatActivity,
    private val message: String
) {
    /**
     * Returns whatever sendTextMessage yields for the view model's current plan id and this
     * message.
     */
    suspend operator fun invoke(): Any? {
        return activity.viewModel.repository.sendTextMessage(activity.viewModel.planId, message)
    }
}
