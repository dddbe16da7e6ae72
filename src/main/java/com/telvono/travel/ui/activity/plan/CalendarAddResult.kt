package com.telvono.travel.ui.activity.plan

/** What a saved change of the quick edit page leaves: whether the plan still fills in, and a note. */
data class CalendarAddResult(
    val progressive: Boolean? = null,
    val updateMaterial: Boolean? = null,
    val calendarConfig: Config? = null,
) {
    data class Config(val message: String?)
}

/** The plan's message for a saved change: the result, its index (-1: none) and its lines. */
data class GeminiSearchParams(val result: CalendarAddResult, val index: Int, val lines: List<String>)

data class TripMessageNew(val params: GeminiSearchParams, val result: CalendarAddResult)

/** A loaded value, or the message it failed with. */
data class ResultData<T>(val data: T?, val msg: String? = null) {
    companion object {
        fun <T> success(data: T) = ResultData(data)
    }
}

enum class OrderStatus { UNPAID, PAID }

data class OrderSignal(val status: OrderStatus)
