/*
 * Road book record linking a plan to its config, content and detail IDs; every field has a
 * default.
 */
package com.telvono.travel.entity.roadbook

data class RoadBook(
    val routebookId: String?=null,
    val planId: String? = null,
    val config: RoadBookConfig?=null,
    val contentJson: ContentJson? = null,
    val count: Int = 0,
    val detailsIds: List<String>?=null,
    val status: Int = 0,
    val userId: String? = null
)
