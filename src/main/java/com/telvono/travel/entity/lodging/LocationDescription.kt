/*
 * Holds one content string, which defaults to empty when not given.
 */
package com.telvono.travel.entity.lodging

data class LocationDescription(
    val content: String = "",
)
