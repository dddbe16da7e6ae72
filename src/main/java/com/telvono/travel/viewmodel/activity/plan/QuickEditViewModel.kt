/*
 * Holds the quick-edit state of one travel plan: the card list, the sort changes not yet sent, and
 * the transport routes between consecutive stops. loadPlan and refresh fetch cards, plan and saved
 * transports on the IO dispatcher, then switch to the main dispatcher and call updateContent,
 * which applies pendingChanges to the cards and rebuilds routes through applyTransports. Edits
 * such as moveCardsToDay, optimizeDay and updateRoute record changes and rebuild. Per-day route
 * queries are dropped once the version counter has moved on. submit sends pendingChanges and
 * reports through finishResult or submitResult, and other server calls go through runAction to
 * actionResult.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.QuickEditContentEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppPrefs
import unnamed.ItineraryEditor
import unnamed.JsonHelper
import unnamed.LocationUtils
import unnamed.TransportRecordDataSource
import unnamed.TravelPlanManager
import unnamed.TravelPlanRepository
import unnamed.ViewModelDependencies

/**
 * itineraryEditor builds card lists and transport records, travelPlanManager performs the plan
 * calls (sort, copy, remove, delete days, reset), travelPlanRepository queries and saves routes,
 * and transportRecordDataSource supplies saved transports for a plan.
 */
class QuickEditViewModel(
    private val itineraryEditor: ItineraryEditor,
    private val travelPlanManager: TravelPlanManager,
    private val travelPlanRepository: TravelPlanRepository,
    private val transportRecordDataSource: TransportRecordDataSource,
    dependencies: ViewModelDependencies
) : BaseViewModel(itineraryEditor, dependencies) {

    companion object

    // 刷新/加载行程的任务
    private var refreshJob: Job? = null

    // 按天查询路线的任务
    private var pendingJob: Job? = null

    // 提交排序的任务
    private var submitJob: Job? = null

    // 路线优化任务
    private var routeSyncJob: Job? = null

    // 路线查询版本号：每次失效后递增，旧版本的查询结果不再应用
    @Volatile
    private var version = 0

    // 待应用的交通方式：仅当 planId 匹配本次加载的 plan 时应用，避免切换计划后误用旧数据
    @Volatile
    private var pendingTransport: Pair<String, List<LocationRouteEntity>>? = null

    // 上一次生效的交通方式偏好：同一行程偏好变化时清空已查询的交通方式
    private var lastTransportPref: Pair<String, String?>? = null

    // 当前内容
    private var content: QuickEditContentEntity? = null

    /**
     * Incremented on every updateContent call and stored in each QuickEditContentEntity, so two
     * rebuilt snapshots of the same plan can be told apart; replaceRoute keeps the current value.
     */
    private var revision = 0L

    /**
     * Receives every rebuilt content and every single-route patch; postValue lets both the
     * main-thread and IO paths publish.
     */
    private val contentData = MutableLiveData<QuickEditContentEntity>()

    // 加载失败事件
    private val loadError = MutableLiveData<Unit>()

    // 当前卡片快照
    private var sortedDetails: List<SortDetailEntity> = emptyList()

    // 待提交的排序改动：key=tripDetailId
    private val pendingChanges: LinkedHashMap<String, SortChangeEntity> = LinkedHashMap()

    // 已查询到的交通方式：key=(depRecordId, arrRecordId)
    private val transportOverrides: ConcurrentHashMap<Pair<String, String>, LocationRouteEntity> = ConcurrentHashMap()

    // 用户编辑过的路线：key=(depRecordId, arrRecordId)，重建路线时优先使用
    private val editedRoutes: ConcurrentHashMap<Pair<String, String>, LocationRouteEntity> = ConcurrentHashMap()

    // 提交结果
    private val finishResult = MutableLiveData<ApiResult<*>>()
    /**
     * Gets the outcome of submits that do not finish the screen, including failures; finishResult
     * gets the others.
     */
    private val submitResult = MutableLiveData<ApiResult<*>>()
    /**
     * Updated on every updateContent; removeCards reads its value to find the plan id.
     */
    private val planData = MutableLiveData<PlanDetailEntity>()
    private val optimizeResult = MutableLiveData<Any?>()

    /**
     * clearNotice posts null here.
     */
    private val notice = MutableLiveData<Any?>()
    /**
     * Routes waiting to be saved; flushPendingItems hands a copy to the repository and empties it,
     * and markSmartPlan empties it without saving.
     */
    private var pendingSubmitItems: MutableList<LocationRouteEntity> = ArrayList()

    private val extraCache: MutableMap<Any, Any> = LinkedHashMap()

    /**
     * Filled by loadAreaRoutes with the repository result for one plan day.
     */
    private val areaRoutes = MutableLiveData<Any?>()
    /**
     * Gets the raw loadPlanDetails result from refresh, or a 400 when an exception occurs.
     */
    private val refreshResult = MutableLiveData<ApiResult<*>>()
    /**
     * Single outlet for every runAction call, so copy, remove, delete-day and reset results all
     * arrive here.
     */
    private val actionResult = MutableLiveData<ApiResult<*>>()

    private val requests = MutableSharedFlow<Any>(replay = 6)

    /**
     * Posted once after an immediate route query batch has been applied to content.
     */
    private val routeUpdate = MutableLiveData<Any?>()
    /**
     * Starts false, is posted false when optimizeDay starts, and true after the reordered changes
     * have been applied.
     */
    private val optimizeDone = MutableLiveData<Boolean>(false)

    // 把卡片移动到指定天，生成各天的新排序
    fun moveCardsToDay(cards: List<SortDetailEntity>, day: Int, refreshDay: Int?): ApiResult<Any> {
        // Nothing can move before the first load, so a missing content returns 400 with the
        // refresh-failed text.
        val current = content
            ?: return ApiResult(400, TravelApplication.appContext().getString(R.string.refresh_failed))
        // The target day is valid only when a title card exists for it.
        if (current.cards.any { it.isTitle && it.day == day }) {
            val movedIds = cards.map { it.tripDetailId }.toSet()
            val allCards = current.cards.filter { !it.isTitle && !it.isAdd }
            // Cards already on the target day do not move; if every selected card is already
            // there, 200 is returned and nothing is recorded.
            val moved = allCards.filter { it.tripDetailId in movedIds && it.day != day }
            if (moved.isEmpty()) {
                return ApiResult(200)
            }
            val movedTripIds = moved.map { it.tripDetailId }.toSet()
            // Cards that stay put, grouped by their current day, keep their relative order.
            val remainingByDay = allCards.filter { it.tripDetailId !in movedTripIds }.groupBy { it.day }
            val changes = ArrayList<SortChangeEntity>()
            // Each day that lost a card, plus the target day, is renumbered from 0, with moved
            // cards appended to the target. Example: moving B from day 1 [A,B,C] to day 2 [D]
            // gives day 1 A=0, C=1 and day 2 D=0, B=1.
            for (changedDay in moved.map { it.day }.toSet() + day) {
                val dayCards = (remainingByDay[changedDay] ?: emptyList()) +
                        (if (changedDay == day) moved else emptyList())
                changes.addAll(dayCards.mapIndexed { index, card ->
                    SortChangeEntity(card.tripDetailId, changedDay, index)
                })
            }
            // Records the changes, rebuilds content and, when refreshDay is given, re-queries that
            // day's routes.
            applyChanges(changes, refreshDay)
            return ApiResult(200)
        }
        return ApiResult(400, TravelApplication.appContext().getString(R.string.string_quick_edit_invalid_target_day))
    }

    // 是否需要查询路线（9 为直线距离，不查询）
    private fun needsRouteQuery(route: LocationRouteEntity): Boolean {
        val key = route.depRecordId to route.arrRecordId
        // Mode 9 and user-edited routes are never queried. Otherwise a route is queried when its
        // mode or takeTime is negative, or when takeTime is 0 and no override is stored yet.
        // Example: mode 2 with takeTime 0 is queried once; after the result is stored in
        // transportOverrides it is skipped.
        return route.mode != 9 && !editedRoutes.containsKey(key) &&
                (route.mode < 0 || route.takeTime < 0L || route.takeTime == 0L && !transportOverrides.containsKey(key))
    }

    fun loadAreaRoutes(planId: String, day: Int, areaInfo: AreaInfo? = null) {
        // Runs on IO and posts the repository result without checking it.
        viewModelScope.launch(dispatchers.io) {
            areaRoutes.postValue(travelPlanRepository.queryAreaRoutes(planId, day, areaInfo))
        }
    }

    private suspend fun handleSubmitResult(
        result: ApiResult<*>,
        finish: Boolean,
        confirmedCards: List<SortDetailEntity>? = null,
    ) {
        // pendingChanges and content are only changed on the main dispatcher, so the submit result
        // is applied there too.
        withContext(dispatchers.main) {
            if (result.isSuccess) {
                // Without confirmed cards every pending change is cleared. Otherwise content is
                // rebuilt from the confirmed cards and changes recorded meanwhile stay pending.
                if (confirmedCards != null) {
                    updateContent(confirmedCards)
                } else {
                    pendingChanges.clear()
                }
            }
            // Exactly one of the two LiveData receives the result, whether it succeeded or not.
            if (finish) finishResult.postValue(result) else submitResult.postValue(result)
        }
    }

    // 只替换显示中的路线，不改编辑记录
    private fun replaceRoute(updated: LocationRouteEntity) {
        // Before the first load there is nothing to patch.
        val currentContent = content ?: return
        val merged = currentContent.routes.map { existing ->
            if (existing.depRecordId == updated.depRecordId && existing.arrRecordId == updated.arrRecordId) {
                // The result keeps the displayed row's day and addresses, and the copy leaves the
                // passed route, which may also be stored in transportOverrides or editedRoutes,
                // unmodified.
                updated.copy().apply {
                    day = existing.day
                    depAddress = existing.depAddress
                    arrAddress = existing.arrAddress
                }
            } else {
                existing
            }
        }
        // Only the routes change; cards, plan and revision stay as they were.
        val updatedContent = currentContent.copy(routes = merged)
        content = updatedContent
        contentData.postValue(updatedContent)
    }

    // 按卡片和待提交改动重建内容
    private fun updateContent(entityList: List<SortDetailEntity>, currentPlan: PlanDetailEntity? = content?.plan) {
        // Throws when no plan is passed and none has been loaded yet.
        val plan = requireNotNull(currentPlan)
        // Routes are about to be rebuilt, so in-flight queries for the old routes are cancelled
        // and their results discarded.
        invalidateRoutes()
        // 同一行程偏好变化时清空已查询的交通方式
        val lastPref = lastTransportPref
        // Only a preference change within the same plan id clears overrides. Setting
        // pendingTransport to an empty list for that plan also stops saved transports from being
        // reapplied.
        if (lastPref?.first == plan.id && lastTransportPref?.second != plan.transportPreference) {
            transportOverrides.clear()
            pendingTransport = plan.id to emptyList()
        }
        lastTransportPref = plan.id to plan.transportPreference
        // Copies are kept as the baseline, so the caller mutating its items later does not shift
        // the baseline that pending changes are applied to.
        val cardSnapshot = entityList.map { it.copy() }
        sortedDetails = cardSnapshot
        val cards = entityList.filter { !it.isTitle && !it.isAdd }
        val oldCardsByTripDetailId = cards.associateBy { it.tripDetailId }
        val activeDays = entityList.filter { it.isTitle }.map { it.day }.toSet()
        // A change is dropped when its card is no longer in the list or when its target day no
        // longer has a title card.
        pendingChanges.entries.removeAll { entry ->
            val card = oldCardsByTripDetailId[entry.key]
            card == null || entry.value.day !in activeDays
        }
        // The target layout is the snapshot with every remaining pending change applied.
        var baseCards = itineraryEditor.buildContent(sortedDetails, pendingChanges.values)
        val currentCardsByDay =
            sortedDetails.filter { !it.isTitle && !it.isAdd }.groupBy { it.day }
        val targetCardsByDay =
            baseCards.filter { !it.isTitle && !it.isAdd }.groupBy { it.day }

        // 改动后与当前顺序一致的天，其改动不再需要提交
        val unchangedDays = targetCardsByDay.filter { (day, list) ->
            list.map { it.tripDetailId } == (currentCardsByDay[day] ?: emptyList()).map { it.tripDetailId }
        }
        val unchangedTripDetailIds = unchangedDays.values.flatten().map { it.tripDetailId }.toSet()
        // The layout is rebuilt only if that pruning removed something.
        if (pendingChanges.entries.removeAll { it.key in unchangedTripDetailIds }) {
            baseCards = itineraryEditor.buildContent(sortedDetails, pendingChanges.values)
        }

        val finalCards = baseCards
        val finalEntities = finalCards.filter { !it.isTitle && !it.isAdd }
        // Positions of all cards are passed on, not just the changed ones, so transport records
        // are built for the full final order.
        val moveChanges = finalEntities.map { SortChangeEntity(it.tripDetailId, it.day, it.sort) }
        // Saved transports are used only when they were loaded for this same plan.
        val fetchedTransports: List<LocationRouteEntity> = pendingTransport
            ?.takeIf { it.first == plan.id }
            ?.second
            ?: emptyList()
        val rebuilt = finalEntities.map { it.tripDetailId }.let {
            itineraryEditor.buildTransportRecords(plan, moveChanges, it.toSet())
        }
        val routes = applyTransports(plan, rebuilt, fetchedTransports)
        // Bumped only after the routes are ready, so each published entity carries a new revision.
        revision++
        val entity = QuickEditContentEntity(plan, finalCards, routes, revision)
        content = entity
        planData.postValue(plan)
        contentData.postValue(entity)
    }

    // 查询单条路线，超时或无效时退回原路线
    private suspend fun queryRoute(route: LocationRouteEntity): LocationRouteEntity {
        // A query that takes longer than 20 seconds yields null and falls back to the original
        // route.
        val result = withTimeoutOrNull(20000L) {
            travelPlanRepository.queryRoute(route)
        }
        if (result != null) {
            // Results with a negative mode, or a non-straight-line result with negative takeTime,
            // are rejected.
            val valid = result.takeIf { !(it.mode < 0 || it.mode != 9 && it.takeTime < 0L) }
            if (valid != null) {
                // The requested route's day is kept on the result, and straight-line results carry
                // no travel time.
                valid.day = route.day
                if (valid.mode == 9) {
                    valid.takeTime = 0L
                }
                return valid
            }
        }
        // Fallback keeps the route's endpoints, turns an unset mode into straight line and clears
        // time and lines. Because queryRoutes stores it as an override, needsRouteQuery will not
        // pick it again.
        return route.copy().apply {
            if (mode < 0) {
                mode = 9
            }
            takeTime = 0L
            polyLine = null
            busLine = null
        }
    }

    private suspend fun queryRoutes(routes: List<LocationRouteEntity>, requestVersion: Int, immediate: Boolean) {
        // All needed queries run in parallel, and the block waits for every one of them; an
        // exception from any query fails the whole batch, so none of its results are applied.
        coroutineScope {
            val results = routes.filter { needsRouteQuery(it) }
                .map { route -> async { queryRoute(route) } }
                .awaitAll()
            withContext(dispatchers.main) {
                // Results from a batch started before the latest invalidateRoutes are thrown away.
                if (requestVersion != version) return@withContext
                for (route in results) {
                    // Storing the result lets later rebuilds in applyTransports reuse it instead
                    // of querying again.
                    transportOverrides[route.depRecordId to route.arrRecordId] = route
                    replaceRoute(route)
                }
                if (immediate) {
                    routeUpdate.postValue(Unit)
                }
            }
        }
    }

    fun refresh(planId: String) {
        // Invalidates route queries and cancels any earlier load so only the newest refresh can
        // write content.
        invalidateRoutes()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(dispatchers.io) {
            try {
                val loadResult = itineraryEditor.loadPlanDetails(planId)
                // A plan missing after a successful load throws and is reported as a 400 by the
                // catch below.
                val plan = if (loadResult.isSuccess) requireNotNull(travelPlanManager.fetchPlan(planId)) else null
                val routes = if (loadResult.isSuccess) loadTransports(planId) else emptyList()

                withContext(dispatchers.main) {
                    if (loadResult.isSuccess && plan != null) {
                        // Set before updateContent so applyTransports picks up the transports just
                        // loaded for this plan.
                        pendingTransport = planId to routes
                        updateContent(loadResult.data.orEmpty(), plan)
                    }
                    // The load result is posted even when it failed or had no plan.
                    refreshResult.postValue(loadResult)
                }
            } catch (e: CancellationException) {
                // Cancellation must propagate, or a cancelled refresh would report itself as
                // failed.
                throw e
            } catch (e: Exception) {
                // Any other failure, including one thrown inside updateContent, ends here.
                refreshResult.postValue(ApiResult<Any>(400, "刷新失败，请重试"))
            }
        }
    }

    // 合并编辑过的路线、已查询的交通方式和偏好，得到展示用的路线
    fun applyTransports(
        plan: PlanDetailEntity,
        routes: List<LocationRouteEntity>,
        fetchedRoutes: List<LocationRouteEntity>
    ): List<LocationRouteEntity> {
        val isVip = AppPrefs.getUser().isVip
        // Three cases: VIP with default transport uses stored or queried modes, VIP without it
        // forces straight lines, and non-VIP users get modes from the plan's distance strips.
        val useDefaultTransport = isVip && ServerConfig.instance.isDefaultTransport
        val trafficStrips = if (!isVip) plan.transportPreferenceList else null

        val fetchedByRoute = fetchedRoutes.associateBy { it.depRecordId to it.arrRecordId }

        return routes.map { route ->
            val edited = editedRoutes[route.depRecordId to route.arrRecordId]?.copy()?.apply {
                day = route.day
                depAddress = route.depAddress
                arrAddress = route.arrAddress
            }

            // Results queried this session take precedence over saved ones; a negative mode is
            // accepted only when default transport is on.
            val picked = (transportOverrides[route.depRecordId to route.arrRecordId]
                ?: fetchedByRoute[route.depRecordId to route.arrRecordId])
                ?.takeIf { !(!useDefaultTransport && it.mode < 0) }
                ?.copy(true)
                ?.apply {
                    day = route.day
                    depAddress = route.depAddress
                    arrAddress = route.arrAddress
                }

            when {
                edited != null -> edited
                // This VIP case ignores queried modes and always shows a straight line with no
                // time.
                isVip && !useDefaultTransport -> route.copy().apply {
                    mode = 9
                    takeTime = 0L
                }

                picked != null -> {
                    // When default transport is off, a negative time is replaced by 0 before
                    // display.
                    if (useDefaultTransport || picked.takeTime >= 0) picked else picked.apply { takeTime = 0L }
                }

                // VIP with default transport and nothing found: the built record is shown
                // unchanged.
                isVip -> route

                else -> route.copy().apply {
                    // distance is in metres and the strips in km. Example: 3500 m gives 3.5 km; a
                    // strip with min 3, max 10 and type 1 gives mode 1; with no matching strip or
                    // a negative type the mode is 9.
                    val km = distance / 1000.0
                    mode = trafficStrips?.let { strip ->
                        strip.firstOrNull { it.min <= km && km < it.max }?.type?.takeIf { it >= 0 }
                    } ?: 9
                    takeTime = 0L
                }
            }
        }.toMutableList()
    }

    // 按顺序相邻卡片的直线距离之和
    private fun totalDistance(cards: List<SortDetailEntity>): Float {
        // Summed in double and converted once, so many small float additions do not lose
        // precision.
        var total = 0.0
        for ((from, to) in cards.zipWithNext()) {
            total += distanceBetween(from, to).toDouble()
        }
        return total.toFloat()
    }

    // 优化某一天的游玩顺序
    fun optimizeDay(
        day: Int,
        timestamp: Long,
        cards: List<SortDetailEntity>,
        planId: String,
        depId: String,
        arrId: String,
        keepEnd: Boolean
    ) {
        val job = routeSyncJob
        // A second request is ignored while an optimization is still running.
        if (job != null && job.isActive) return
        optimizeDone.postValue(false)
        routeSyncJob = viewModelScope.launch(dispatchers.default) {
            val n = cards.size - 1
            // n is cards.size - 1, so lists of up to 18 cards get the exact search and longer lists
            // fall back to the greedy order.
            val reordered = if (n < 18) {
                val (minDist, order) = findShortestOrder(cards)
                // The exact order is used only when it is more than 2000 shorter in straight-line
                // distance (metres from calculateLineDistance). Example: current 12000, best 10500
                // saves 1500, so the order is kept.
                if (minDist + 2000 < totalDistance(cards)) {
                    order.map { cards[it] }
                } else {
                    cards
                }
            } else {
                nearestNeighborOrder(cards)
            }
            // Title and add cards are left out, and the remaining cards are renumbered from 0 on
            // this day.
            val changes = reordered.filter { !it.isTitle && !it.isAdd }
                .mapIndexed { index, card -> SortChangeEntity(card.tripDetailId, day, index) }
            withContext(dispatchers.main) {
                // Passing the day also re-queries that day's routes after the rebuild.
                applyChanges(changes, day)
                optimizeDone.postValue(true)
            }
        }
    }

    // 记录排序改动并刷新
    fun applyChanges(change: List<SortChangeEntity>, refreshDay: Int?) {
        // The rebuild below changes routes, so earlier queries are cancelled first.
        invalidateRoutes()
        for (item in change) {
            // A later change for the same card replaces the earlier one, while the map keeps its
            // first insertion position.
            pendingChanges[item.tripDetailId] = item
        }

        // Rebuilds from the baseline snapshot, not from the displayed cards, so all pending
        // changes are applied once.
        updateContent(sortedDetails)
        if (refreshDay != null) {
            val planId = content?.plan?.id
            if (planId != null) {
                queryDayRoutes(planId, refreshDay, true)
            }
        }
    }

    // 用户修改某段路线的交通方式
    fun updateRoute(detail: LocationRouteEntity) {
        val currentContent = content ?: return
        // The row must match plan, day and both endpoints.
        val entity = currentContent.routes.firstOrNull { row ->
            row.planId == detail.planId && row.day == detail.day &&
                    row.depRecordId == detail.depRecordId && row.arrRecordId == detail.arrRecordId
        }
        // Edits with a negative mode, or a non-straight-line mode with negative time, are ignored.
        if (entity == null || detail.mode < 0) return
        if (detail.mode != 9 && detail.takeTime < 0L) return
        invalidateRoutes()
        val updateRoutes = entity.copy().apply {
            mode = detail.mode
            // For a straight line the distance is recomputed from the two endpoints and the time
            // is set to 0; otherwise the edited values are taken.
            distance = if (mode == 9) {
                LocationUtils.distance(depRecord, arrRecord)
            } else detail.distance
            takeTime = if (mode != 9) detail.takeTime else 0L
            polyLine = detail.polyLine
            busLine = detail.busLine
        }

        // 记录编辑，重建路线时优先使用
        editedRoutes[updateRoutes.depRecordId to updateRoutes.arrRecordId] = updateRoutes.copy()
        replaceRoute(updateRoutes)
        // Re-queries the rest of that day; the edited route itself is skipped by needsRouteQuery.
        queryDayRoutes(currentContent.plan.id, entity.day)
    }

    // 执行接口操作，结果发到 actionResult
    fun runAction(action: suspend () -> ApiResult<*>) {
        // Runs on IO; any exception other than cancellation becomes a 400 with a save-error
        // message.
        viewModelScope.launch(dispatchers.io) {
            try {
                actionResult.postValue(action())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                actionResult.postValue(ApiResult<Any>(400, "保存异常，请刷新行程确认结果"))
            }
        }
    }

    // 提交待提交的排序改动
    fun submit(planId: String, finish: Boolean) {
        val job = submitJob
        // Ignored while a submit is still running, so the same changes are not sent twice.
        if (job != null && job.isActive) return
        // Cancels a running load so it cannot replace content while the submit is in flight.
        refreshJob?.cancel()
        invalidateRoutes()
        // Changes recorded after this point are not part of this submit and stay pending.
        val changes = pendingChanges.values.toMutableList()
        if (changes.isEmpty()) {
            if (finish) {
                finishResult.postValue(ApiResult<Any>(200))
                return
            }
            submitResult.postValue(ApiResult<Any>(200))
            return
        }
        // fallback is the baseline the sent changes apply to; latestCards is what the user
        // currently sees.
        val fallback = sortedDetails
        val latestCards = content?.cards ?: fallback
        submitJob = viewModelScope.launch(dispatchers.io) {
            try {
                val result = travelPlanManager.sortTripDetails(planId, changes, latestCards)
                // Only a submit that stays on screen rebuilds content; finishing just posts the
                // result.
                val confirmedCards = if (result.isSuccess && !finish)
                    itineraryEditor.buildContent(fallback, changes) else null
                handleSubmitResult(result, finish, confirmedCards)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val result = ApiResult<Any>(400, TravelApplication.appContext().getString(R.string.text_network_error))
                handleSubmitResult(result, finish)
            }
        }
    }

    // 状态压缩 DP：从第一张卡片出发、以最后一张结束的最短顺序
    fun findShortestOrder(itemList: List<SortDetailEntity>): Pair<Float, List<Int>> {
        val n = itemList.size
        // Zero or one card is already in order, with distance 0.
        if (n < 2) return 0f to itemList.indices.toList()
        // dp[mask][i] is the shortest path that starts at card 0, visits the cards in mask and
        // ends at card i. Each of the two tables has 2^n × n entries, for example 262,144 × 18 for
        // 18 cards.
        val full = 1 shl n
        val allVisited = full - 1
        val dp = Array(full) { FloatArray(n) { Float.MAX_VALUE } }
        val parent = Array(full) { IntArray(n) { -1 } }
        // Only card 0 is a starting point.
        dp[1][0] = 0f
        for (mask in 1..<full) {
            // Throws once viewModelScope is cancelled, which ends the loop for a cleared
            // ViewModel.
            viewModelScope.ensureActive()
            // Masks without card 0 can never be reached from the start state.
            if ((mask and 1) == 0) continue
            for (i in 0..<n) {
                if (dp[mask][i] == Float.MAX_VALUE) continue
                // Starting at 1 means card 0 is never entered again.
                for (j in 1..<n) {
                    val bit = 1 shl j
                    if ((mask and bit) != 0) continue
                    val nextMask = bit or mask
                    // The last card may only be entered as the final step. Example with 3 cards:
                    // 0→1 fills mask 011, then 1→2 fills 111, and 0→2 is rejected.
                    if (j == n - 1 && nextMask != allVisited) continue
                    val cost = dp[mask][i] + distanceBetween(itemList[i], itemList[j])
                    if (cost < dp[nextMask][j]) {
                        dp[nextMask][j] = cost
                        parent[nextMask][j] = i
                    }
                }
            }
        }
        val plan = ArrayList<Int>()
        val lastIndex = n - 1
        var mask = allVisited
        var last = lastIndex
        // Walks parents back from the last card; card 0 has parent -1, which ends the loop.
        while (last >= 0) {
            plan.add(last)
            val p = parent[mask][last]
            mask = mask xor (1 shl last)
            last = p
        }
        plan.reverse()
        // Returns the path length with the indices in visiting order.
        return dp[allVisited][lastIndex] to plan
    }

    fun flushPendingItems() {
        // Copies then clears, so items added while the save is running are kept for the next
        // flush.
        val items = pendingSubmitItems.toMutableList()
        pendingSubmitItems.clear()
        viewModelScope.launch(dispatchers.io) {
            travelPlanRepository.saveRoutes(items)
        }
    }

    fun resetPlan(planId: String) {
        runAction {
            travelPlanManager.resetPlan(planId)
        }
    }

    // 使进行中的路线查询失效
    fun invalidateRoutes() {
        // Bumping the version makes queryRoutes discard results from older batches even if they
        // are already finished.
        version++
        pendingJob?.cancel()
    }

    fun checkSortLimit(itineraries: List<SortDetailEntity>, selectedDays: Collection<Int?>): ApiResult<*> =
        travelPlanManager.checkSortLimit(itineraries, selectedDays)

    fun submitChanges(planId: String) {
        submit(planId, false)
    }

    // 把行程记到智能行程列表末尾
    fun markSmartPlan(key: String) {
        pendingSubmitItems.clear()
        viewModelScope.launch(dispatchers.io) {
            val entity = AppPrefs.getUserSetting()
            val list = entity.smartId
            // Remove-then-add moves the key to the end without duplicates. Example: [a,b,c] with a
            // gives [b,c,a].
            list.remove(key)
            list.add(key)
            val json = JsonHelper.toJson(list)
            entity.smartPlanIdList = json
            AppPrefs.setUserSetting(entity)
            // Stored locally first, then sent under the smartPlanIdList key as the same JSON.
            itineraryEditor.requestByKeys("smartPlanIdList", json)
        }
    }

    fun clearNotice() {
        notice.postValue(null)
    }

    fun copyCards(detailId: String, day: List<SortDetailEntity>, movedRoutes: List<LocationRouteEntity>) {
        val tripDetailIds = day.map { it.tripDetailId }.toSet()
        // Pending changes are copied on the caller's thread before the action starts on IO.
        val existingChanges = pendingChanges.values.toList()
        runAction {
            // The action works on a freshly generated card list, keeping only the non-title cards
            // the caller selected.
            val days = itineraryEditor.generateCards(detailId)
            val dayCards = days.filter { !it.isTitle && it.tripDetailId in tripDetailIds }
            travelPlanManager.copyTripDetails(detailId, dayCards, movedRoutes, existingChanges)
        }
    }

    fun removeCards(day: List<SortDetailEntity>) {
        val tripDetailIds = day.map { it.tripDetailId }.toSet()
        // Does nothing until a plan has been loaded.
        val detailId = planData.value?.id ?: return
        runAction {
            val days = itineraryEditor.generateCards(detailId)
            val dayCards = days.filter { !it.isTitle && it.tripDetailId in tripDetailIds }
            travelPlanManager.removeDetailsByType(detailId, dayCards)
        }
    }

    // 删除若干天
    fun deleteDays(detailId: String, day: Set<Int>, excludeRouteLocation: Boolean) {
        // Captured before the call so the matching pending changes and cards can be removed on
        // success.
        val removedCards = sortedDetails.filter { !it.isTitle && it.day in day }
        val removedTripDetailIds = removedCards.map { it.tripDetailId }.toSet()
        runAction {
            val result = travelPlanManager.deleteTripDays(detailId, day, excludeRouteLocation)
            if (result.isSuccess) {
                // pendingChanges and content are changed on the main dispatcher, as elsewhere.
                withContext(dispatchers.main) {
                    pendingChanges.keys.removeAll(removedTripDetailIds)
                    updateContent(sortedDetails.filterNot { it.tripDetailId in removedTripDetailIds })
                }
            }
            // Returned so runAction posts it to actionResult.
            result
        }
    }

    // 前一张卡片终点到后一张卡片起点的直线距离
    fun distanceBetween(detail1: SortDetailEntity, detail2: SortDetailEntity): Float =
        AMapUtils.calculateLineDistance(detail1.arrPoint ?: detail1.depPoint, detail2.depPoint ?: detail2.arrPoint)

    fun submitAndFinish(planId: String) {
        submit(planId, true)
    }

    private suspend fun loadTransports(planId: String): List<LocationRouteEntity> {
        // In this case applyTransports forces straight lines anyway, so saved transports are not
        // fetched.
        if (AppPrefs.getUser().isVip && !ServerConfig.instance.isDefaultTransport) {
            return emptyList()
        }
        return transportRecordDataSource.fetchTransports(planId)
    }

    fun getContent(): LiveData<QuickEditContentEntity> = contentData

    fun getFinishResult(): LiveData<ApiResult<*>> = finishResult

    fun getSubmitResult(): LiveData<ApiResult<*>> = submitResult

    fun getPlan(): LiveData<PlanDetailEntity> = planData

    fun getRefreshResult(): LiveData<ApiResult<*>> = refreshResult

    fun getNotice(): LiveData<Any?> = notice

    fun getOptimizeResult(): LiveData<Any?> = optimizeResult

    fun getOptimizeDone(): LiveData<Boolean> = optimizeDone

    fun getRouteUpdate(): LiveData<Any?> = routeUpdate

    fun getAreaRoutes(): LiveData<Any?> = areaRoutes

    // 加载行程，day 不为空时再查询该天路线
    fun loadPlan(planId: String, day: Int? = null) {
        // Works like refresh, but uses generated cards, reports failure through loadError and can
        // query one day's routes right after the rebuild.
        invalidateRoutes()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(dispatchers.io) {
            try {
                val cards = itineraryEditor.generateCards(planId)
                val plan = requireNotNull(travelPlanManager.fetchPlan(planId))
                val routes = loadTransports(planId)

                withContext(dispatchers.main) {
                    pendingTransport = planId to routes
                    updateContent(cards, plan)
                    if (day != null) {
                        queryDayRoutes(planId, day)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loadError.postValue(Unit)
            }
        }
    }

    fun getLoadError(): LiveData<Unit> = loadError

    fun getActionResult(): LiveData<ApiResult<*>> = actionResult

    // 最近邻贪心排序，首尾两张卡片位置不变
    private fun nearestNeighborOrder(itemList: List<SortDetailEntity>): List<SortDetailEntity> {
        // The first and last cards stay fixed; only the middle ones are reordered.
        val detailList = itemList.drop(1).dropLast(1).toMutableList()
        val order = mutableListOf(itemList.first())
        while (detailList.isNotEmpty()) {
            viewModelScope.ensureActive()
            // Picks the closest remaining card to the card placed last.
            val entity = detailList.minByOrNull { distanceBetween(order.last(), it) } ?: break
            order.add(entity)
            detailList.remove(entity)
        }
        order.add(itemList.last())
        return order
    }

    /**
     * True while any sort change awaits submission.
     */
    fun hasPendingChanges(): Boolean = pendingChanges.isNotEmpty()

    // 查询某一天的路线，离该天越近的路线越先查询
    fun queryDayRoutes(planId: String, day: Int, immediate: Boolean = false) {
        // Starts a new version; only this call's batch can still apply its results.
        invalidateRoutes()
        val requestVersion = version
        val cur = content
            ?.takeIf { it.plan.id == planId && day in 1..it.plan.totalDays }
            ?: return
        val routes = cur.routes
            .filter { it.day in 1..cur.plan.totalDays }
            .sortedBy { abs(it.day - day) }
            .map { it.copy() }
        pendingJob = viewModelScope.launch(dispatchers.io) {
            queryRoutes(routes, requestVersion, immediate)
        }
    }
}
