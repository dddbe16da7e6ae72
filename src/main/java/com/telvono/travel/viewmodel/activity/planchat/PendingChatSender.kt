package com.telvono.travel.viewmodel.activity.planchat

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Waits for [job], then sends the message [key] if it is still pending and no send is running.
 */
class PendingChatSender(
    private val job: Job,
    private val model: PlanChatViewModel,
    private val key: String,
    private val immediate: Boolean
) {
    /**
     * Every check runs only after job finishes, so a key already removed from pending_chat_sends,
     * or a send started meanwhile, is skipped.
     */
    suspend operator fun invoke() {
        job.join()
        if ((model.savedState().get<List<String>>("pending_chat_sends").orEmpty().contains(key) &&
                model.isReady() &&
                !model.isSending()) &&
            model.sendJob()?.isActive != true
        ) {
            // With immediate, every pending chat is sent; otherwise only key, on the io
            // dispatcher.
            if (immediate) {
                model.sendPendingChats()
            } else {
                withContext(model.dispatchers.io) { model.sendPendingChat(key) }
            }
        }
    }
}
