package com.telvono.travel.entity.appwidget

/**
 * Widget预览所需要的数据
 */
data class WidgetPreviewData(
    val widgetId: Long, // 桌面组件id
    val todayTrip: TodayTripWidgetData? = null, // 当天日程
    val travelBill: TravelBillWidgetData? = null, // 账单展示
    val luggage: LuggageWidgetData? = null, // 行李清单
    val travelRemind: TravelRemindWidgetData? = null, // 行程倒计时
)
