/*
 * Builds a travel plan's sortable day-by-day list of schedule rows, applies pending day and sort
 * moves to it, and derives transport routes between the located rows. generateDetailItems loads
 * the plan and its details. It emits one title row per day (1..totalDays plus a 9999 bucket) and
 * one row per detail. It also caches the raw details keyed by plan id. buildTransportRecords reads
 * only that cache, so it returns an empty list until generateDetailItems has finished for the same
 * plan id. applySortChanges rebuilds the list with pending changes, diffSortChanges derives the
 * full renumbering from it, and saveSortChanges sends changes to the server before writing them
 * locally.
 */
package unnamed

import com.amap.api.maps.model.LatLng
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import java.util.Calendar
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class ItineraryEditor(
    private val repository: TravelDetailDataSource,
    private val planService: TravelPlanRepository
) : TravelDataRepository() {

    /**
     * Plan id paired with the deduplicated details from the last completed generateDetailItems;
     * buildTransportRecords reads it once into a local, so a concurrent write cannot switch plans
     * partway through a call.
     */
    @Volatile
    private var cachedChanges: Pair<String, List<DetailListEntity>?>? = null

    fun diffSortChanges(
        original: List<SortDetailEntity>,
        excludeIds: Set<String>,
        modified: Collection<SortChangeEntity>
    ): List<SortChangeEntity> {
        // Ids of real schedule rows (neither title nor add rows) that are not in excludeIds.
        val includedIds =
            original.filter { !it.isTitle && !it.isAdd && !excludeIds.contains(it.tripDetailId) }
                .map { it.tripDetailId }.toSet()
        // With no included rows, no day can be reordered, so nothing is emitted.
        if (includedIds.isEmpty()) {
            return emptyList()
        }

        // Pending changes are applied first, so grouping below uses each row's new day and
        // position.
        val merged = applySortChanges(original, modified)
            .filter { !it.isTitle && !it.isAdd }
        val byDay = merged.groupBy { it.day }
        val diffs = ArrayList<SortChangeEntity>()
        for (dayGroup in byDay) {
            val moved = dayGroup.value.filter { it.tripDetailId in includedIds }
            if (moved.isEmpty()) {
                continue
            }
            // Within a day, excluded rows keep their relative order and come first, followed by
            // the included rows; e.g. day 2 [A, B, C] with B excluded becomes [B, A, C].
            val remaining = dayGroup.value.filter { it.tripDetailId !in includedIds }
            val reordered = remaining + moved

            // A day whose order is unchanged produces no entries.
            if (dayGroup.value.map { it.tripDetailId } == reordered.map { it.tripDetailId }) {
                continue
            }

            // Every row of a changed day is renumbered with its position as sort, not just the
            // included rows; the example above yields B→0, A→1, C→2.
            diffs += reordered.mapIndexed { index, item ->
                SortChangeEntity(item.tripDetailId, dayGroup.key, index)
            }
        }
        return diffs
    }

    fun applySortChanges(
        original: List<SortDetailEntity>,
        modified: Collection<SortChangeEntity>
    ): List<SortDetailEntity> {
        val changeIndex = modified.associateBy { it.tripDetailId }
        // Updates below are made on the copy() results, and title descriptions are rebuilt on
        // those same objects, which are the ones returned.
        val items = original.map { it.copy() }.toMutableList()
        // Maps each day to its title row; a change that targets a day without a title row is
        // ignored.
        val groups = items.filter { it.isTitle }.associateBy { it.day }
        items.filter { !it.isTitle && !it.isAdd }.forEach { item ->
            val change = changeIndex[item.tripDetailId]
            if (change != null && groups.containsKey(change.day)) {
                item.day = change.day
                item.sort = change.sort
                // The row takes its title's time, i.e. the date of its new day.
                item.time = groups[change.day]?.time ?: 0
            }
        }
        // Order is day ascending, then the title row, then sort ascending.
        items.sortWith(TitleFirstComparator(DayComparator()))

        // Grouped after sorting, so each description lists rows in their new order.
        val grouped = items.filter { !it.isTitle && !it.isAdd }.groupBy { it.day }
        // Each title's summary joins its day's texts with an arrow icon between entries;
        // scheduleType 3 shows a fixed string, and an empty day shows the no-arrangement text.
        for (group in groups.values) {
            val desc = SpanTextBuilder.create(TravelApplication.getInstance(), "")
            val dayItems = grouped[group.day] ?: emptyList()
            for (i in dayItems.indices) {
                if (i > 0) {
                    desc.append("  ").appendIcon(R.drawable.ic_small_arrow_right).append("  ")
                }
                if (dayItems[i].scheduleType == 3) {
                    desc.append(TravelApplication.getInstance().getString(R.string.travel_set_desc))
                } else {
                    desc.append(dayItems[i].text)
                }
            }
            if (dayItems.isEmpty()) {
                desc.append(TravelApplication.getInstance().getString(R.string.travel_no_arrange))
            }
            group.desc = desc.build()
        }
        return items
    }

    suspend fun generateDetailItems(id: String): List<SortDetailEntity>? {
        val plan = travelPlanDataSource.getPlan(id)
        // A missing plan or a plan with no days is reported through CoroutineErrors.fail, and the
        // result is null.
        if (plan == null || plan.totalDays < 1) {
            CoroutineErrors.fail(
                TravelApplication.getInstance().getString(R.string.travel_detail_fetch_failed)
            )
            return null
        }
        val details = repository.getDetailList(id)
            .distinctBy { it.tripDetailId }
        val flattened = ArrayList<SortDetailEntity>()

        val detailsByDay = details.groupBy { it.day }
        (1..plan.totalDays).toList().plus(9999).forEach { day ->
            val time = if (plan.startTime > 0 && day != 9999) {
                // Day n is dated startTime plus n-1 calendar days, e.g. day 3 is two days after
                // the start; day 9999, or a non-positive startTime, gives 0.
                DateUtils2.addCalendarField(plan.startTime, Calendar.DATE, day - 1)
            } else {
                0L
            }
            val title = SortDetailEntity("", time, null)
            title.day = day
            // Title rows carry sort -1, and the comparators also rank titles as -1, so a title
            // precedes its day's rows.
            title.sort = -1
            title.isTitle = true
            val text = SpanTextBuilder.create(TravelApplication.getInstance(), "")
            (detailsByDay[day])?.onEachIndexed { index, detail ->
                when (detail.scheduleType) {
                    0 -> {
                        detail.traffic?.let { text.append(it.briefText) }
                    }

                    1 -> {
                        detail.location?.let { text.append(it.briefText) }
                    }

                    2 -> {
                        detail.hotel?.let { text.append(it.briefText) }
                    }

                    3 -> text.append(
                        TravelApplication.getInstance().getString(R.string.travel_set_desc)
                    )

                    else -> text.append(
                        TravelApplication.getInstance().getString(R.string.travel_detail_desc)
                    )
                }
                // Separator goes between consecutive entries only, never after the last one.
                if (index < (detailsByDay[day]?.size ?: 0) - 1) {
                    text.append("  ")
                    text.appendIcon(R.drawable.ic_small_arrow_right)
                    text.append("  ")
                }
            }
            if (details.firstOrNull { it.day == day } == null) {
                text.append(
                    TravelApplication.getInstance().getString(R.string.travel_no_arrange)
                )
            }
            title.desc = text.build()
            flattened.add(title)
        }
        // Every detail becomes a row, including details whose day has no title row.
        details.forEach {
            val entity = SortDetailEntity()
            entity.tripDetailId = it.tripDetailId
            entity.day = it.day
            entity.time =
                if (plan.startTime > 0 && it.day != 9999) {
                    DateUtils2.addCalendarField(plan.startTime, Calendar.DATE, it.day - 1)
                } else {
                    0L
                }
            entity.sort = it.sort
            entity.scheduleType = it.scheduleType
            // Id of the record findEntityRecord picks, or empty when the detail has no valid
            // coordinate.
            entity.routeArrivalId = findEntityRecord(it)?.id ?: ""
            when (it.scheduleType) {
                0 -> {
                    it.traffic?.let { transport ->
                        entity.text = transport.briefText
                        // Traffic rows carry both arrival and departure points, location and hotel
                        // rows carry only arrPoint, and other types carry neither.
                        entity.arrPoint = toLatLng(transport.arrRecord)
                        entity.depPoint = toLatLng(transport.depRecord)
                    }
                }

                1 -> {
                    it.location?.let { spot ->
                        entity.text = spot.briefText
                        entity.arrPoint = toLatLng(spot.record)
                    }
                }

                2 -> {
                    it.hotel?.let { hotel ->
                        entity.text = hotel.briefText
                        entity.arrPoint = toLatLng(hotel.record)
                    }
                }

                3 -> {
                    entity.text = it.imageText?.briefText ?: ""
                }

                else -> {
                    entity.text = it.cityWalk?.briefText ?: ""
                }
            }
            entity.updateTime = it.updateTime
            flattened.add(entity)
        }

        flattened.sortWith(TitleSortComparator(DayOrderComparator()))
        // Throws if the coroutine was cancelled, so a cancelled call neither updates the cache nor
        // returns.
        coroutineContext.ensureActive()
        cachedChanges = id to details.toList()
        return flattened
    }

    suspend fun findRecordBeforeDay(id: String, day: Int): TravelRecordEntity? {
        var latest: TravelRecordEntity? = null
        // Scans details on days 1..day-1, starting from the end of the list. It returns the first
        // record found, checked in the order location, hotel, traffic arrival, traffic departure.
        // Day 1 or less gives an empty range and null.
        for (detail in repository.getDetailList(id).reversed().filter { it.day in 1..<day }) {
            latest = detail.location?.record ?: detail.hotel?.record
                    ?: detail.traffic?.arrRecord ?: detail.traffic?.depRecord
            if (latest != null) {
                break
            }
        }
        return latest
    }

    fun buildTransportRecords(
        plan: PlanDetailEntity,
        modified: Collection<SortChangeEntity>,
        excludeIds: Set<String>?
    ): List<TransportRecordEntity> {
        // Routes are built only from details cached for this same plan; otherwise the result is
        // empty.
        val cached = cachedChanges
        if (cached != null && cached.first == plan.id) {
            val details = cached.second
            if (details == null) {
                return emptyList()
            }

            // Changes to days outside 1..totalDays, other than 9999, are dropped, so those details
            // keep their stored day and sort.
            val changeIndex =
                modified.filter { change -> change.day in 1..plan.totalDays || change.day == 9999 }
                    .associateBy { it.tripDetailId }
            // A non-null set keeps only details whose ids it contains; null keeps all.
            val target = details.filter { detail ->
                excludeIds == null || excludeIds.contains(detail.tripDetailId)
            }
            val comparator = TripDayComparator(changeIndex)
            // Ordered by pending-or-stored day, then pending-or-stored sort.
            val ordered =
                target.sortedWith(TripSortComparator(comparator, changeIndex))

            val routes = ArrayList<TransportRecordEntity>()

            var previousName = ""
            var previousRecord: TravelRecordEntity? = null
            for (detail in ordered) {
                val change: SortChangeEntity? = changeIndex[detail.tripDetailId]
                val day = change?.day ?: detail.day
                // Rows on day 9999 or any other out-of-range day are skipped.
                if (day !in 1..plan.totalDays) {
                    continue
                }
                // Rows without a valid coordinate are skipped without breaking the chain; the next
                // route starts from the last located row.
                val record: TravelRecordEntity = findEntityRecord(detail) ?: continue
                val traffic = detail.traffic
                val name: String
                // A traffic name follows the point findEntityRecord chose: the departure place if
                // departure is valid, else the arrival place.
                when (detail.scheduleType) {
                    0 -> name =
                        if (CoordinateChecker.isValid(traffic?.depRecord))
                            traffic?.depPlace ?: "" else traffic?.arrPlace ?: ""

                    1 -> name = detail.location?.name ?: ""
                    else -> name = detail.hotel?.name ?: ""
                }
                // Each route runs from the previous point to this row's point. It is indexed by
                // its position in the result, tagged with the destination's day, and gets a
                // transport type chosen from the truncated distance.
                previousRecord?.let {
                    val route = LocationRouteEntity.createEntity(
                        it, record, previousName, name, plan.id,
                        plan.getTransportType(CoordinateChecker.distance(it, record).toInt()),
                        routes.size, day
                    )
                    route.takeTime = -1
                    routes.add(route)
                }
                // a traffic item with a valid arrival continues the route from its arrival point
                val arrRecord = if (detail.scheduleType == 0) {
                    traffic?.arrRecord?.takeIf { CoordinateChecker.isValid(it) }
                } else {
                    null
                }
                // Example: hotel H, then traffic departing D and arriving A, then location L,
                // gives routes H→D and A→L; the chain carries over across days.
                previousRecord = arrRecord ?: record
                previousName = if (arrRecord != null) traffic?.arrPlace ?: "" else name
            }
            return routes
        }
        return emptyList()
    }

    suspend fun loadPlanDetails(id: String): ApiResult<*> {
        // Steps run in order: sync the plan, load its details through planService, then build
        // rows; each failure returns its own result converted.
        val plan = syncPlanDetail(id, true)
        if (!plan.isSuccess) {
            return plan.toResult<Any>()
        }
        val planDetail = plan.data ?: return ApiResult<Any>(400, "计划信息为空，请重试")
        val result = planService.loadTravelDetails(planDetail, false)
        if (!result.isSuccess) {
            return result.toResult<Any>()
        }
        val items = generateDetailItems(id)
        // The payload is null when generateDetailItems fails.
        return ApiResult<List<SortDetailEntity>>(items)
    }

    fun findEntityRecord(entity: DetailListEntity): TravelRecordEntity? {
        // Only valid coordinates count: traffic prefers departure over arrival, location and hotel
        // use their record, and every other type yields null.
        return when (entity.scheduleType) {
            0 -> entity.traffic?.depRecord?.takeIf {
                CoordinateChecker.isValid(it)
            } ?: entity.traffic?.arrRecord?.takeIf {
                CoordinateChecker.isValid(it)
            }

            1 -> entity.location?.record?.takeIf {
                CoordinateChecker.isValid(it)
            }

            2 -> entity.hotel?.record?.takeIf {
                CoordinateChecker.isValid(it)
            }

            else -> null
        }
    }

    suspend fun saveSortChanges(planId: String, changes: List<SortChangeEntity>): ApiResult<*> {
        // Local rows are updated only after the server accepts the changes; on failure nothing is
        // written locally.
        val api = dataApiDataSource.sortPlanDetails(planId, changes)
        if (api.isSuccess) {
            changes.forEach {
                repository.dao.updateDayAndSort(it.tripDetailId, it.day, it.sort)
            }
        }
        return api
    }

    fun toLatLng(record: TravelRecordEntity?): LatLng? {
        // Yields a point only for a valid record whose lat and lon are both non-null.
        return record.takeIf {
            CoordinateChecker.isValid(it)
        }?.let { r ->
            r.lat?.let { lat ->
                r.lon?.let { lon ->
                    LatLng(lat, lon)
                }
            }
        }
    }

    /**
     * Orders rows by day ascending; DayOrderComparator does the same.
     */
    class DayComparator : Comparator<SortDetailEntity> {
        override fun compare(
            o1: SortDetailEntity,
            o2: SortDetailEntity
        ): Int {
            return compareValues(o1.day, o2.day)
        }
    }

    /**
     * On a delegate tie, a title counts as sort -1, so it precedes rows with non-negative sort;
     * TitleFirstComparator has identical logic.
     */
    class TitleSortComparator(private val delegate: Comparator<SortDetailEntity>) : Comparator<SortDetailEntity> {

        override fun compare(o1: SortDetailEntity, o2: SortDetailEntity): Int {
            val compare = delegate.compare(o1, o2)
            if (compare != 0) {
                return compare
            }
            val s1 = if (o1.isTitle) -1 else o1.sort
            val s2 = if (o2.isTitle) -1 else o2.sort
            return compareValues(s1, s2)
        }
    }

    class TitleFirstComparator(private val delegate: Comparator<SortDetailEntity>) : Comparator<SortDetailEntity> {

        override fun compare(o1: SortDetailEntity, o2: SortDetailEntity): Int {
            val compare = delegate.compare(o1, o2)
            if (compare != 0) {
                return compare
            }
            val s1 = if (o1.isTitle) -1 else o1.sort
            val s2 = if (o2.isTitle) -1 else o2.sort
            return compareValues(s1, s2)
        }
    }

    class DayOrderComparator : Comparator<SortDetailEntity> {
        override fun compare(
            o1: SortDetailEntity,
            o2: SortDetailEntity
        ): Int {
            return compareValues(o1.day, o2.day)
        }
    }

    /**
     * On a delegate tie, a pending change's sort takes precedence over the stored sort.
     */
    class TripSortComparator(
        private val delegate: Comparator<DetailListEntity>,
        private val changeIndex: Map<String, SortChangeEntity>,
    ) :
        Comparator<DetailListEntity> {

        override fun compare(o1: DetailListEntity, o2: DetailListEntity): Int {
            val o = delegate.compare(o1, o2)
            if (o != 0) {
                return o
            }
            val s1 = changeIndex[o1.tripDetailId]?.sort ?: o1.sort
            val s2 = changeIndex[o2.tripDetailId]?.sort ?: o2.sort
            return compareValues(s1, s2)
        }
    }

    /**
     * Compares by the pending change's day when one exists, otherwise by the stored day.
     */
    class TripDayComparator(
        private val changeIndex: Map<String, SortChangeEntity>,
    ) :
        Comparator<DetailListEntity> {

        override fun compare(o1: DetailListEntity, o2: DetailListEntity): Int {
            val s1 = changeIndex[o1.tripDetailId]?.day ?: o1.day
            val s2 = changeIndex[o2.tripDetailId]?.day ?: o2.day
            return compareValues(s1, s2)
        }
    }
}
