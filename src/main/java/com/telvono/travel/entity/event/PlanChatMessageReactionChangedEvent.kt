/*
 * Event data class that wraps a single PlanChatReactionSnapshotEntity.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatReactionSnapshotEntity

data class PlanChatMessageReactionChangedEvent(
    val data: PlanChatReactionSnapshotEntity
)
