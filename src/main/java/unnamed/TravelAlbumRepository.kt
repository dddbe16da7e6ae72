/*
 * Combines album photos from the API with a local album store and with trip detail records for a
 * plan. Uploads and deletions go to the server first and change local storage only on success.
 * loadAlbumEntity can refresh from the server, then joins uploaded and not-uploaded local images
 * with the grid that buildTripAlbum builds. Both lateinit data sources must be set before use.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.album.AlbumEntity
import com.telvono.travel.entity.album.TravelAlbumImage
import com.telvono.travel.entity.album.TripAlbumEntity
import com.telvono.travel.entity.travel.TravelAlbumEntity
import java.util.UUID

class TravelAlbumRepository :TravelDataRepository(){
    lateinit var travelDetailDataSource:TravelDetailDataSource
    lateinit var travelAlbumDataSource:AlbumDataSource
    suspend fun uploadAlbumList(images: List<TravelAlbumImage>): ApiResult<*> {
        val apiResult = dataApiDataSource.submitItems4(images)
        // A failed upload is returned as code 201 with the server's message, and nothing is saved
        // locally.
        if (!apiResult.isSuccess) return ApiResult<Any>(201, apiResult.msg)
        travelAlbumDataSource.saveAlbums(images.map { it.toTravelAlbum() })
        apiResult.data = images.map { it.toTravelAlbum() }
        // The caller gets code 200 with the original image list as its data.
        return ApiResult(200, data = images)
    }

    suspend fun fetchAlbum(planId: String) = travelAlbumDataSource.dao.getNotUploadedByPlanId(planId)
    suspend fun listAlbums() = travelAlbumDataSource.dao.getMaxPriority()

    suspend fun loadAlbumEntity(planId: String, skipSync: Boolean): AlbumEntity {
        val tripAlbumEntity = buildTripAlbum(planId)
        if (!skipSync) {
            syncAlbumImages(planId)
        }
        // Uploaded images come first, followed by those not yet uploaded.
        val albumImages = travelAlbumDataSource.dao.getUploadedByPlanId(planId) + travelAlbumDataSource.dao.getNotUploadedByPlanId(planId)
        return AlbumEntity(albumImages, tripAlbumEntity)
    }

    suspend fun buildTripAlbum(planId: String, defaultStartTime: Long = 0L): List<TripAlbumEntity> {
        val travelPlan = travelPlanDataSource.getPlan(planId, AppPrefs.getUserId())
        // If no stored plan exists for the current user, defaultStartTime is used as the start
        // time, and it is zero unless the caller passes one.
        val startTime = if (travelPlan == null) defaultStartTime else travelPlan.startTime
        val tripAlbums = travelDetailDataSource.getAlbumByPlanId(planId, startTime)
        // Entries are sorted by day, with ties broken by sort value, so each day's entries sit
        // together in sort order before grouping.
        CollectionUtils.sort(tripAlbums, ChainedSortComparator(TripAlbumDayComparator()))
        // LinkedHashMap keeps the days in their sorted order.
        val map = LinkedHashMap<Int, MutableList<TripAlbumEntity>>()
        for (element in tripAlbums) {
            val day = element.day
            var list = map[day]
            if (list == null) {
                list = ArrayList()
                map[day] = list
            }
            list.add(element)
        }
        val padded = ArrayList<TripAlbumEntity>()
        for (element in map.entries) {
            padded.addAll(element.value)
            // Pad each day's group with placeholder entries up to a full row of three
            val size = element.value.size % 3
            if (size == 0) continue
            val last = element.value[element.value.size - 1]
            // For example, a day with 4 entries leaves a remainder of 1, so two placeholders are
            // appended. Each copies the last entry's day and time and gets a fresh random id,
            // which brings the day to 6 entries.
            for (i in size until 3) {
                padded.add(
                    TripAlbumEntity(
                        last.day,
                        last.time, null, "", "", 0, UUID.randomUUID().toString()
                    )
                )
            }
        }
        return padded
    }
    suspend fun queryDetailAlbum(planId: String) = travelDetailDataSource.getDetailListWithLocationByTripId(planId)

    suspend fun queryAlbumIds(planId: String) = travelAlbumDataSource.dao.getUploadedByPlanId(planId).map { it.id }
    suspend fun queryAlbumCover(planId: String) = travelAlbumDataSource.dao.getUploadedByPlanId(planId).firstOrNull()
    suspend fun queryAlbumPhotos(planId: String) = travelAlbumDataSource.dao.getUploadedByPlanId(planId)

    /** Deletes the photos on the server; only on success are they removed locally. */
    suspend fun deleteAlbums(ids: List<String>): ApiResult<Any> {
        val result = dataApiDataSource.deleteAlbumImages(ids)
        if (result.isSuccess) travelAlbumDataSource.dao.deleteByIds(ids)
        return result
    }
    suspend fun countUploading(planId: String) = travelAlbumDataSource.dao.countUploadedByPlanId(planId)
    /**
     * Keeps only the uploaded photos whose uploadState equals 2.
     */
    suspend fun queryUploadFailed(planId: String) = queryAlbumPhotos(planId).filter { it.uploadState == 2 }
    suspend fun countAlbums(planId: String) = travelAlbumDataSource.dao.countByPlanIdAndUserId(planId, AppPrefs.getUserId())

    suspend fun syncAlbumImages(planId: String) {
        val apiResult = dataApiDataSource.fetchRecord2(planId)
        // A failed fetch leaves local albums unchanged.
        if (!apiResult.isSuccess) return
        val countTripAlbum = travelAlbumDataSource.dao.countUploadedByPlanId(planId)
        val images = apiResult.data
        val arrayList = ArrayList<TravelAlbumEntity>()
        // Null data leaves the list empty before it is saved.
        images?.forEach {
            arrayList.add(it.toTravelAlbum())
        }
        travelAlbumDataSource.saveAlbums(arrayList)
    }
}
