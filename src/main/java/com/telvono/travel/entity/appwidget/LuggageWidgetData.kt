/*
 * Carries a plan's luggage counts and items for a widget.
 */
package com.telvono.travel.entity.appwidget

import com.telvono.travel.entity.travel.TravelLuggageEntity

/**
 * JvmOverloads lets Java omit trailing default arguments.
 */
data class LuggageWidgetData @JvmOverloads constructor(
    val planId: String = "",
    val planName: String = "行李清单",
    val preparedCount: Int = 0,
    val totalCount: Int = 0,
    val items: List<TravelLuggageEntity> = emptyList()
)
