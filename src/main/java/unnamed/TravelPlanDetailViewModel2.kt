/*
 * Builds the list of rows for one trip's detail screen and saves reordered items.
 * loadDetailsSorted reads the plan and its details. It makes one title row per day that joins that
 * day's items into a single summary, and one row per item with its text and map points. It then
 * orders all the rows by day. updateSortOrder sends new day and sort values to the remote API
 * first, and writes them to the local dao only when that call succeeds.
 */
package unnamed

import com.amap.api.maps.model.LatLng
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity

class TravelPlanDetailViewModel2 : TravelDataRepository() {
    lateinit var travelDetailDataSource: TravelDetailDataSource

    suspend fun loadDetailsSorted(tripId: String): List<SortDetailEntity> {
        // If the plan is missing, the result is an empty list and no details are read.
        val planDetail = travelPlanDataSource.getPlan(tripId)
            ?: return mutableListOf()
        val details = travelDetailDataSource.getDetailList(tripId)
        val totalDays = planDetail.totalDays

        // Items whose day falls outside 1..totalDays are dropped. With totalDays of 0 or less,
        // nothing is kept and no title rows are made.
        val detailList = details.filter {
            it.day in 1..totalDays
        }
        val sortDetails = mutableListOf<SortDetailEntity>()

        // Groups the kept items by day. Each day's list keeps the order in which the items were
        // fetched.
        val detailDayMap = linkedMapOf<Int, MutableList<DetailListEntity>>()
        for (detail in detailList) {
            var subList = detailDayMap[detail.day]
            if (subList == null) {
                subList = mutableListOf()
                detailDayMap[detail.day] = subList
            }
            subList.add(detail)
        }

        // One title row per day, summarizing that day's schedule
        for (i in 1..totalDays) {
            // A start time of 0 or less gives 0. Otherwise day i is offset by i-1 whole days, so
            // day 3 gets startTime plus 2 days.
            val sortDetail = SortDetailEntity(time = if (planDetail.startTime <= 0) 0 else planDetail.startTime + DateUtils2.MILLIS_PER_DAY * (i - 1))
            sortDetail.day = i
            // Title rows use sort -1 and are added before any item row. After the stable sort by
            // day, each title stays ahead of its own day's items.
            sortDetail.sort = -1
            sortDetail.isTitle = true
            val builder = SpanTextBuilder.create(TravelApplication.instance, "")
            for ((day, dayList) in detailDayMap) {
                if (day == i) {
                    dayList.forEachIndexed { j, detail ->
                        when (detail.scheduleType) {
                            1 -> builder.apply { detail.location?.let { append(it.getBriefText()) } }
                            2 -> builder.apply { detail.hotel?.let { append(it.getBriefText()) } }
                            3 -> builder.apply { append(TravelApplication.instance.getString(R.string.travel_detail_photo)) }
                            0 -> builder.apply { detail.traffic?.let { append(it.getBriefText()) } }
                            else -> builder.apply { append(TravelApplication.instance.getString(R.string.travel_detail_city_walk)) }
                        }
                        // The arrow icon goes only between items. Three items on a day produce two
                        // arrows.
                        if (j < (dayList.size - 1)) {
                            builder.apply {
                                append("  ")
                                appendResource(R.drawable.icon_travel_detail_char_bold_right)
                                append("  ")
                            }
                        }
                    }
                }
            }
            // The no-detail text is added only when day i has no items at all. A day whose items
            // all lack their payload gets an empty summary instead.
            detailList.firstOrNull { it.day == i } ?: builder.apply { append(TravelApplication.instance.getString(R.string.travel_detail_no_detail)) }
            sortDetail.desc = builder.build()
            sortDetails.add(sortDetail)
        }

        for (detail in detailList) {
            val sortDetail = SortDetailEntity()
            sortDetail.tripDetailId = detail.tripDetailId
            sortDetail.day = detail.day
            sortDetail.time = if (planDetail.startTime <= 0) 0 else planDetail.startTime + DateUtils2.MILLIS_PER_DAY * (detail.day - 1)
            sortDetail.sort = detail.sort
            sortDetail.scheduleType = detail.scheduleType
            // Uses the same scheduleType mapping as the title summary. A map point is set only
            // after isValidCoordinate accepts the record, and the !! reads rely on that check.
            when (detail.scheduleType) {
                1 -> {
                    detail.location?.let {
                        sortDetail.setText(it.getBriefText())
                        if (CoordinateChecker.isValidCoordinate(it.record)) {
                            sortDetail.arrPoint = LatLng(it.record!!.lat!!, it.record!!.lon!!)
                        }
                    }
                }
                2 -> {
                    detail.hotel?.let {
                        sortDetail.setText(it.getBriefText())
                        if (CoordinateChecker.isValidCoordinate(it.record)) {
                            sortDetail.arrPoint = LatLng(it.record!!.lat!!, it.record!!.lon!!)
                        }
                    }
                }
                3 -> {
                    sortDetail.setText(detail.imageText?.getBriefText() ?: "")
                }
                0 -> {
                    detail.traffic?.let {
                        sortDetail.setText(it.getBriefText())
                        if (CoordinateChecker.isValidCoordinate(it.arrRecord)) {
                            sortDetail.arrPoint = LatLng(it.arrRecord!!.lat!!, it.arrRecord!!.lon!!)
                        }
                        if (CoordinateChecker.isValidCoordinate(it.depRecord)) {
                            sortDetail.depPoint = LatLng(it.depRecord!!.lat!!, it.depRecord!!.lon!!)
                        }
                    }
                }
                else -> {
                    sortDetail.setText(detail.cityWalk?.getBriefText() ?: "")
                }
            }
            sortDetail.updateTime = detail.updateTime
            sortDetails.add(sortDetail)
        }
        // Only day is compared. Because sortWith is stable, rows within a day keep the order in
        // which they were added, whatever their sort field says.
        if (sortDetails.size > 1) {
            sortDetails.sortWith(SortDetailDayComparator())
        }
        return sortDetails
    }

    suspend fun updateSortOrder(tripId: String, list: MutableList<SortChangeEntity>): ApiResult<*> {
        // If the remote call fails, its result is returned and local rows stay unchanged.
        val apiResult = dataApiDataSource.sortPlanDetails(tripId, list)
        if (!apiResult.isSuccess) {
            return apiResult
        }
        for (sort in list) {
            travelDetailDataSource.dao.updateDayAndSort(sort.tripDetailId, sort.day, sort.sort)
        }
        return apiResult
    }

    /**
     * Orders rows by ascending day. Rows with the same day compare as equal.
     */
    class SortDetailDayComparator : Comparator<SortDetailEntity> {
        override fun compare(o1: SortDetailEntity, o2: SortDetailEntity): Int {
            return o1.day.compareTo(o2.day)
        }
    }
}
