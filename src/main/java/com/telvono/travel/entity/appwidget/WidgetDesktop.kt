package com.telvono.travel.entity.appwidget

import unnamed.AppPrefs

/**
 * userId defaults to AppPrefs.userId, read when each instance is constructed.
 */
data class WidgetDesktop(
    var appWidgetId: Int = 0, // 安卓桌面的WidgetId
    var userId: String = AppPrefs.userId, // 保存这些数据的用户
    var userWidgetId: Long = 0, // 用户的WidgetId
    var type: Int = 0, // Widget类型
)
