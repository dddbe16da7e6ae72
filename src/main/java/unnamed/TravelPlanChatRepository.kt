package unnamed

import android.graphics.Bitmap
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.planchat.PlanChatCardEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageMemberEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity
import com.telvono.travel.entity.planchat.PlanChatSettlementItemEntity
import com.telvono.travel.entity.planchat.PlanChatTargetEntity
import com.telvono.travel.entity.planchat.PlanLuggageReminderEntity
import com.telvono.travel.entity.planchat.SendPlanChatMessageReq
import com.telvono.travel.entity.planchat.SendPlanLuggageReminderReq
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.entity.recommend.RecommendTravel
import com.google.gson.reflect.TypeToken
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
        send(clientId, planId, 5, JsonHelper.toJson(PlanChatCardEntity(kind = "position", location = place)), place)

    /**
     * Sends each bill as its own bill message (type 6, under "[clientId]-1", ... after the first): the
     * card (the bill) in content, the payer's name and the number of sharers in extend, as the bill
     * card reads them; the result is the last failure, or success.
     */
    suspend fun sendBillMessage(clientId: String, planId: String, bills: List<BillCateEntity>): ApiResult<*> {
        var result: ApiResult<*> = ApiResult(true)
        bills.forEachIndexed { index, bill ->
            val sharers = JsonHelper.fromJsonType<List<String>>(bill.sharingUserIds, object : TypeToken<List<String>>() {}.type).orEmpty()
            val sent = send(if (index == 0) clientId else "$clientId-$index", planId, 6, JsonHelper.toJson(PlanChatCardEntity(kind = "bill", bill = bill)),
                mapOf("paymentName" to bill.nickName, "shareNum" to sharers.size))
            if (!sent.isSuccess) result = sent
        }
        return result
    }

    suspend fun sendLinkMessage(clientId: String, planId: String, link: String) = send(clientId, planId, 7, link, url = link)

    suspend fun sendRecommendTravelMessage(clientId: String, planId: String, guide: RecommendTravel) = send(clientId, planId, 8, card = guide)

    suspend fun sendItinerarySummaryMessage(clientId: String, planId: String) = send(clientId, planId, 9)

    /** The places around a point, nearest first, for the position screen; throws when the server answers no list. */
    suspend fun reverseGeocodeLocation(lat: Double, lon: Double): List<LocationAddress> {
        val result = dataApiDataSource.reportLocation(com.amap.api.maps.model.LatLng(lat, lon))
        if (!result.isSuccess) throw IllegalStateException(result.msg)
        return result.data.orEmpty().map { it.toLocationAddress() }
    }

    /** The user's plans that have a group chat (every kind but 3) as share targets, with their members' avatars. */
    suspend fun loadPlanChatTargets(userId: String): List<PlanChatTargetEntity> =
        travelPlanDataSource.getPlanDetails(userId).filter { it.planType != 3 }.map { plan ->
            val members = plan.planTeamMemberInfos.orEmpty()
            PlanChatTargetEntity(plan.id, plan.name ?: "", 0L, plan.createTime, members.mapNotNull { it.avatar }, members.size, plan.startDate, plan.endDate)
        }

    /** The settlement card in content: type 10 for the pairs' card (mode 1), 11 for the fewest transfers (mode 0). */
    suspend fun sendSettlementShare(clientId: String, planId: String, settlement: PlanChatCardEntity) =
        send(clientId, planId, if (settlement.settlementMode == 1) 10 else 11, JsonHelper.toJson(settlement))

    /** The plan's chat: its name, background and the user's mute state (TravelPlanChat/Get). */
    suspend fun getPlanChat(planId: String) = dataApiDataSource.getPlanChat(planId)

    /** Mutes or unmutes the chat's notifications for the user. */
    suspend fun setChatMuted(planId: String, muted: Boolean) = dataApiDataSource.setPlanChatMuted(planId, muted)

    @Inject
    lateinit var itineraryEditor: TravelItineraryEditor

    @Inject
    lateinit var chatCache: PlanChatRepository2

    /** The plan's place cards by day (9999: not yet planned), in the itinerary's order, from the local copy of the plan. */
    suspend fun getPlanDayPlaces(planId: String): ApiResult<Map<Int, List<LocationAddress>>> =
        ApiResult(detailDataSource.getDetailList(planId).filter { it.scheduleType == 1 && it.location != null }.groupBy({ it.day }) { detail ->
            val location = detail.location!!
            val record = location.record
            LocationAddress(record?.lat, record?.lon).apply {
                title = location.name
                desc = location.address?.ifEmpty { null } ?: location.name
                poiId = record?.poiId
                cityName = record?.cityName
                cityCode = record?.cityCode
                typeDesc = record?.type
                photos = record?.avatar
                record?.score?.let { score = it }
            }
        })

    /** The places shared in the plan's chat (kept on the device for [account]), one entry a place with its likes and dislikes. */
    suspend fun getPlanPlaceSummaries(account: String, planId: String): ApiResult<List<PlanChatPlaceSummaryEntity>?> =
        ApiResult(PlanChatMessageFormatter.buildPlaceSummaries(chatCache.dao.getMessages(account, planId).map { with(chatCache) { it.decodePayload() } }))

    /** Adds [places] to the plan's places not yet planned (day 9999); [source] tells the members where they came from. */
    suspend fun addLocationsToPlan(account: String, planId: String, places: List<LocationAddress>, source: String) =
        itineraryEditor.insertLocations(PlanParcelable(planId).apply { day = 9999; userId = account }, places, List(places.size) { source }, false)

    @Inject
    lateinit var billDataSource: BillDataSource

    /**
     * The plan's settlement as a card, computed from its bills: each bill's sharers owe its payer
     * an equal part. [mode] 0 sums each member's balance and pays it off in the fewest transfers;
     * 1 nets what each pair of members owes the other, with the number of bills between them.
     */
    suspend fun buildSettlementCard(planId: String, mode: Int): ApiResult<PlanChatCardEntity> {
        val bills = billDataSource.getByPlan(planId)
        val members = planMemberDataSource.getDao().findByPlanId(planId).associateBy { it.userId }
        // debts[from to to] = what from owes to, with the number of bills behind it
        val debts = linkedMapOf<Pair<String, String>, Pair<Double, Long>>()
        for (bill in bills) {
            val payer = bill.paymentUserId?.takeIf { it.isNotBlank() } ?: continue
            val sharers = JsonHelper.fromJsonType<List<String>>(bill.sharingUserIds, object : TypeToken<List<String>>() {}.type).orEmpty()
            if (sharers.isEmpty()) continue
            val part = bill.money / sharers.size
            for (sharer in sharers) {
                if (sharer == payer) continue
                val (a, b) = if (sharer < payer) sharer to payer else payer to sharer
                val (sum, count) = debts[a to b] ?: (0.0 to 0L)
                debts[a to b] = (sum + if (sharer == a) part else -part) to count + 1
            }
        }
        val symbol = bills.firstOrNull()?.displaySymbol.orEmpty()
        fun item(from: String, to: String, amount: Double, count: Long?) = PlanChatSettlementItemEntity(
            members[from]?.avatar.orEmpty(), members[to]?.avatar.orEmpty(), Math.round(amount * 100) / 100.0, symbol,
            members[from]?.nickName ?: from, members[to]?.nickName ?: to, count)
        val items = if (mode == 1) {
            debts.filter { Math.abs(it.value.first) >= 0.005 }.map { (pair, debt) ->
                if (debt.first > 0) item(pair.first, pair.second, debt.first, debt.second)
                else item(pair.second, pair.first, -debt.first, debt.second)
            }
        } else {
            val balance = linkedMapOf<String, Double>()
            debts.forEach { (pair, debt) ->
                balance[pair.first] = (balance[pair.first] ?: 0.0) - debt.first
                balance[pair.second] = (balance[pair.second] ?: 0.0) + debt.first
            }
            val owing = balance.filter { it.value <= -0.005 }.map { it.key to -it.value }.sortedByDescending { it.second }.toMutableList()
            val owed = balance.filter { it.value >= 0.005 }.map { it.key to it.value }.sortedByDescending { it.second }.toMutableList()
            val transfers = mutableListOf<PlanChatSettlementItemEntity>()
            while (owing.isNotEmpty() && owed.isNotEmpty()) {
                val (from, debt) = owing[0]
                val (to, credit) = owed[0]
                val amount = minOf(debt, credit)
                transfers.add(item(from, to, amount, null))
                if (debt - amount < 0.005) owing.removeAt(0) else owing[0] = from to debt - amount
                if (credit - amount < 0.005) owed.removeAt(0) else owed[0] = to to credit - amount
            }
            transfers
        }
        return ApiResult(PlanChatCardEntity(kind = "settlement", planId = planId, settlementMode = mode, settlementItems = items,
            members = members.mapValues { it.value.nickName.orEmpty() }, currency = bills.firstOrNull()?.currency))
    }

    @Inject
    lateinit var travelRepository: TravelRepository

    /** The reminders each user sent in each plan ("userId:planId"), as the last luggage overview gave them. */
    private val reminders = mutableMapOf<String, List<PlanLuggageReminderEntity>>()

    /** The plan's members (the user first), each with their own items of [luggages] and how many are packed. */
    suspend fun getPlanMemberLuggages(userId: String, planId: String, luggages: List<TravelLuggageEntity>): ApiResult<List<PlanChatLuggageMemberEntity>> =
        ApiResult(planMemberDataSource.getDao().findByPlanId(planId).sortedWith(compareBy { it.userId != userId }).map { member ->
            val items = luggages.filter { it.userId == member.userId }.sortedBy { it.sort }
            PlanChatLuggageMemberEntity(member.userId, member.nickName.orEmpty(), items.size, items.count { it.status == 1 }, items, member.avatar.orEmpty())
        })

    fun overwriteReminders(userId: String, planId: String, list: List<PlanLuggageReminderEntity>) {
        synchronized(reminders) { reminders["$userId:$planId"] = list }
    }

    private fun sentReminders(userId: String, planId: String) = synchronized(reminders) { reminders["$userId:$planId"].orEmpty() }

    /** The user reminded [targetUserId] of the count of their unpacked items ([type] 1). */
    fun hasSentReminder(userId: String, planId: String, targetUserId: String, type: Int) =
        sentReminders(userId, planId).any { it.targetUserId == targetUserId && it.type == type }

    /** The user reminded [targetUserId] of the item [luggageId] ([type] 2). */
    fun isReminderSent(userId: String, planId: String, targetUserId: String, type: Int, luggageId: String?) =
        sentReminders(userId, planId).any { it.targetUserId == targetUserId && it.type == type && it.luggageId == luggageId }

    /** Reminds a member to pack; true once the server has it (a wrong request is refused before it is sent). */
    suspend fun sendLuggageReminder(userId: String, req: SendPlanLuggageReminderReq): ApiResult<Boolean> =
        unnamed.sendLuggageReminder(req, travelRepository).let { it.toResult(it.isSuccess) }

    /** Likes (or takes back the like of) a member whose luggage is all packed. */
    suspend fun setLuggageLike(planId: String, likedUserId: String, isLiked: Boolean): ApiResult<Boolean> =
        dataApiDataSource.setPlanLuggageLike(planId, likedUserId, isLiked).let { it.toResult(it.isSuccess) }
}
