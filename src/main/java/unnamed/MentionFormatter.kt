/*
 * Rewrites message text by turning each {at:id} token into an @-prefixed display name, taken from
 * the entity's mention list or, for the token all, a fixed label allowed only when mentionAll is
 * set. render walks mentionPattern matches in order, copies the text between them, and records
 * each substituted span as a Range in output coordinates.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatUserEntity

object MentionFormatter {
    data class Rendered(
        val text: String,
        val ranges: List<Range>
    )

    data class Range(
        val userId: String,
        val start: Int,
        val end: Int
    )

    // Replaces {at:userId} tokens with "@name" and records where each mention ends up.
    fun render(
        entity: PlanChatMessageEntity,
        content: String = entity.content.orEmpty()
    ): Rendered {
        /**
         * Users with a blank id or name are dropped, and for a repeated userId the last name wins
         * because toMap overwrites.
         */
        val names = entity.mentions.orEmpty()
            .mapNotNull { user: PlanChatUserEntity ->
                val name = user.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                if (user.userId.isBlank()) null else user.userId to name
            }
            .toMap()
        val builder = StringBuilder()
        val ranges = mutableListOf<Range>()
        var cursor = 0
        mentionPattern.findAll(content).forEach { match ->
            builder.append(content, cursor, match.range.first)
            val token = match.groupValues[1]
            val displayName = if (token == "all") {
                if (entity.mentionAll) "\u6240\u6709\u4eba" else null
            } else {
                names[token]
            }
            // Unknown ids, and all without mentionAll, keep the raw token and get no Range.
            if (displayName == null) {
                builder.append(match.value)
            } else {
                // Offsets index the output: for "hi {at:u1}" with u1 named Bo, the Range runs from
                // 3 to 6, end exclusive, over "@Bo".
                val start = builder.length
                builder.append('@').append(displayName)
                ranges.add(Range(token, start, builder.length))
            }
            cursor = match.range.last + 1
        }
        builder.append(content, cursor, content.length)
        return Rendered(builder.toString(), ranges)
    }

    @JvmField
    val mentionPattern = Regex("\\{at:([^{}]+)\\}")
}
