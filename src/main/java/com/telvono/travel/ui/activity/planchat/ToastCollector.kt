package com.telvono.travel.ui.activity.planchat

import unnamed.ToastUtils2
import unnamed.f31

/**
 * Shows each emitted string as a toast on the activity.
 */
class ToastCollector(private val activity: PlanChatActivity) : f31<String> {
    suspend fun showMessage(msg: String) {
        ToastUtils2.showToast(activity, msg, 0, 2, null)
    }

    override suspend fun emit(p1: String) = showMessage(p1)
}
