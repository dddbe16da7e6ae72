/*
 * Gates plan-chat sharing behind the server's group chat entry flag. One path shows a share dialog
 * for a guide travel, and the other loads share targets on the IO dispatcher and hands them to a
 * callback on the activity's lifecycle scope. Loading checks the flag both before and after the
 * network call.
 */
package com.telvono.travel.ui.dialog.planchat

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.planchat.PlanChatTargetEntity
import com.telvono.travel.entity.recommend.RecommendTravel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.PlanChatEntryPoint

object PlanChatShareHelper {
    fun shareGuideTravel(activity: FragmentActivity, travel: RecommendTravel) {
        showShareDialog(activity, PlanChatShareDialog.newInstance("guide", travel = travel))
    }

    fun showShareDialog(activity: FragmentActivity, dialog: PlanChatShareDialog) {
        if (!ServerConfig.instance.groupChatEntry) {
            return
        }
        // Showing is skipped once state is saved, because showing then would throw
        // IllegalStateException. It is also skipped when a dialog with the same tag is already
        // attached, so repeated calls never stack dialogs.
        if (!activity.supportFragmentManager.isStateSaved && activity.supportFragmentManager.findFragmentByTag("plan_chat_share") == null) {
            dialog.show(activity.supportFragmentManager, "plan_chat_share")
        }
    }

    fun loadShareTargets(
        activity: FragmentActivity,
        callback: (List<PlanChatTargetEntity>) -> Unit
    ) {
        if (!ServerConfig.instance.groupChatEntry) {
            callback(emptyList())
            return
        }
        val userId = AppPrefs.getUserId()
        val entryPoint = EntryPoints.get(
            activity.applicationContext,
            PlanChatEntryPoint::class.java
        )
        activity.lifecycleScope.launch {
            val targets = withContext(Dispatchers.IO) {
                // A null data field becomes an empty list instead of reaching the callback.
                entryPoint.planChatRepository().safeCall { entryPoint.targetApi().loadPlanChatTargets(userId) }.data.orEmpty()
            }
            // If the activity is finishing, the callback is never called at all.
            if (!activity.isFinishing) {
                // The entry may have been switched off while loading.
                callback(if (!ServerConfig.instance.groupChatEntry) emptyList() else targets)
            }
        }
    }
}
