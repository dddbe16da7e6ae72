/*
 * Reads and writes a plan's travel details through TravelDetailDao, and fills in each detail's
 * type-specific record from four other DAOs. Rows come from dao queries; each row's scheduleType
 * picks the traffic, location, hotel or city-walk DAO, which is queried by tripDetailId, and the
 * result is stored on the row itself. Writes go straight to dao, and the list-based add and swap
 * go through applyInTransaction. The album path gathers image groups from four image queries and
 * turns them into one TripAlbumEntity per image, each with a time worked out from its day and the
 * plan start.
 */
package unnamed

import com.telvono.travel.entity.album.PlanImageEntity
import com.telvono.travel.entity.album.TripAlbumEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelDetailEntity
import javax.inject.Inject

/**
 * 数据库方式的实现
 *
 * scheduleType: 0 交通, 1 地点, 2 酒店, 4 城市漫步
 */
class TravelDetailDataSource {

    /**
     * All five DAOs are lateinit, so calling any method before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var dao: TravelDetailDao

    @Inject lateinit var trafficDao: TrafficRecordDao

    @Inject lateinit var locationDao: LocationRecordDao

    @Inject lateinit var hotelDao: HotelDao

    @Inject lateinit var cityWalkDao: CityWalkRecordDao


    suspend fun getDeatails(tripId: String, readType: Int) :List<PlanImageEntity>{
        // readType is the scheduleType whose images are read: 0 traffic, 1 place, 2 hotel, else image notes.
        return when (readType) { 0 -> dao.findTrafficImages(tripId); 1 -> dao.findLocationImages(tripId); 2 -> dao.findHotelImages(tripId); else -> dao.findImageTextImages(tripId) }
    }

    /**
     * Returns the row as dao.findLastDetailOfDay gives it, with no traffic, location, hotel or
     * city-walk record attached.
     */
    suspend fun getDetailsByIndex(tripId: String, index: Int) = dao.findLastDetailOfDay(tripId, index)

    /** The highest sort among the plan's details of that day, 0 when the day has none; new details continue after it. */
    suspend fun queryDetailsPaged(tripId: String, day: Int): Int = (dao.findLastDetailOfDay(tripId, day) as DetailListEntity?)?.sort ?: 0

    /** The number of the plan's details on that day. */
    suspend fun findDetails(tripId: String, day: Int): Int = dao.countByDay(tripId, day)

    /**
     * The rows come back without their type-specific records; getDetailList is the variant that
     * fills them in.
     */
    suspend fun getTravelDetailList(tripId: String): List<DetailListEntity> {
        return dao.findOrderedDetails(tripId)
    }

    /**
     * Each row gets one more DAO call, made one after another inside the loop, and the rows are
     * changed in place. A scheduleType outside 0, 1, 2 and 4 leaves the row without a record.
     */
    suspend fun getDetailList(tripId: String): List<DetailListEntity> {
        val details = dao.findOrderedDetails(tripId)
        details.forEach {
            when(it.scheduleType) {
                0 -> it.traffic = trafficDao.findById(it.tripDetailId)
                1 -> it.location = locationDao.getById(it.tripDetailId)
                2 -> it.hotel = hotelDao.getById(it.tripDetailId)
                4 -> it.cityWalk = cityWalkDao.findById(it.tripDetailId)
            }
        }
        return details
    }

    /**
     * Fills in records the same way as getDetailList, but starts from dao.findScheduledDetails, so
     * which rows come back depends on that query.
     */
    suspend fun getDetailListByIds2(tripId: String): List<DetailListEntity> {
        val details = dao.findScheduledDetails(tripId)
        details.forEach {
            when(it.scheduleType) {
                0 -> it.traffic = trafficDao.findById(it.tripDetailId)
                1 -> it.location = locationDao.getById(it.tripDetailId)
                2 -> it.hotel = hotelDao.getById(it.tripDetailId)
                4 -> it.cityWalk = cityWalkDao.findById(it.tripDetailId)
            }
        }
        return details
    }

    /**
     * Loads the plan's whole ordered list only to count it; findDetails counts a single day
     * through dao.countByDay instead.
     */
    suspend fun getDetailCount(tripId: String): Int {
        return dao.findOrderedDetails(tripId).size
    }

    suspend fun listDetail(tripId: String): List<TravelDetailEntity> {
        return dao.findOrderedDetails(tripId)
    }

    suspend fun getDetailListByIds(tripId: String, beginIndex: Int, endIndex: Int): List<TravelDetailEntity> {
        // The range is inclusive at both ends: beginIndex 2 and endIndex 3 keeps days 2 and 3. If
        // beginIndex is greater than endIndex, the range is empty and so is the result.
        return dao.findOrderedDetails(tripId).filter { it.day in beginIndex..endIndex }
    }

    suspend fun addDetail(detail: TravelDetailEntity) {
        dao.insert(detail)
    }

    /**
     * The whole list is handed over in one applyInTransaction call, unlike updateDetailBatch.
     */
    suspend fun addDetailBatch(details: List<TravelDetailEntity>) {
        dao.applyInTransaction(details)
    }

    /**
     * Each row goes through its own dao.update call, so the updates are separate calls rather than
     * one batch.
     */
    suspend fun updateDetailBatch(details: List<TravelDetailEntity>) = details.forEach { dao.update(it) }

    suspend fun swapDetail(tripId: String, fromIndex: Int, toIndex: Int, details: List<TravelDetailEntity>) {
        // The moved details carry their new day and sort; each replaces its stored row.
        dao.applyInTransaction(details)
    }

    suspend fun updateDetail(detail: TravelDetailEntity) {
        dao.update(detail)
    }

    suspend fun deleteDetail(tripId: String) {
        // The ids are read before the delete runs. A plan with no details passes an empty id list.
        dao.deleteByPlanAndTripDetailIds(tripId, dao.findOrderedDetails(tripId).map { it.tripDetailId })
    }

    /**
     * Returns null when dao finds no row for that day. Otherwise it fills in the record matching
     * the row's single scheduleType, so at most one of the four checks matches.
     */
    suspend fun getDetailListWithTrafficByTripId(tripId: String, index: Int):DetailListEntity ? {
        val travelDetailEntity = dao.findLastDetailOfDay(tripId, index)
        travelDetailEntity?.let {
            if(travelDetailEntity.scheduleType == 0) {
                travelDetailEntity.traffic = trafficDao.findById(travelDetailEntity.tripDetailId)
            }
            if(travelDetailEntity.scheduleType == 1) {
                travelDetailEntity.location = locationDao.getById(travelDetailEntity.tripDetailId)
            }
            if(travelDetailEntity.scheduleType == 2) {
                travelDetailEntity.hotel= hotelDao.getById(travelDetailEntity.tripDetailId)
            }
            if(travelDetailEntity.scheduleType == 4) {
                travelDetailEntity.cityWalk= cityWalkDao.findById(travelDetailEntity.tripDetailId)
            }
        }

        return travelDetailEntity
    }

    /**
     * Only place (1) and hotel (2) rows get a record here; traffic and city-walk rows come back
     * without one.
     */
    suspend fun getDetailListWithHotelByTripId(tripId: String): DetailListEntity? {
        val travelDetailEntity = dao.findTransportDetail(tripId)
        travelDetailEntity?.let {
            if(travelDetailEntity.scheduleType == 1) {
                travelDetailEntity.location = locationDao.getById(travelDetailEntity.tripDetailId)
            }
            if(travelDetailEntity.scheduleType == 2) {
                travelDetailEntity.hotel = hotelDao.getById(travelDetailEntity.tripDetailId)
            }
        }

        return travelDetailEntity
    }

    /**
     * Fills in traffic, place and hotel records only; a city-walk row (4) comes back without its
     * record.
     */
    suspend fun getDetailListWithLocationByTripId(tripId: String): DetailListEntity? {
        val travelDetailEntity = dao.findDetailByTripDetailId(tripId)
        travelDetailEntity?.let {
            if(travelDetailEntity.scheduleType == 0) {
                travelDetailEntity.traffic = trafficDao.findById(travelDetailEntity.tripDetailId)
            }
            if(travelDetailEntity.scheduleType == 1) {
                travelDetailEntity.location = locationDao.getById(travelDetailEntity.tripDetailId)
            }
            if(travelDetailEntity.scheduleType == 2) {
                travelDetailEntity.hotel = hotelDao.getById(travelDetailEntity.tripDetailId)
            }
        }

        return travelDetailEntity
    }

    suspend fun getAlbumByPlanId(planId: String, planStartMillis: Long): List<TripAlbumEntity> {
        // The album list is new on each call and is filled by resolvingAlbumImgToReadable.
        val tripAlbumList = arrayListOf<TripAlbumEntity>()
        val imgs = arrayListOf<PlanImageEntity>()
        // The order of these four calls fixes the order of the result: place images, then hotel,
        // traffic and image-note images.
        imgs.addAll(dao.findLocationImages(planId))
        imgs.addAll(dao.findHotelImages(planId))
        imgs.addAll(dao.findTrafficImages(planId))
        imgs.addAll(dao.findImageTextImages(planId))
        //解析图片数据生成带时间的图片数据
        resolvingAlbumImgToReadable(tripAlbumList, imgs, planStartMillis)
        return tripAlbumList
    }

    /**
     * Appends to the caller's list without clearing it first. Each image in a group's imageList
     * becomes one entry, and a group whose imageList is null adds nothing.
     */
    fun resolvingAlbumImgToReadable(tripAlbumList: MutableList<TripAlbumEntity>, imgs: List<PlanImageEntity>, planStartMillis: Long) {
        imgs.forEach {  imgArray ->
            imgArray.imageList?.forEach { img ->
                val tripAlbum = TripAlbumEntity()
                if(planStartMillis > 0) {
                    // The first day maps to planStartMillis itself, and each later day adds one
                    // DateUtils2.MILLIS_PER_DAY. For example, day 3 gives planStartMillis + 2 * DateUtils2.MILLIS_PER_DAY.
                    // When planStartMillis is 0 or negative, time keeps whatever TripAlbumEntity
                    // sets by default.
                    tripAlbum.time = planStartMillis + (imgArray.day - 1) * DateUtils2.MILLIS_PER_DAY
                }
                // Every image of one group gets that group's day, detail id, name and sort, so
                // those fields are the same across entries from one group.
                tripAlbum.day = imgArray.day
                tripAlbum.image = img
                tripAlbum.tripDetailId = imgArray.detailId
                tripAlbum.name = imgArray.name
                tripAlbum.sort = imgArray.sort
                tripAlbumList.add(tripAlbum)
            }
        }

    }
}
