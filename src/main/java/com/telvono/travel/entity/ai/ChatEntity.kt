package com.telvono.travel.entity.ai

import java.util.UUID

/**
 * One chat message. role, isCompliant and count are fixed at construction, and the rest can
 * change. dataEntity may be null. A message built with defaults gets a fresh localId and counts as
 * final unless told otherwise.
 */
class ChatEntity(
    val role: String = "",
    var content: String = "",
    var isLoading: Boolean = false,
    /** An int, not a boolean; callers compare the value. */
    val isCompliant: Int = 0,
    var dataEntity: AiDataEntity? = null,
    val count: Int = 0,
    var locationCount: Int = 0,
    var localId: String = UUID.randomUUID().toString(),
    var likeType: Int = 0,
    var status: Int = 0,
    var recordId: String = "",
    var markDown: String = "",
    var isFinal: Boolean = true,
    var isStop: Boolean = false,
)
