/*
 * Copies a plan detail (a place or a lodging) to other days and mirrors the copies locally.
 * copyLocationWithCallback asks the remote data source to save or fetch the copy, and only on
 * success does it pass the returned copy list to copyPlanDetails. copyPlanDetails reads the source
 * detail, location and hotel by detailId and builds one tracking map per copy. It hands these maps
 * to the callback or reports them, posts an EvaluateEvent, then writes a new detail row plus a
 * cloned location or hotel for each copy. buildLocationInfos separately turns checked day entries
 * into sort ranges.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.CopyLocationEntity
import com.telvono.travel.entity.lodging.CopyLocationReq
import com.telvono.travel.entity.lodging.LocationBaseInfoEntity
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.travel.TravelDetailEntity
import org.greenrobot.eventbus.EventBus

class CopyLocationHelper : TravelDataRepository() {
    /**
     * These lateinit sources must be assigned before any method runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var travelHotelDataSource: TravelHotelDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource

    /**
     * 复制地点的逻辑（包括地点和住宿）
     */
    suspend fun copyLocationWithCallback(
        copyEntity: CopyLocationEntity,
        type: Int,
        hasOtherDays: Boolean = (copyEntity.copyInfos ?: emptyList()).size > 1,
        isMyPlan: Boolean = AppPrefs.getRechargeStrategy()?.searchMode == true,
        callback: ((List<Map<String, Any?>>) -> Unit)? = null
    ): ApiResult<List<CopyLocationReq>> {
        val currentUserId = AppPrefs.getUserId()
        // Type 1 saves the copy remotely and any other value fetches it; copyPlanDetails also
        // reads type 1 as "location" when building tracking fields.
        val result = if (type != 1) {
            dataApiDataSource.fetchCopyLocation(copyEntity)
        } else {
            dataApiDataSource.saveCopyLocation(copyEntity)
        }
        // On failure nothing is written locally, and the remote result is returned unchanged in
        // both cases; a successful result with null data copies nothing.
        if (result.isSuccess) {
            val copyReqs = result.data ?: emptyList()
            copyPlanDetails(copyEntity, type, copyReqs, currentUserId, hasOtherDays, isMyPlan, callback)
        }
        return result
    }

    /**
     * 批量将选中的添加日期信息转换成 LocationBaseInfoEntity 列表
     * 根据每个日期的 currentDay 在当前 planId 下查询，推算 sort 范围
     */
    suspend fun buildLocationInfos(list: List<AddDateDialogEntity>, planId: String): ArrayList<LocationBaseInfoEntity> {
        val locations = ArrayList<LocationBaseInfoEntity>()
        list.forEach { dialogEntity ->
            if (dialogEntity.isChecked) {
                val day = dialogEntity.currentDay
                // The range starts one past the value queryDetailsPaged returns for that day, so a
                // return of 3 gives startSort 4. Unchecked entries are skipped entirely.
                val startSort = travelDetailDataSource.queryDetailsPaged(planId, day) + 1
                val endSort = travelDetailDataSource.findDetails(planId, day)
                locations.add(LocationBaseInfoEntity(dialogEntity.currentDay, startSort, endSort))
            }
        }
        return locations
    }

    suspend fun fetchCopyPlanInfo(planId: String) = travelPlanDataSource.getPlan(planId)

    suspend fun copyPlanDetails(
        copyEntity: CopyLocationEntity,
        type: Int,
        copyReqs: List<CopyLocationReq>,
        currentUserId: String,
        hasOtherDays: Boolean,
        isMyPlan: Boolean,
        callback: ((List<Map<String, Any?>>) -> Unit)?
    ) {
        // All three lookups use the source detailId. Location and hotel may be null, and
        // scheduleType from detailCount later picks the hotel or location write path.
        val detailCount = travelDetailDataSource.dao.findDetailByTripDetailId(copyEntity.detailId)
        val travelLocation = travelLocationDataSource.findLocation(copyEntity.detailId)
        val travelHotel = travelHotelDataSource.findByKey(copyEntity.detailId)
        
        // 埋点逻辑
        val trackingList = copyReqs.map { copyReq ->
            val typeText = if (type == 1) "地点" else "住宿"
            // Tracking picks location or hotel fields by type, while the storage loop below picks
            // by scheduleType, so the two choices are independent.
            val desc = if (type == 1) travelLocation?.desc ?: "" else travelHotel?.desc ?: ""
            val images = if (type == 1) travelLocation?.images ?: "" else travelHotel?.images ?: ""
            // True when either checkIn or checkOut is positive; a null entity counts as 0, giving
            // false.
            val time = if (type == 1) {
                (travelLocation?.checkIn ?: 0L) > 0L || (travelLocation?.checkOut ?: 0L) > 0L
            } else {
                (travelHotel?.checkIn ?: 0L) > 0L || (travelHotel?.checkOut ?: 0L) > 0L
            }
            val placeType = PlaceTypeHelper.resolve(travelLocation?.record?.type)
            AnalyticsLogger.buildCopyReq(typeText, copyReq.day, desc, images, time, placeType)
        }
        // When a callback is given, the caller gets the tracking list and no report is sent.
        // Otherwise the identity depends on whether the plan owner equals the current user.
        if (callback != null) {
            callback(trackingList)
        } else {
            val planInfo = travelPlanDataSource.getPlan(copyEntity.planId)
            AnalyticsLogger.reportMembers(
                name = "复制",
                copyList = trackingList,
                identity = if (planInfo?.userId == AppPrefs.getUserId()) "创建者" else "成员",
                hasOtherDays = hasOtherDays,
                isMyPlan = isMyPlan
            )
        }
        // Posted once per call, before any local write, even when copyReqs is empty.
        EventBus.getDefault().post(EvaluateEvent())
        // The same location or hotel instance is mutated and saved on every pass, so each save
        // carries that copy's detaiId and recordId. A blank arrRecordId becomes an empty string
        // and skips the record save.
        copyReqs.forEach { copyReq ->
            val recordId = copyReq.arrRecordId.orEmpty()
            val now = ServerClock.now()
            // The creation and update times are both set to the same server clock value.
            val travelDetail = TravelDetailEntity(
                currentUserId,
                copyEntity.planId,
                copyReq.detaiId,
                copyReq.day,
                copyReq.sort,
                detailCount.scheduleType,
                now,
                now,
                false
            )
            travelDetailDataSource.addDetail(travelDetail)
            // A scheduleType of 2 takes the hotel path. If the matching entity is null, only the
            // detail row above is stored for that copy.
            if (detailCount.scheduleType == 2) {
                if (travelHotel != null) {
                    if (recordId.isNotBlank()) {
                        travelHotel.record?.let {
                            it.id = recordId
                            travelRecordDataSource.saveRecord(it)
                        }
                    }
                    travelHotel.id = copyReq.detaiId
                    travelHotel.recordId = recordId
                    travelHotelDataSource.saveHotel(travelHotel)
                }
            } else {
                if (travelLocation != null) {
                    if (recordId.isNotBlank()) {
                        travelLocation.record?.let {
                            it.id = recordId
                            travelRecordDataSource.saveRecord(it)
                        }
                    }
                    travelLocation.id = copyReq.detaiId
                    travelLocation.recordId = recordId
                    travelLocationDataSource.saveLocation(travelLocation)
                }
            }
        }
    }
}
