/*
 * Holds one preference category: its order, title, selection count and tags.
 */
package com.telvono.travel.entity.ai.preference

data class GoohAiPreferenceEntity(
    var order: Int = 0,
    var title: String = "",
    var selectionCount: Int = 0,
    var tags: MutableList<GoohAiPreferenceTagEntity> = mutableListOf()
)
