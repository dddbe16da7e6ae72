/*
 * Builds a plan's luggage progress view. loadProgress fetches the checklist overview through
 * dataApiDataSource, loads each member's luggage through the repository and overwrites stored
 * reminders. It then derives like summaries, item groups and a set of reminded keys. buildGroups
 * and buildLikes are pure transforms that loadProgress feeds with the loaded members, and either
 * fetch failing returns early before reminders are touched.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatLuggageGroupEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageMemberEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageProgressEntity
import com.telvono.travel.entity.planchat.PlanLuggageLikeEntity
import com.telvono.travel.entity.planchat.PlanLuggageLikeRecordEntity
import com.telvono.travel.entity.planchat.PlanLuggageLikeUserEntity
import com.telvono.travel.entity.planchat.SendPlanLuggageReminderReq

class LuggageProgressService(val service: TravelPlanChatRepository) : BaseRepository() {

    fun buildGroups(
        luggages: List<PlanChatLuggageMemberEntity>,
        currentUserId: String
    ): List<PlanChatLuggageGroupEntity> {
        // Each item is paired with its owner before keying. For example, two members who each
        // share "Towel" in category "Bath" fall into one group keyed "shared:Bath:Towel", while a
        // private item with id 7 gets "private:7".
        val grouped = luggages
            .flatMap { member ->
                member.items.map { item -> member to item }
            }
            // Shared items are merged by category and name; private items stay one group per item.
            .groupBy { (_, item) ->
                if (item.share) "shared:${item.categoryName}:${item.name}" else "private:${item.id}"
            }

        // Incomplete groups come first because false sorts before true, then shared before
        // private, then by the representative item's sort value.
        return grouped
            .map { (key, pairs) ->
                val representative = pairs.first().second
                // If one member contributes two items under the same shared key, owners keeps only
                // that member's last item. A group counts as completed only when every item in it
                // has status 1.
                PlanChatLuggageGroupEntity(
                    key = key,
                    item = representative,
                    owners = pairs.associate { (member, item) -> member.userId to item },
                    members = if (representative.share) {
                        luggages
                    } else {
                        luggages.filter { member -> member.userId == currentUserId }
                    },
                    completed = pairs.all { (_, item) -> item.status == 1 }
                )
            }
            .sortedWith(
                compareBy<PlanChatLuggageGroupEntity> { it.completed }
                    .thenByDescending { it.item.share }
                    .thenBy { it.item.sort }
            )
    }

    suspend fun setLuggageShare(
        userId: String,
        planId: String,
        likedUserId: String,
        share: Boolean
    ) = service.setLuggageLike(planId, likedUserId, share)

    fun buildLikes(
        currentPlanId: String,
        currentUserId: String,
        luggages: List<PlanChatLuggageMemberEntity>,
        rawLikes: List<PlanLuggageLikeRecordEntity>
    ): Map<String, PlanLuggageLikeEntity> {
        // Likes for other plans are dropped, and the rest are grouped by the user who was liked.
        val records = rawLikes.filter { it.planId == currentPlanId }
        val recordMap = records.groupBy { it.likedUserId }
        // Only members with at least one item and all items completed get an entry, so total 0 is
        // excluded. For each liker, blank ids are removed, newest records are sorted first and
        // distinctBy keeps each liker's latest, so records at times 5 and 9 from the same liker
        // yield one entry timed 9. A liker who is not among the members gets an empty nickname.
        return luggages
            .filter { it.total > 0 && it.completed >= it.total }
            .associate { member ->
                val items = (recordMap[member.userId] ?: emptyList())
                    .filter { it.likerUserId.isNotBlank() }
                    .sortedByDescending { it.likeTime }
                    .distinctBy { it.likerUserId }
                    .map { item ->
                        PlanLuggageLikeUserEntity(
                            userId = item.likerUserId,
                            nickname = luggages.firstOrNull { owner -> owner.userId == item.likerUserId }?.name.orEmpty(),
                            avatar = item.avatar,
                            likeTime = item.likeTime
                        )
                    }

                member.userId to PlanLuggageLikeEntity(
                    planId = currentPlanId,
                    likedUserId = member.userId,
                    isLikedByMe = items.any { it.userId == currentUserId },
                    likeCount = items.size,
                    users = items
                )
            }
    }

    suspend fun loadProgress(
        userId: String,
        planId: String
    ): ApiResult<PlanChatLuggageProgressEntity> {
        val overview = dataApiDataSource.buildPlanLuggageCheckList(planId)
        if (!overview.isSuccess) {
            return overview.toResult()
        }
        // A successful response without data is reported as code 1001.
        val payload = overview.data ?: return ApiResult(
            code = 1001,
            msg = "行李清单数据为空"
        )
        val membersResult = service.getPlanMemberLuggages(userId, planId, payload.luggageList)
        if (!membersResult.isSuccess) {
            return membersResult.toResult()
        }
        service.overwriteReminders(userId, planId, payload.reminders)
        val members = membersResult.data.orEmpty()
        val likes = buildLikes(
            currentPlanId = planId,
            currentUserId = userId,
            luggages = members,
            rawLikes = payload.likes
        )
        // Member-level checks of type 1 add the bare userId, and item-level checks of type 2 add
        // "userId:itemId", such as "u1:3". The linked set keeps member order.
        val remindedLikeKeys = linkedSetOf<String>().apply {
            members.forEach { member ->
                if (service.hasSentReminder(userId, planId, member.userId, 1)) {
                    add(member.userId)
                }
                member.items.forEach { item ->
                    if (service.isReminderSent(userId, planId, member.userId, 2, item.id)) {
                        add("${member.userId}:${item.id}")
                    }
                }
            }
        }
        return ApiResult(
            data = PlanChatLuggageProgressEntity(
                members = members,
                groups = buildGroups(members, userId),
                likes = likes,
                reminded = remindedLikeKeys
            )
        )
    }

    /**
     * Passes the caller's id and request straight to the repository.
     */
    suspend fun sendReminder(
        userId: String,
        req: SendPlanLuggageReminderReq
    ) = service.sendLuggageReminder(userId, req)
}
