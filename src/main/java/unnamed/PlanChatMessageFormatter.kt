/*
 * Turns plan-chat message entities and timestamps into display text: relative chat times,
 * countdowns, previews, read receipts, place summaries and system-message text with mention
 * ranges. Most message helpers read the JSON `extend` payload through `parseExtend`, then narrow
 * it with `getExtendObject`, `getStringField` and `getLongField`, each of which yields null for a
 * missing or wrongly typed value. `buildRichText` is the central renderer, and both `getPlainText`
 * and the fallback branch of `getPreviewText` depend on it. The object holds no mutable state; its
 * only shared values are the reminder list, the zone, the Gson instance and the placeholder
 * pattern.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.ChatLinkRegularEntity
import com.telvono.travel.entity.planchat.PlanChatEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity
import com.telvono.travel.entity.planchat.PlanChatReadUserEntity
import com.telvono.travel.entity.planchat.PlanChatXhsPlaceEntity

import java.net.URI
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.PatternSyntaxException

object PlanChatMessageFormatter {

    private val REMINDER_INTERVALS_MINUTES = listOf(30, 60, 24 * 60, 3 * 24 * 60)
    private val SHANGHAI_TIME_ZONE = TimeZone.getTimeZone("Asia/Shanghai")
    private val GSON = Gson()
    /**
     * Matches a placeholder such as "{actor}" and captures the key without braces, so
     * `groupValues[1]` can look it up directly in the substitution map built in `buildRichText`.
     */
    private val MENTION_REGEX = Regex("\\{(actor|target|name|luggageName|minutes|quantity)\\}")

    /**
     * Chooses the pattern by comparing calendar days in the device's default zone. Because
     * `yesterday` is a real date shift, a target of 31 December against a reference of 1 January
     * still takes the yesterday branch, even though the years differ.
     */
    fun formatChatTime(millis: Long, referenceNow: Long = ServerClock.now()): String {
        val now = Calendar.getInstance().apply { timeInMillis = referenceNow }
        val target = Calendar.getInstance().apply { timeInMillis = millis }
        val yesterday = (now.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, -1)
        }
        val pattern = when {
            target.get(Calendar.YEAR) == now.get(Calendar.YEAR) && target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
            target.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && target.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> "昨天 HH:mm"
            target.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "M月d日 HH:mm"
            else -> "yyyy年M月d日 HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(millis)
    }

    /**
     * Returns false for any scheme other than http or https, for a URI without a host, for an
     * unparsable URL, or for an empty rule list. `matches` needs the whole URL to fit a rule.
     * Rules with a blank or invalid pattern are skipped instead of failing the check.
     */
    fun isAllowedLink(url: String, linkRegulars: List<ChatLinkRegularEntity>): Boolean {
        return try {
            val uri = URI(url)
            val scheme = uri.scheme?.lowercase(Locale.ROOT)
            listOf("http", "https").contains(scheme) && uri.host != null && linkRegulars.any { regular ->
                val pattern = regular.urlReg?.takeIf { it.isNotBlank() } ?: return@any false
                try {
                    Regex(pattern).matches(url)
                } catch (_: PatternSyntaxException) {
                    false
                }
            }
        } catch (_: URISyntaxException) {
            false
        }
    }

    /**
     * Negative input is clamped to zero. Days split off only above 86400, so exactly 86400 gives
     * "24:00:00". For 90061, the days are 1 and the remaining 3661 seconds give "01:01:01", which
     * is passed with the day count into the resource format.
     */
    fun formatDuration(totalSeconds: Long): String {
        var total = totalSeconds.coerceAtLeast(0L)
        val days = if (total > 86400L) total / 86400L else 0L
        total -= days * 86400L
        val hours = total / 3600L
        val minutes = total / 60L % 60L
        val seconds = total % 60L
        val timeText = String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
        return if (days > 0L) {
            TravelApplication.instance.getString(R.string.plan_chat_lottery_countdown_format, days, timeText)
        } else {
            timeText
        }
    }

    /**
     * Rounds the time left up to whole seconds and never returns a negative value. For example,
     * 1500 ms remaining gives 1 + 1 = 2, and a past target gives 0. A null target counts as epoch
     * 0, so it yields 0 for any positive reference time.
     */
    fun toCeilSecondsSince(targetMillis: Long?, referenceNow: Long = ServerClock.now()): Long {
        val target = targetMillis ?: 0L
        val remainingMs = (target - referenceNow).coerceAtLeast(0L)
        return remainingMs / 1000L + if (remainingMs % 1000L > 0L) 1L else 0L
    }

    fun getPlainText(message: PlanChatMessageEntity, currentUserId: String): String {
        return buildRichText(message, currentUserId).text
    }

    fun canUserSpeak(
        plan: PlanChatEntity,
        currentUserId: String,
        referenceNow: Long = ServerClock.now(),
    ): Boolean {
        // The order of checks matters: a blank user or a deleted plan blocks everyone, and only
        // after that does the owner skip the all-mute flag and the ban timer.
        if (currentUserId.isBlank() || plan.isDeleted) {
            return false
        }
        if (plan.ownerUserId == currentUserId) {
            return true
        }
        // A ban counts as over only when no partial second remains, because of the ceiling
        // rounding in `toCeilSecondsSince`.
        return !plan.isAllMuted && toCeilSecondsSince(plan.chatBanUntil, referenceNow) == 0L
    }

    fun getReminderIntervals(): List<Int> = REMINDER_INTERVALS_MINUTES

    fun getMemberNickname(plan: PlanChatEntity?, targetUserId: String, fallback: String): String {
        val nickname = plan?.members?.firstOrNull { it.userId == targetUserId }?.chatNickname
        // A member whose nickname is blank, or who is not in the list, gets the caller's fallback.
        return if (nickname.isNullOrBlank()) fallback else nickname
    }

    fun getLocationAddress(message: PlanChatMessageEntity): LocationAddress? {
        return LocationAddressParser.parse(message)
    }

    fun getPreviewText(message: PlanChatMessageEntity, currentUserId: String): String {
        // Maps each media type code to a fixed bracket label. Types 7 and 8 show their title or
        // URL, and every other code uses the fully rendered plain text.
        return when (message.messageType) {
            2 -> "[图片]"
            3 -> "[地点]"
            4 -> "[语音] ${getVoiceDurationSeconds(message)}″"
            5 -> "[位置]"
            6 -> "[账单]"
            7, 8 -> {
                // Falls back to the url when the title is blank
                val title = message.title.orEmpty()
                if (title.isBlank()) message.url.orEmpty() else title
            }
            9 -> "我对行程做了一些调整，快来看看有什么变化！"
            10, 11 -> "[旅行分账结算]"
            else -> getPlainText(message, currentUserId)
        }
    }

    fun getVoiceDurationSeconds(message: PlanChatMessageEntity): Long {
        // Tries the three keys in order and takes the first one holding a number. A string such as
        // "12" is ignored, and the result is 0 when no key matches.
        val extend = getExtendObject(message)
        return getLongField(extend, "durationSeconds")
            ?: getLongField(extend, "duration")
            ?: getLongField(extend, "seconds")
            ?: 0L
    }

    fun shouldShowTimeDivider(previous: PlanChatMessageEntity?, current: PlanChatMessageEntity): Boolean {
        // Five minutes is 300000 ms. A current message that is older than the previous one gives a
        // negative gap, so no divider is shown.
        return previous == null || current.createTime - previous.createTime >= 5 * 60 * 1000L
    }

    fun isSameDay(left: Long, right: Long): Boolean {
        // Non-positive timestamps never count as the same day. The comparison uses the fixed
        // Shanghai zone, unlike `formatChatTime`.
        if (left <= 0L || right <= 0L) {
            return false
        }
        val leftDay = Calendar.getInstance(SHANGHAI_TIME_ZONE).apply { timeInMillis = left }
        val rightDay = Calendar.getInstance(SHANGHAI_TIME_ZONE).apply { timeInMillis = right }
        return leftDay.get(Calendar.ERA) == rightDay.get(Calendar.ERA)
            && leftDay.get(Calendar.YEAR) == rightDay.get(Calendar.YEAR)
            && leftDay.get(Calendar.DAY_OF_YEAR) == rightDay.get(Calendar.DAY_OF_YEAR)
    }

    fun getSenderUserId(message: PlanChatMessageEntity): String {
        // Only a system message (`senderType` 2) whose event is "luggage_reminded" is attributed
        // to `actor.userId`. Every other case, and a blank actor id, falls back to the message's
        // own `userId`.
        if (message.senderType != 2) {
            return message.userId.orEmpty()
        }
        val extend = getExtendObject(message)
        if (getStringField(extend, "event") != "luggage_reminded") {
            return message.userId.orEmpty()
        }
        return getStringField(extend?.get("actor")?.takeIf { it.isJsonObject }?.asJsonObject, "userId")
            ?.takeIf { it.isNotBlank() }
            ?: message.userId.orEmpty()
    }

    fun getAnalysisStatus(message: PlanChatMessageEntity): String? {
        val extend = parseExtend(message)
        // An `extend` that parsed as a JSON array is taken as a finished analysis, whatever the
        // local status says.
        return if (extend != null && extend.isJsonArray) "succeeded" else message.localAnalysisStatus
    }

    fun getXhsPlaces(message: PlanChatMessageEntity): List<PlanChatXhsPlaceEntity> {
        val extend = parseExtend(message)
        if (extend == null || !extend.isJsonArray) {
            return emptyList()
        }
        // Entries that are not objects, or whose trimmed address is empty, are dropped. `domestic`
        // must be a JSON number whose text parses as an Int, so 1.5 becomes 0.
        return extend.asJsonArray.mapNotNull { element ->
            val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            val address = getStringField(obj, "address")?.trim()?.takeIf { it.isNotEmpty() }
                ?: return@mapNotNull null
            PlanChatXhsPlaceEntity(
                address = address,
                city = getStringField(obj, "city")?.trim().orEmpty(),
                domestic = obj.get("domestic")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
                    ?.asString
                    ?.toIntOrNull()
                    ?: 0,
            )
        }
    }

    /** A link card's analysed places, or null while it has none to show. */
    fun getLinkPreview(message: PlanChatMessageEntity): List<PlanChatXhsPlaceEntity>? =
        getXhsPlaces(message).takeIf { it.isNotEmpty() }

    fun buildPlaceSummaries(messages: List<PlanChatMessageEntity>): List<PlanChatPlaceSummaryEntity> {
        // Keeps place messages with a non-blank poiId and sorts them by time and then id, so the
        // last message in each poiId group is the newest. Its address becomes the summary place,
        // while likes and dislikes are summed over the whole group.
        return messages.asSequence()
            // 3: place messages
            .filter { it.messageType == 3 }
            .mapNotNull { message ->
                val address = getLocationAddress(message)
                if (address?.poiId.isNullOrBlank()) null else message
            }
            .sortedWith(compareBy<PlanChatMessageEntity> { it.createTime }.thenBy { message -> message.id })
            .groupBy { message -> getLocationAddress(message)?.poiId }
            .mapNotNull { (_, locationMessages) ->
                val latestLocation = getLocationAddress(locationMessages.last()) ?: return@mapNotNull null
                PlanChatPlaceSummaryEntity(
                    place = latestLocation,
                    likeCount = locationMessages.sumOf { it.reactionInfo?.likeCount ?: 0 },
                    dislikeCount = locationMessages.sumOf { it.reactionInfo?.dislikeCount ?: 0 },
                )
            }
            .sortedByDescending { it.likeCount }
            .toList()
    }

    fun getReadStatusText(message: PlanChatMessageEntity, memberUserIds: Set<String>): String {
        // The sender and blank ids are excluded, so a read count from `getReadUsers` can never
        // exceed this size. Reaching it therefore means every other member has read the message.
        val targetMemberIds = memberUserIds.filterNot { it.isBlank() || it == message.userId }
        val readCount = getReadUsers(message, memberUserIds).size
        return when {
            readCount == 0 -> "未读"
            // With exactly one other member, a single read gets the plain "read" label instead of
            // "all read". For example, with three other members and two reads, the last branch
            // gives "2人已读".
            readCount == 1 && targetMemberIds.size == 1 -> "已读"
            readCount >= targetMemberIds.size -> "全部已读"
            else -> "${readCount}人已读"
        }
    }

    fun getReadUsers(
        message: PlanChatMessageEntity,
        memberUserIds: Set<String>,
    ): List<PlanChatReadUserEntity> {
        // Keeps only non-blank readers who are members and not the sender, and keeps the first
        // entry for each user id.
        return (message.readInfo?.users ?: emptyList())
            .filter { it.userId.isNotBlank() && it.userId in memberUserIds && it.userId != message.userId }
            .distinctBy { it.userId }
    }

    fun buildRichText(message: PlanChatMessageEntity, currentUserId: String): MentionFormatter.Rendered {
        val extend = getExtendObject(message)
        // A non-system message without an extend object or without placeholders in its content
        // goes straight to the standard mention rendering.
        if (
            message.senderType != 2 &&
            (extend == null || !MENTION_REGEX.containsMatchIn(message.content.orEmpty()))
        ) {
            return MentionFormatter.render(message)
        }

        // The template is the content when it holds placeholders, otherwise the extend's
        // "fallback" string, otherwise the raw content.
        val template = message.content?.takeIf { MENTION_REGEX.containsMatchIn(it) }
            ?: getStringField(extend, "fallback")
            ?: message.content.orEmpty()

        // For system messages, the actor or target who is the current user is shown with the
        // localized "you" label. For other messages, the stored name is used as is.
        val userEntities = listOf("actor", "target").associateWith { key ->
            val entity = extend?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
            val text = if (message.senderType == 2) {
                getDisplayName(getStringField(entity, "userId"), getStringField(entity, "name"), currentUserId)
            } else {
                getStringField(entity, "name").orEmpty()
            }
            text
        }
        val plainText = userEntities.toMutableMap()
        val readonlyArgs = extend?.get("args")?.takeIf { it.isJsonObject }?.asJsonObject
        // Argument values are accepted only as JSON primitives, so numbers such as minutes are
        // used as their string form. A missing value becomes empty.
        listOf("name", "luggageName", "minutes", "quantity").forEach { key ->
            plainText[key] = readonlyArgs?.get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        }

        val targetUserId = getStringField(extend?.get("target")?.takeIf { it.isJsonObject }?.asJsonObject, "userId")
            ?.takeIf { it.isNotBlank() }
        val content = StringBuilder()
        val ranges = mutableListOf<MentionFormatter.Range>()
        // For system messages, a mention of the current user is renamed the same way, so mention
        // text matches the actor and target names.
        val entityMessage = if (message.senderType == 2 && currentUserId.isNotBlank()) {
            message.copy(
                mentions = message.mentions?.map { mention ->
                    if (mention.userId == currentUserId) {
                        mention.copy(name = getDisplayName(mention.userId, mention.name, currentUserId))
                    } else {
                        mention
                    }
                },
            )
        } else {
            message
        }
        var cursor = 0
        // Text between placeholders goes through `appendTextWithMentions`, so existing mention
        // ranges are shifted to their place in the growing output.
        MENTION_REGEX.findAll(template).forEach { match ->
            appendTextWithMentions(entityMessage, content, ranges, template.substring(cursor, match.range.first))
            val value = plainText[match.groupValues[1]].orEmpty()
            val start = content.length
            content.append(value)
            // An "@{target}" placeholder becomes a mention range that includes the '@'
            if (match.groupValues[1] == "target" && targetUserId != null && value.isNotBlank() && match.range.first > 0 && template[match.range.first - 1] == '@') {
                ranges.add(MentionFormatter.Range(targetUserId, start - 1, content.length))
            }
            cursor = match.range.last + 1
        }
        appendTextWithMentions(entityMessage, content, ranges, template.substring(cursor))
        return MentionFormatter.Rendered(content.toString(), ranges)
    }

    fun getExtendObject(message: PlanChatMessageEntity) = parseExtend(message)?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * Returns null for an absent, invalid or JSON-null `extend`, so callers only need to check for
     * null and for the element type.
     */
    fun parseExtend(message: PlanChatMessageEntity): JsonElement? {
        return try {
            GSON.fromJson(message.extend, JsonElement::class.java)?.takeIf { !it.isJsonNull }
        } catch (_: RuntimeException) {
            null
        }
    }

    /**
     * Renders one template segment and offsets each of its ranges by the current output length.
     * For example, a range [0, 3) in a segment appended after 10 characters becomes [10, 13).
     */
    private fun appendTextWithMentions(
        message: PlanChatMessageEntity,
        content: StringBuilder,
        ranges: MutableList<MentionFormatter.Range>,
        text: String,
    ) {
        val rendered = MentionFormatter.render(message, text)
        val start = content.length
        content.append(rendered.text)
        rendered.ranges.forEach { range ->
            ranges.add(range.copy(start = start + range.start, end = start + range.end))
        }
    }

    fun getDisplayName(userId: String?, name: String?, currentUserId: String): String {
        return if (currentUserId.isNotBlank() && userId == currentUserId) {
            TravelApplication.instance.getString(R.string.plan_chat_you)
        } else {
            name.orEmpty()
        }
    }

    /**
     * Only JSON string primitives are returned, so a numeric value gives null here instead of its
     * text.
     */
    fun getStringField(obj: JsonObject?, key: String): String? {
        val value = obj?.get(key) ?: return null
        return if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else null
    }

    /**
     * Only numeric primitives are accepted, so a quoted number such as "30" gives null.
     */
    fun getLongField(obj: JsonObject?, key: String): Long? {
        val value = obj?.get(key) ?: return null
        return if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) value.asLong else null
    }
}
