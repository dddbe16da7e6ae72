/*
 * Collects pairs of message rows and reactions keyed by message id, and turns the rows into
 * message items. It publishes reaction-applied copies to messagesLiveData and stores the
 * unmodified items in the repository. It then compares the non-failed local rows with the previous
 * list, which is held in the shared lastList reference. Only when they differ does it launch
 * emitMessageUpdate on the background dispatcher.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessageSenderEntity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(
    private val viewModel: PlanChatViewModel,
    private val lastList: kotlin.jvm.internal.Ref.ObjectRef<List<PlanChatLocalMessageEntity>?>,
    private val scope: CoroutineScope
) : FlowCollector<Pair<List<PlanChatMessageSenderEntity>, Map<String, List<PlanChatReactionEntity>>>> {
    override suspend fun emit(value: Pair<List<PlanChatMessageSenderEntity>, Map<String, List<PlanChatReactionEntity>>>) {
        val messageRows = value.first
        val reactionsByMessageId = value.second
        // Returns before touching LiveData or the repository while the view model is not ready or
        // not active, so such emissions are dropped.
        if (!viewModel.isReady || !viewModel.isActive) return
        val converter = viewModel.repository.getRepository()
        val messageItems = messageRows.map { messageRow -> converter.toMessageItem(messageRow) }
        val visibleMessages = messageItems
            .map { message ->
                message.copy(
                    message = viewModel.repository.applyReaction(
                        viewModel.planId,
                        message.message,
                        reactionsByMessageId
                    )
                )
            }
        viewModel.messagesLiveData.value = visibleMessages
        // 仓库保存的是未套用反应的原始消息项
        viewModel.repository.updateMessages(viewModel.planId, messageItems)
        val messages = messageRows.map { it.row }
            .filter { !it.failed }
        // List equality decides the refresh: an unchanged set of non-failed rows skips the
        // background emitMessageUpdate call.
        if (messages == lastList.element) return
        lastList.element = messages
        scope.launch(viewModel.dispatchers.background) {
            viewModel.emitMessageUpdate(messages)
        }
    }
}
