/*
 * Holds the options chosen on the widget management page and turns them into an event property
 * map, where the keys beyond name, size and plan_status depend on the plan status and the widget
 * name.
 */
package com.telvono.travel.entity.appwidget

/**
 * widget管理页面的属性
 */
data class WidgetManageProperties(
    val name: String, // 组件名称
    val size: String, // 组件大小
    val planStatus: String, // 选中的行程状态
    val listStatus: String, // 选中的列表类型（行李、账单）
    val isDate: Boolean, // 选中的行程状态种类之一（倒计时、日期）
    val isBudget: Boolean, // 是否选中预算
) {
    /**
     * 转成添加桌面组建打点属性结构
     */
    fun toEventMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            "name" to name,
            "size" to size,
            "plan_status" to planStatus
        )
        // is_date is added only when the plan status is 未出行; every other status leaves it out.
        if (planStatus == "未出行") {
            map["is_date"] = isDate
        }
        // Only 行李清单 adds list_status and only 账单展示 adds is_budget; any other name returns the map
        // with just the shared keys.
        return if (name == "行李清单") {
            map["list_status"] = listStatus
            map
        } else if (name == "账单展示") {
            map["is_budget"] = isBudget
            map
        } else {
            map
        }
    }
}
