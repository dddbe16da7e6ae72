/*
 * Records one chosen preference, its category title, and a custom flag.
 */
package com.telvono.travel.entity.ai.preference

data class GoohAiSelectedPreferenceEntity(
    var categoryTitle: String = "",
    var title: String = "",
    var intro: String = "",
    var isCustom: Boolean = false
)
