/*
 * Holds a single preference tag's title and intro text.
 */
package com.telvono.travel.entity.ai.preference

data class GoohAiPreferenceTagEntity(
    var title: String = "",
    var intro: String = ""
)
