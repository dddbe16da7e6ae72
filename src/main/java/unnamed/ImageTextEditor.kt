/*
 * Saves an image-text card for one day of a plan. It first settles the card's sort position and
 * sends the card to the server, returning at once if that fails. On success it logs analytics,
 * mirrors the card into the local detail and remark stores and, for a new inserted card, places it
 * through the itinerary repository. The three lateinit sources must be set before any call.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.travel.ImageTextEntity
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity
import org.greenrobot.eventbus.EventBus

class ImageTextEditor : TravelDataRepository() {
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelImageTextDataSource: TravelImageTextDataSource
    lateinit var itineraryEditRepository: ItineraryEditRepository

    suspend fun saveImageText(imageText: ImageTextEntity, oldDay: Int, source: Int): ApiResult<String> {
        // New appended cards and cards moved to another day go after the day's current last card
        if (imageText.id.isEmpty()) {
            // New appended cards take the returned value plus one as their sort, so a return of 3
            // gives sort 4; inserted cards keep the sort the caller gave.
            if (!imageText.isInsert) {
                imageText.sort = travelDetailDataSource.queryDetailsPaged(imageText.planId, imageText.day) + 1
            }
        } else if (oldDay != imageText.day) {
            // An edited card moved to another day is re-sorted against the target day.
            imageText.sort = travelDetailDataSource.queryDetailsPaged(imageText.planId, imageText.day) + 1
        }
        val result = dataApiDataSource.saveImageText(imageText)
        // On failure, no analytics are sent and no local store is touched.
        if (!result.isSuccess) {
            return result
        }
        val props = mutableMapOf<String, Any>(
            "type" to "图文",
            "is_remark" to imageText.desc.isNotEmpty(),
            "is_photo" to imageText.image.isNotEmpty(),
        )
        if( imageText.id.isNotEmpty() ) {
            props["edit_action"] = "普通编辑"
            // An id means an edit. A non-zero source picks the alternative source label, and the
            // role compares the card's own userId with the current user.
            Analytics2.track("itinerary_card_edit_finish", mutableMapOf<String, Any>(
                "source" to if (source != 0 && imageText.id.isNotEmpty()) "行程相册预览" else "图文",
                "itinerary_card" to props,
                "role" to if( imageText.userId==AppPrefs.getUserId()) "创建者" else "成员"
            ))
        } else {
            // New cards are reported as one change item, and the role comes from the plan owner in
            // the local plan store; a missing plan counts as a member.
            val changeList =  listOf(AnalyticsLogger.createItem(
                "图文",
                imageText.day,
                imageText.desc,
                imageText.image
            ))
            val planDetail = travelPlanDataSource.getPlan(imageText.planId)
            AnalyticsLogger.notifyMember("图文", changeList, if( planDetail?.userId==AppPrefs.getUserId()) "创建者" else "成员")
        }
        if (imageText.id.isEmpty()) {
            EventBus.getDefault().post(EvaluateEvent())
        }
        // Local writes happen only when the server returned data; for a new card, that returned
        // string becomes the id of both the detail and the remark.
        result.data?.let {
            if (imageText.id.isNotEmpty()) {
                travelDetailDataSource.updateDetail(imageText.toDetailEntity(imageText.id))
                travelImageTextDataSource.updateRemark(
                    TravelImageTextRemarkEntity(
                        imageText.id,
                        imageText.desc,
                        imageText.image
                    )
                )
            } else {
                travelDetailDataSource.addDetail(imageText.toDetailEntity(it))
                travelImageTextDataSource.saveRemark(
                    TravelImageTextRemarkEntity(
                        it,
                        imageText.desc,
                        imageText.image
                    )
                )
            }
        }
        if (result.isSuccess && imageText.id.isEmpty() && imageText.isInsert) {
            // addCards receives an empty list when the data is null, and its return value replaces
            // the result message.
            result.msg =  itineraryEditRepository.addCards(imageText.planId, imageText.day, imageText.sort, listOfNotNull(result.data))
        }
        return result
    }

}
