package com.telvono.travel.entity.publish

/** One page of the user's publications. */
data class PublishPageEntity(
    val isEnd: Boolean = true,
    val items: List<PublishEntity>? = null,
    val totalCount: Int = 0,
)
