package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.LuggageTempEntity

class LuggageTemplateUseCase : TravelDataRepository() {
    lateinit var luggageDataSource: TravelLuggageDataSource
    lateinit var tempDataSource: LuggageTempDataSource

    suspend fun saveTemplate(temp: LuggageTempEntity): ApiResult<LuggageTempEntity> {
        val resp = travelRepository().saveLuggageTemp(temp)
        // On failure the caller gets its own template back under code 201, and nothing is tracked
        // or stored locally.
        if (!resp.isSuccess) return ApiResult(201, resp.msg, temp)

        Analytics2.trackEvent(
            "template_management",
            mapOf(
                "action" to "创建模板_成功",
                "type" to "创建模板_tab添加模板",
                "list_item_num" to temp.gsonList.size,
                "template_name" to temp.tempName
            )
        )

        val tempId = resp.data
        // The event has already been sent, so a success response without an id is still tracked
        // even though this returns 201.
        if (tempId.isNullOrEmpty()) return ApiResult(201, resp.msg, temp)
        // An id the template already has is kept; the server id is adopted only when it is empty,
        // before the local save.
        if (temp.id.isEmpty()) temp.id = tempId
        tempDataSource.saveTemp(temp)
        return ApiResult(temp)
    }

    suspend fun submitLuggage(items: List<LuggageEntity>): ApiResult<Int?> {
        val resp = travelRepository().submitItems3(items)
        if (resp.isSuccess) {
            // The local copy is replaced only after the server accepts the items.
            luggageDataSource.replaceAll(items)
        }
        return resp
    }

    suspend fun loadLuggage(tripId: String): List<LuggageEntity> {
        return luggageDataSource.fetch(tripId)
    }

    suspend fun loadTemps(): List<LuggageTempEntity> {
        return tempDataSource.loadAll()
    }

    suspend fun deleteLuggage(remain: List<LuggageEntity>, removed: List<LuggageEntity>): Boolean {
        // Only the remaining items are submitted, and removed ones are dropped locally only after
        // that succeeds.
        val resp = travelRepository().submitItems2(remain)
        if (!resp.isSuccess) return false
        luggageDataSource.removeAll(removed)
        return true
    }
}
