/*
 * Flow collector that shows each emitted string as a toast over the plan chat activity.
 */
package com.telvono.travel.ui.activity.planchat

import unnamed.ToastUtils2
import kotlinx.coroutines.flow.FlowCollector

class ToastCollector(private val activity: PlanChatActivity) : FlowCollector<String> {
    suspend fun showMessage(msg: String) {
        ToastUtils2.showToast(activity, msg, 0, 2, null)
    }

    override suspend fun emit(value: String) = showMessage(value)
}
