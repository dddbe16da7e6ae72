/*
 * Applies a partial JSON patch to a plan's stored chat JSON and saves the result back as a string.
 * Each top-level key in the patch replaces the stored key. It returns false when the patch's
 * `planId` is absent or different, or the state is missing, removed or has no chat.
 */
package unnamed

import com.google.gson.JsonObject
import com.telvono.travel.entity.planchat.PlanChatEntity

suspend fun PlanChatRepository2.patchChatStateCoroutine(patch: JsonObject, planId: String, chatId: String): Boolean {
    val patchPlanId = patch.get("planId")
        ?.takeIf { it.isJsonPrimitive }
        ?.asString
    if (patchPlanId != planId) {
        return false
    }

    val localState = dao.getState(chatId, planId)
        ?: return false
    if (localState.removed) {
        return false
    }

    val chat = localState.chat
        ?.let { gson.fromJson(it, JsonObject::class.java) }
        ?: return false
    patch.entrySet().forEach { (key, value) ->
        chat.add(key, value)
    }

    // The entity is decoded after patching so that `canUserSpeak` sees the new mute and ban
    // values.
    val updatedChat = gson.fromJson(chat, PlanChatEntity::class.java)
    // A patch that changes mute or ban fields but not `canSendMessage` gets that flag recomputed.
    if (
        !patch.has("canSendMessage") &&
        (patch.has("isAllMuted") || patch.has("chatBanUntil"))
    ) {
        chat.addProperty(
            "canSendMessage",
            PlanChatMessageFormatter.canUserSpeak(updatedChat, chatId)
        )
    }
    dao.insertState(localState.copy(chat = chat.toString()))
    return true
}
