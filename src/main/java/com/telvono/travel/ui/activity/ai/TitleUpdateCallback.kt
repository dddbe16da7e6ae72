/*
 * Handles a title typed for one chat history entry. If it differs from entity.title, the callback
 * calls dismissBottomAnimationOf and then asks the activity's viewModel to update that entry at
 * the given list position.
 */
package com.telvono.travel.ui.activity.ai

import com.telvono.travel.entity.ai.AiChatHistoryEntity

class TitleUpdateCallback(
    private val entity: AiChatHistoryEntity,
    private val activity: PlanAIRouteNewActivity,
    private val position: Int
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        updateTitle(p1)
    }

    private fun updateTitle(newTitle: String) {
        if (entity.title == newTitle) {
            // 如果标题未变化，直接返回
            return
        }

        dismissBottomAnimationOf(activity)
        // 调用ViewModel更新标题
        activity.viewModel.updateChatTitle(entity, newTitle, position)
    }
}
