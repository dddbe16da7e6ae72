/*
 * Turns stored travel plans, luggage, bills and schedule details into plain data objects for
 * home-screen widgets, and manages the desktop and user widget records. Each build function first
 * loads the plan through travelPlanDataSource and returns null when the plan id is null, blank or
 * not found. The lateinit data sources must be assigned before any suspend function runs. Adding a
 * widget runs in this order: insert the record, read it back by appWidgetId, build its manage
 * properties, then send them to Analytics2.
 */
package unnamed

import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.appwidget.LuggageWidgetData
import com.telvono.travel.entity.appwidget.TodayTripWidgetData
import com.telvono.travel.entity.appwidget.TodayTripWidgetItem
import com.telvono.travel.entity.appwidget.TravelBillWidgetData
import com.telvono.travel.entity.appwidget.TravelBillWidgetItem
import com.telvono.travel.entity.appwidget.TravelRemindWidgetData
import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.entity.appwidget.WidgetDesktop
import com.telvono.travel.entity.appwidget.WidgetManageProperties
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.entity.travel.record.TravelTrafficRecordEntity

/**
 * 旅行小组件管理器
 * 负责数据加载、整备项管理、小组件行程绑定等逻辑
 */
class TravelWidgetManager : TravelDataRepository() {

    companion object {
    }

    /**
     * Reading any of these four lateinit sources before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widgetDesktopDataSource: WidgetDesktopDataSource

    lateinit var widgetUserDataSource: WidgetUserDataSource

    lateinit var travelBillDataSource: BillDataSource

    lateinit var travelLuggageDataSource: TravelLuggageDataSource

    /**
     * 关联行程已不存在时，将小组件从桌面移除并存为用户组件，返回 true；否则返回 false
     */
    suspend fun bindWidgetToPlan(widget: WidgetData): Boolean {
        // A null or blank plan id leaves the widget where it is and returns false.
        val planId = widget.expandPlanId ?: return false

        if (planId.isBlank()) return false

        val plan = travelPlanDataSource.getPlan(planId)
        // The widget is moved only when the plan lookup finds nothing. If the plan still exists,
        // nothing changes.
        if (plan != null) return false

        // 移动到组件库
        val widgetDesktopIds = listOf(widget.appWidgetId)
        // The desktop row is deleted first and the user-widget copy is saved second, so after a
        // true result the widget lives only in the user store.
        widgetDesktopDataSource.deleteByIds(widgetDesktopIds)

        val mWidgetData = widget.toUserWidget()

        widgetUserDataSource.save(mWidgetData)

        return true
    }

    /**
     * 移除多条 WidgetDesktop
     */
    suspend fun deleteWidgetDesktops(
        ids: List<Int>,
    ) = widgetDesktopDataSource.deleteByIds(ids)

    /**
     * Names longer than 8 characters keep their first 8 characters plus an ellipsis. A
     * 10-character name becomes 9 characters.
     */
    fun shortenPlaceName(name: String): String {
        if (name.length > 8) {
            return name.take(8) + "…"
        }
        return name
    }

    fun trafficBriefText(traffic: TravelTrafficRecordEntity): String {
        val depPlace = traffic.depPlace
        val arrPlace = traffic.arrPlace
        // If either end is empty, the result is an empty string, which toTodayTripItem then treats
        // as nothing to show.
        if (depPlace.isEmpty() || arrPlace.isEmpty()) return ""
        // Up to 16 characters combined, the entity's own briefText is used. Longer pairs are each
        // cut to 8 characters and placed into the string resource. For example, 10 + 7 characters
        // becomes 8 + "…" and 7.
        if (depPlace.length + arrPlace.length <= 16) return traffic.briefText
        val dep = shortenPlaceName(depPlace)
        val arr = shortenPlaceName(arrPlace)
        return TravelApplication.instance.getString(R.string.app_widget_today_trip_traffic_text, dep, arr)
    }

    suspend fun loadLuggageWidgetItems(planId: String): List<WidgetData> {
        // Returns only desktop widgets of the large luggage-list kind that are bound to this plan,
        // copied into a new list.
        val widgets = widgetDesktopDataSource.queryItems(planId, "app_widget_large_luggage_list")
        return widgets.toMutableList()
    }

    /**
     * 构建行李清单小组件数据（纯数据，无 UI）
     */
    suspend fun buildLuggageWidgetData(planId: String?): LuggageWidgetData? {
        if (planId == null || planId.isBlank()) return null

        val planEntity = travelPlanDataSource.getPlan(planId) ?: return null
        val allItems = travelLuggageDataSource.getLuggageByPlan(planId)
        // A plan name that is null or blank falls back to the default title.
        val title = planEntity.name.orEmpty().ifBlank { "行李清单" }

        // Status 1 counts as packed and only status 0 items are listed. An item with any other
        // status counts toward totalCount only. For statuses [1, 0, 2] the result is prepared 1,
        // total 3, and one listed item.
        val packedCount = allItems.count { it.status == 1 }
        val totalCount = allItems.size
        val unpackedItems = allItems.filter { it.status == 0 }

        return LuggageWidgetData(
            planId = planId,
            planName = title,
            preparedCount = packedCount,
            totalCount = totalCount,
            items = unpackedItems,
        )
    }

    // ==================== 今日行程小组件 ====================

    /**
     * 构建今日行程小组件数据（纯数据，无 UI）
     */
    suspend fun buildTodayTripWidgetData(planId: String?): TodayTripWidgetData? {
        if (planId == null || planId.isBlank()) return null

        val planEntity = travelPlanDataSource.getPlan(planId) ?: return null

        val now = ServerClock.now()
        val hasStartTime = planEntity.startTime > 0
        // Today and the start day are both cut to the start of the day, and the millisecond gap is
        // rounded to whole days. A trip starting today gives 0, so todayDay is 1. A trip starting
        // in 3 days gives -3, so todayDay is -2 and daysUntilTrip is 3.
        val daysFromTripStart = if (hasStartTime) {
            val todayStart = DateUtils.startOfDay(now)
            val tripStart = DateUtils.startOfDay(planEntity.startTime)
            Math.round((todayStart - tripStart) / 86400000.0)
        } else 0L
        val todayDay = if (hasStartTime) (daysFromTripStart + 1).toInt() else 0
        val isFromTheFuture = hasStartTime && daysFromTripStart < 0
        val daysUntilTrip = if (isFromTheFuture) -daysFromTripStart.toInt() else 0
        // When totalDays is 0 or less, the range is empty, so the plan is never in progress and no
        // items load.
        val isDuringTrip = todayDay in 1..planEntity.totalDays
        val isAfterTrip = hasStartTime && planEntity.totalDays > 0 && todayDay > planEntity.totalDays

        // Detail records are fetched only while the trip is in progress, and only those whose day
        // equals todayDay are kept.
        val todayItems = if (!isDuringTrip) {
            emptyList()
        } else {
            val detailRecords = detailDataSource.getDetailList(planId)
            detailRecords.filter { it.day == todayDay }
        }

        val tripId = planEntity.id
        val tripName = planEntity.name.orEmpty()

        // The branches are tried in order, so a missing start time wins first, then a finished
        // trip, then an upcoming one, then the day count.
        val dateDisplay = when {
            !hasStartTime -> "出行时间 待定"
            isAfterTrip -> {
                val start = DateUtils.formatMillisInZone(
                    planEntity.startTime, "M月d日",
                ) ?: ""
                val end = DateUtils.formatMillisInZone(
                    if (planEntity.endTime > 0) planEntity.endTime
                    else planEntity.startTime + DateUtils.getMillisPerDay() * (planEntity.totalDays - 1),
                    "M月d日",
                ) ?: ""
                if (!end.isBlank()) "$start — $end" else start
            }
            daysUntilTrip > 0 -> DateUtils.formatMillisInZone(
                planEntity.startTime, "M月d日",
            ).orEmpty() + " 出发"
            // Unlike the other dates here, the current date is formatted in the plan's own zone.
            todayDay > 0 -> DateUtils.formatMillisInZone(
                now, "M月d日",
                planEntity.zoneId,
            ).orEmpty() + "  第${todayDay}天"
            else -> "今日暂无行程"
        }
        val isOwner = planEntity.userId == AppPrefs.getUserId()

        // Details with an unknown schedule type or blank text are dropped.
        val domainItems = todayItems.mapNotNull { it.toTodayTripItem() }

        return TodayTripWidgetData(
            planId = tripId,
            title = tripName,
            dateText = dateDisplay,
            isInProgress = isDuringTrip,
            daysUntilStart = daysUntilTrip,
            isDateMissing = !hasStartTime,
            isCreator = isOwner,
            isFinished = isAfterTrip,
            items = domainItems,
        )
    }

    // ==================== 账单小组件 ====================

    suspend fun buildTravelBillWidgetData(planId: String?): TravelBillWidgetData? {
        if (planId == null || planId.isBlank()) return null

        val planEntity = travelPlanDataSource.getPlan(planId) ?: return null

        val bills = travelBillDataSource.getByPlan(planId)

        // Bills are grouped by name, and bills with a null or blank name share the "其它" group.
        val groupedTypes = bills.groupBy { it.name?.takeIf { n -> !n.isBlank() } ?: "其它" }
        val typeItems = groupedTypes.map { (name, entities) ->
            val totalMoney = entities.sumOf { it.money }
            // Each group's amount is the sum of its money values, and its icon comes from the
            // first bill in the group.
            TravelBillWidgetItem(
                name = name,
                amount = totalMoney,
                iconName = entities.firstOrNull()?.icon,
            )
        }.sortedWith(AmountDescComparator())

        val tripId = planEntity.id
        val tripName = planEntity.name.orEmpty().ifBlank { "旅行账单" }

        // The currency comes from the first bill only, and defaults to CNY when there are no
        // bills.
        val currency = bills.firstOrNull()?.currency ?: "CNY"
        val totalPaid = bills.sumOf { it.money }
        val budgetAmount = planEntity.budgetAmount
        val recordCount = bills.size

        return TravelBillWidgetData(
            planId = tripId,
            planName = tripName,
            currency = currency,
            total = totalPaid,
            budgetAmount = budgetAmount,
            billCount = recordCount,
            items = typeItems,
        )
    }

    suspend fun buildTravelRemindWidgetData(planId: String?): TravelRemindWidgetData? {
        if (planId == null || planId.isBlank()) return null

        val planEntity = travelPlanDataSource.getPlan(planId) ?: return null

        val type = planEntity.type
        val dateDisplay = when {
            planEntity.startTime > 0 -> DateUtils.formatMillisInZone(
                planEntity.startTime, "M月d日",
            ).orEmpty()
            else -> "待定"
        }

        val daysUntilStart = when {
            planEntity.startTime > 0 -> {
                val todayStart = DateUtils.startOfDay(ServerClock.now())
                val tripStart = DateUtils.startOfDay(planEntity.startTime)
                // This counts days from today to the start, the reverse of the today-trip
                // arithmetic, and clamps at 0. A trip that started 2 days ago gives -2, which is
                // shown as 0.
                val diff = Math.round((tripStart - todayStart) / 86400000.0)
                kotlin.math.max(diff.toInt(), 0)
            }
            else -> 0
        }

        val planName = planEntity.name.orEmpty().ifBlank { "行程提醒" }

        // The in-progress and finished flags come from plan.type (1 and 3), not from dates as in
        // buildTodayTripWidgetData.
        return TravelRemindWidgetData(
            planId = planEntity.id,
            planName = planName,
            daysUntilStart = daysUntilStart,
            departureDate = dateDisplay,
            isDateMissing = planEntity.startTime <= 0,
            isCreator = planEntity.userId == AppPrefs.getUserId(),
            isInProgress = type == 1,
            isFinished = type == 3,
        )
    }

    /**
     * 获取行程的整备项列表
     */
    suspend fun fetchLuggages(planId: String): List<TravelLuggageEntity> {
        return travelLuggageDataSource.loadLuggages(planId)
    }

    /**
     * 根据关联行程生成小组件管理属性
     */
    suspend fun buildWidgetManageProperties(widget: WidgetData): WidgetManageProperties {
        // A null or blank plan id skips both lookups, which leaves plan null and the luggage list
        // empty.
        val planId = widget.expandPlanId?.takeIf { !it.isBlank() }
        val plan = planId?.let { travelPlanDataSource.getPlan(it) }
        val luggages = planId?.let {
            travelLuggageDataSource.getLuggageByPlan(it)
        } ?: emptyList()

        // The checks are ordered. Statuses [1, 1] give "整备完成", [1, 0] give "整备中", [2, 0] give
        // "已添加", and [0, 0] give "未整备".
        val packStatus = when {
            luggages.isEmpty() -> "未添加"
            luggages.all { it.status == 1 } -> "整备完成"
            luggages.any { it.status == 1 } -> "整备中"
            luggages.any { it.status != 0 } -> "已添加"
            else -> "未整备"
        }

        // The four known base ids map to fixed names. Any other id uses widget.name, or the
        // category if reading the name throws.
        val name = when (widget.widgetBaseId) {
            "app_widget_small_travel_remind" -> "行程提醒"
            "app_widget_middle_travel_bill" -> "账单展示"
            "app_widget_large_luggage_list" -> "行李清单"
            "app_widget_large_today_trip" -> "今日行程"
            else -> runCatching { widget.name }.getOrDefault(widget.category)
        }

        val size = widget.size
        // A missing plan, or any type other than 1 and 3, is reported as "未出行".
        val startStatus = when (plan?.type) {
            3 -> "已结束"
            1 -> "出行中"
            else -> "未出行"
        }

        return WidgetManageProperties(
            name = name,
            size = size,
            planStatus = startStatus,
            listStatus = packStatus,
            isDate = plan != null && plan.startTime > 0,
            isBudget = plan != null && plan.budgetAmount > 0,
        )
    }

    /**
     * 添加小组件到桌面记录，成功后按标签记录该小组件的管理属性
     */
    suspend fun addWidgetDesktop(widgetDesktop: WidgetDesktop): Long {
        val id = widgetDesktopDataSource.insertWidgetDesktop(widgetDesktop)
        // A non-positive id is returned unchanged and no event is tracked.
        if (id <= 0) return id
        // The stored record is read back by appWidgetId, and tracking is skipped if it cannot be
        // found.
        val data = findWidgetDesktop(widgetDesktop.appWidgetId) ?: return id
        trackWidgetAdded("添加小组件", data)
        return id
    }

    /**
     * 同步行程整备项
     */
    suspend fun syncPlanLuggage(planId: String): Boolean {
        val planIds = listOf(planId)
        // Only this one plan is submitted. A failed result returns false without reading any local
        // counts.
        val result = dataApiDataSource.submitItemList(planIds)

        if (!result.isSuccess) {
            return false
        }
        // After a successful submit, the result is true only if at least one item for the plan has
        // status 1.
        val packedCount = travelLuggageDataSource.countByPlanAndStatus(planId, 1)
        return packedCount > 0
    }

    suspend fun findWidgetDesktop(appWidgetId: Int): WidgetData? {
        return widgetDesktopDataSource.findByAppWidgetId(appWidgetId)
    }

    /**
     * Declared inside the manager so it can use trafficBriefText. Schedule type 0 maps to traffic,
     * 1 to location and 2 to hotel.
     */
    fun DetailListEntity.toTodayTripItem(): TodayTripWidgetItem? {
        val scheduleType = scheduleType
        val displayText = when (scheduleType) {
            0 -> traffic?.let { traffic -> trafficBriefText(traffic) }
            1 -> location?.briefText
            2 -> hotel?.briefText
            else -> null
        }.orEmpty()
        if (displayText.isBlank()) return null
        return TodayTripWidgetItem(
            type = this.scheduleType,
            title = displayText,
        )
    }

    // ==================== 事件上报 ====================

    /**
     * 生成小组件管理属性，成功后按标签记录
     */
    suspend fun trackWidgetAdded(tag: String, widget: WidgetData) {
        // Any failure while building the properties is swallowed, so no event is sent and the
        // caller is never interrupted.
        runCatching { buildWidgetManageProperties(widget) }
            .onSuccess { Analytics2.track(tag, it.toEventMap()) }
    }
}
