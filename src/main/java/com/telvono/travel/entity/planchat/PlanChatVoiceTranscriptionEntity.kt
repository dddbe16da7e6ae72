/*
 * Holds a message's transcription result; text and error are nullable and default to null.
 */
package com.telvono.travel.entity.planchat

data class PlanChatVoiceTranscriptionEntity(
    val messageId: String = "",
    val status: String = "",
    val text: String? = null,
    val error: String? = null,
)
