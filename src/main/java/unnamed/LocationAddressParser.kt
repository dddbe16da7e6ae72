package unnamed

import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.PlanChatCardEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity

/** Reads the card payload (place, bill, plan, settlement) a plan-chat message carries as JSON in its content. */
object LocationAddressParser {
    fun getCardEntity(message: PlanChatMessageEntity): PlanChatCardEntity? =
        JsonHelper.fromJson(message.content, PlanChatCardEntity::class.java)?.takeIf { it.kind != null }

    fun parse(message: PlanChatMessageEntity): LocationAddress? = getCardEntity(message)?.location
}
