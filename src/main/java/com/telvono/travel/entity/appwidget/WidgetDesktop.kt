package com.telvono.travel.entity.appwidget

import unnamed.AppPrefs

/**
 * userId defaults to AppPrefs.getUserId(), read when each instance is constructed.
 */
data class WidgetDesktop(
    var appWidgetId: Int = 0, // 安卓桌面的WidgetId
    var userId: String = AppPrefs.getUserId(), // 保存这些数据的用户
    var userWidgetId: Long = 0, // 用户的WidgetId
    var type: Int = 0, // Widget类型
)
