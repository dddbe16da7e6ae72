package unnamed

import android.graphics.Bitmap
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.PlanChatCardEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatTargetEntity
import com.telvono.travel.entity.planchat.SendPlanChatMessageReq
import com.telvono.travel.entity.recommend.RecommendTravel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException

/**
 * The plan-side work the group chat screens share (places, bills, luggage, backgrounds); its
 * members are added as their callers are brought into the build.
 */
@Singleton
class TravelPlanChatRepository @Inject constructor() : TravelDataRepository() {

    /** Sends one message of [type] through the hub; a card goes along as JSON in extend. */
    private suspend fun send(clientId: String, planId: String, type: Int, content: String? = null, card: Any? = null, url: String? = null): ApiResult<PlanChatMessageEntity> = try {
        ApiResult(HubConnectionManager.sendPlanChatMessage(SendPlanChatMessageReq(planId, clientId, type, System.currentTimeMillis(),
            content = content, extend = card?.let { JsonHelper.toJson(it) }, url = url)) as PlanChatMessageEntity)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult(-1, e.message ?: "")
    }

    suspend fun sendAddressMessage(clientId: String, planId: String, place: LocationAddress, source: String?, placeType: String?) =
        send(clientId, planId, 3, JsonHelper.toJson(PlanChatCardEntity(kind = "place", location = place)), mapOf("source" to source, "placeType" to placeType))

    /** The place of a shared position; [preview] is the map picture shown with it, when there is one. */
    suspend fun sendLocationMessage(clientId: String, planId: String, place: LocationAddress, preview: Bitmap?) =
        send(clientId, planId, 5, place.title, place)

    suspend fun sendBillMessage(clientId: String, planId: String, bills: List<BillCateEntity>) = send(clientId, planId, 6, card = bills)

    suspend fun sendLinkMessage(clientId: String, planId: String, link: String) = send(clientId, planId, 7, link, url = link)

    suspend fun sendRecommendTravelMessage(clientId: String, planId: String, guide: RecommendTravel) = send(clientId, planId, 8, card = guide)

    suspend fun sendItinerarySummaryMessage(clientId: String, planId: String) = send(clientId, planId, 9)

    /** The user's plans that have a group chat (every kind but 3) as share targets, with their members' avatars. */
    suspend fun loadPlanChatTargets(userId: String): List<PlanChatTargetEntity> =
        travelPlanDataSource.getPlanDetails(userId).filter { it.planType != 3 }.map { plan ->
            val members = plan.planTeamMemberInfos.orEmpty()
            PlanChatTargetEntity(plan.id, plan.name ?: "", 0L, plan.createTime, members.mapNotNull { it.avatar }, members.size, plan.startDate, plan.endDate)
        }

    suspend fun sendSettlementShare(clientId: String, planId: String, settlement: PlanChatCardEntity) = send(clientId, planId, 10, card = settlement)

    /** The plan's chat: its name, background and the user's mute state (TravelPlanChat/Get). */
    suspend fun getPlanChat(planId: String) = dataApiDataSource.getPlanChat(planId)

    /** Mutes or unmutes the chat's notifications for the user. */
    suspend fun setChatMuted(planId: String, muted: Boolean) = dataApiDataSource.setPlanChatMuted(planId, muted)
}
