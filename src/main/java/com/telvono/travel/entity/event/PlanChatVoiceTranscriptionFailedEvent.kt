/*
 * Holds one PlanChatVoiceTranscriptionEntity as data, with data-class equality and copy.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatVoiceTranscriptionEntity

data class PlanChatVoiceTranscriptionFailedEvent(
    val data: PlanChatVoiceTranscriptionEntity
)
