/*
 * Applies chat stream events (server-sent data strings) to a NewChatEntity in place.
 * updateBySseData is the entry point. It trims the payload and treats "[DONE]" or a done event
 * name as the end of the stream. Otherwise it parses the payload as JSON and dispatches on its
 * "type" field to private updaters, which set status, thinking text, content, result, message id
 * or metadata. Metadata changes all go through updateMetadata, which rebuilds MetaDataEntity while
 * keeping the fields not passed in. Events are meant to be fed in arrival order to the same
 * entity, and the return value tells the caller whether the stream has finished.
 */
package com.telvono.travel.entity.ai.newchat

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonHelper

private const val TYPE_STATUS = "status"

private const val TYPE_TOKEN = "token"

private const val TYPE_REFERENCES = "references"

private const val TYPE_A2UI = "a2ui"

private const val TYPE_QUICK_ACTIONS = "quick_actions"

private const val TYPE_RESULT = "result"

private const val TYPE_TOKEN_USAGE = "token_usage"



private const val TYPE_MESSAGE_SAVED = "message_saved"

private const val TYPE_DONE = "done"

private const val TYPE_ERROR = "error"

private const val TYPE_STATUS_END = "status_end"



private val referencesListType: Type = object : TypeToken<List<MessageReferencesEntity>>() {}.type



/**
 * Returns true only for "[DONE]", a done event name or a JSON type of "done". For example,
 * {"type":"token","content":"Hi"} marks the entity loading, appends "Hi" and returns false.
 */
fun NewChatEntity.updateBySseData(rawData: String, eventName: String? = null, provider: String): Boolean {

    val trimmed = rawData.trim()

    // Blank data changes nothing and does not count as done.
    if (trimmed.isEmpty()) return false



    if (trimmed == "[DONE]" || eventName.equals(TYPE_DONE, ignoreCase = true)) {

        markCompleted()

        return true

    }



    // Text that is not a JSON object is dropped silently and leaves the entity untouched.
    val json = runCatching { JSONObject(trimmed) }.getOrNull() ?: return false

    val type = json.optStringValue("type")

    // Every other type, including unknown or missing ones (read as ""), first marks the entity
    // loading.
    if (type != TYPE_DONE && type != TYPE_RESULT) {

        markLoading()

    }

    // Unlisted types get no change beyond the loading mark above.
    when (type) {

        TYPE_STATUS -> updateThinking(json, provider)

        TYPE_TOKEN -> appendToken(json)

        TYPE_REFERENCES -> updateReferences(json)

        TYPE_A2UI -> updateContentJson(json)

        TYPE_QUICK_ACTIONS -> updateQuickActions(json)

        TYPE_RESULT -> updateResult(json)

        TYPE_TOKEN_USAGE -> updateTokenUsage(json)

        TYPE_DONE -> markCompleted()

        // This is the only place "error" is set, and any later non-result event turns it back into
        // "loading" through markLoading.
        TYPE_ERROR -> status = "error"

        TYPE_MESSAGE_SAVED -> updateMessageId(json)

        TYPE_STATUS_END -> { /* no-op */ }

    }

    return type == TYPE_DONE

}



/**
 * Only "completed" is guarded, so a late event after done cannot reopen the message.
 */
private fun NewChatEntity.markLoading() {

    if (status != "completed") {

        status = "loading"

        isThinking = true

    }

}



private fun NewChatEntity.markCompleted() {

    status = "completed"

    isThinking = false

}



/**
 * An unknown name keeps the previous title and description, but isThinking is still set.
 */
private fun NewChatEntity.updateThinking(json: JSONObject, provider: String) {

    val name = json.optStringValue("name")

    when (name) {

        "resource_analysis" -> {

            thinkTitle = "了解需求"

            thinkDesc = "小Gooh正在理解你的需求..."

        }

        "city_recommendation" -> {

            thinkTitle = "筛选城市"

            thinkDesc = "正在匹配合适的城市"

        }

        "place_recommendation" -> {

            thinkTitle = "筛选地点"

            thinkDesc = "正在匹配合适的地点"

        }

        "weather_card" -> {

            thinkTitle = "天气结果"

            thinkDesc = "正在整理天气建议"

        }

        "travel_plan" -> {

            thinkTitle = "整合方案"

            thinkDesc = "正在整理完整计划内容"

        }

        "city_cards" -> {

            thinkTitle = "整合推荐方案"

            thinkDesc = "正在整理城市亮点与推荐理由"

        }

        "place_cards" -> {

            thinkTitle = "整合推荐方案"

            thinkDesc = "正在整理地点亮点与游玩建议"

        }

        "day_worker" -> {

            thinkTitle = "完善细节"

            thinkDesc = "正在补充交通、餐饮与时间建议"

        }

        "itinerary_planning" -> {

            thinkTitle = "生成路线"

            thinkDesc = "正在规划每日路线与游玩顺序"

        }

        "travel_knowledge" -> {

            thinkTitle = "整理答案"

            thinkDesc = "正在整理回答内容"

        }

        else -> {}

    }

    isThinking = true

}



/**
 * Tokens are concatenated in arrival order, and empty or missing content is skipped.
 */
private fun NewChatEntity.appendToken(json: JSONObject) {

    val content = json.optStringValue("content")

    if (content.isNotEmpty()) {

        this.content += content

    }

}



private fun NewChatEntity.updateReferences(json: JSONObject) {

    val refs = mutableListOf<MessageReferencesEntity>()

    refs += parseReferences(json.optJSONArray("sources"))

    if (refs.isNotEmpty()) {

        // Remove duplicates: same toolName + planId + name
        val seen = mutableSetOf<String>()

        // seen.add returns false for a repeated key, so only the first of each key is kept. For
        // example, two sources with toolName "a", planId 1 and name "x" become one entry.
        val uniqueRefs = refs.filter { ref ->

            val key = "${ref.toolName}_${ref.planId}_${ref.name}"

            seen.add(key)

        }

        // This replaces any earlier references instead of merging with them. An empty sources
        // array leaves metadata as it was.
        updateMetadata(references = uniqueRefs.toMutableList())

    }

}



private fun NewChatEntity.updateMessageId(json: JSONObject) {

    val messageId = json.optStringValue("messageId")

    if (messageId.isNotEmpty()) {

        id = messageId

    }

}



private fun NewChatEntity.updateTokenUsage(json: JSONObject) {

    // The whole event object, including its type field, is handed to Gson as a MessageTokenEntity.
    val usage = JsonHelper.gson.fromJson(json.toString(), MessageTokenEntity::class.java) ?: return

    updateMetadata(tokenUsage = usage)

}



private fun NewChatEntity.updateQuickActions(json: JSONObject) {

    val actions = parseQuickActions(json.optJSONArray("actions"))

    if (actions.isNotEmpty()) {

        updateMetadata(quickActions = actions)

    }

}



private fun NewChatEntity.updateResult(json: JSONObject) {

    // A missing key sets the field to "" rather than keeping the old value.
    result = json.optStringValue("result")

    resultContent = json.optStringValue("content")

}



/**
 * A null argument keeps the current value, and references fall back to an empty list when none
 * exist yet. The fourth argument is always false.
 */
private fun NewChatEntity.updateMetadata(
    references: List<MessageReferencesEntity>? = null,
    tokenUsage: MessageTokenEntity? = null,
    quickActions: List<MessageQuickEntity>? = null
) {

    val current = metadata

    metadata = MetaDataEntity(

        references ?: current?.references ?: mutableListOf(),

        tokenUsage ?: current?.tokenUsage,

        quickActions ?: current?.quickActions,

        false

    )

}



/**
 * JSON objects are parsed with Gson, plain strings are wrapped with the one-argument constructor,
 * and other element kinds are skipped.
 */
private fun parseQuickActions(array: JSONArray?): List<MessageQuickEntity> {

    if (array == null || array.length() == 0) return mutableListOf()

    val quickActions = mutableListOf<MessageQuickEntity>()

    for (i in 0 until array.length()) {

        when (val value = array.opt(i)) {

            is JSONObject -> {

                val quick = JsonHelper.gson.fromJson(value.toString(), MessageQuickEntity::class.java)

                if (quick != null) quickActions += quick

            }

            is String -> quickActions += MessageQuickEntity(value)

        }

    }

    return quickActions

}



private fun parseReferences(array: JSONArray?): List<MessageReferencesEntity> {

    if (array == null || array.length() == 0) return mutableListOf()

    val json = array.toString()

    // The whole array is first read as a typed list. If that throws or yields an empty list, each
    // element is parsed on its own below.
    val refs: List<MessageReferencesEntity>? =
        runCatching { JsonHelper.gson.fromJson<List<MessageReferencesEntity>>(json, referencesListType) }.getOrNull()

    if (!refs.isNullOrEmpty()) return refs

    val fallback = mutableListOf<MessageReferencesEntity>()

    for (i in 0 until array.length()) {

        when (val value = array.opt(i)) {

            is JSONObject -> {

                val ref = JsonHelper.gson.fromJson(value.toString(), MessageReferencesEntity::class.java)

                if (ref != null) fallback += ref

            }

            is String -> fallback += MessageReferencesEntity(1, "", value, "", 0, "")

        }

    }

    return fallback

}



private fun NewChatEntity.updateContentJson(json: JSONObject) {

    // Only command.updateDataModel.value is read. If any level is missing, contentJson stays
    // unchanged.
    val command = json.optJSONObject("command") ?: return

    val update = command.optJSONObject("updateDataModel") ?: return

    val value = update.opt("value")

    val entity = parseContentJson(value) ?: return

    contentJson = entity

}



private fun parseContentJson(raw: Any?): ContentJsonEntity? {

    // The value can be a nested object or JSON text. Other types, or blank text, give null.
    val jsonString = when (raw) {

        is JSONObject -> raw.toString()

        is String -> raw

        else -> null

    }?.trim() ?: return null

    if (jsonString.isEmpty()) return null

    return JsonHelper.gson.fromJson(jsonString, ContentJsonEntity::class.java)

}



private fun JSONObject.optStringValue(key: String): String {

    // Missing keys and JSON null both give "", so callers test isNotEmpty. The isNull check keeps
    // a JSON null from reaching optString, which would turn it into text.
    if (!has(key) || isNull(key)) return ""

    val value = optString(key) ?: return ""

    return value

}
