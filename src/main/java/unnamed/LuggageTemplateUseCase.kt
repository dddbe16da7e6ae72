package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity

class LuggageTemplateUseCase : TravelDataRepository() {
    lateinit var luggageDataSource: TravelLuggageDataSource
    lateinit var tempDataSource: LuggageTempDataSource

    suspend fun saveTemplate(temp: LuggageTempEntity): ApiResult<LuggageTempEntity> {
        val resp = dataApiDataSource.saveLuggageTemp(temp)
        // On failure the caller gets its own template back under code 201, and nothing is tracked
        // or stored locally.
        if (!resp.isSuccess) return ApiResult(201, resp.msg, temp)

        Analytics2.trackEvent(
            "template_management",
            mapOf(
                "action" to "创建模板_成功",
                "type" to "创建模板_tab添加模板",
                "list_item_num" to temp.getGsonList().size,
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

    /** Deletes the given items on the server, then locally. */
    suspend fun submitLuggage(items: List<TravelLuggageEntity>): ApiResult<String> {
        val ids = items.map { it.id }
        val resp = dataApiDataSource.deleteLuggage(ids)
        if (resp.isSuccess) {
            // The local copy changes only after the server accepts the deletion.
            luggageDataSource.deleteLuggage(ids)
        }
        return ApiResult(resp.code, resp.msg)
    }

    /** Flips the item's packed state on the server, then keeps its status locally. */
    suspend fun checkLuggage(item: TravelLuggageEntity) =
        dataApiDataSource.fetchRecommendations(listOf(item.id)).also { if (it.isSuccess) luggageDataSource.saveLuggage(listOf(item)) }

    suspend fun loadLuggage(planId: String): List<TravelLuggageEntity> {
        return luggageDataSource.loadLuggages(planId)
    }

    suspend fun loadTemps(): List<LuggageTempEntity> {
        return tempDataSource.loadAll()
    }

    /** Deletes the selected items ([ids]) on the server; they are dropped locally only after that succeeds. */
    suspend fun deleteLuggage(ids: List<String?>, names: List<String?>): Boolean {
        val selected = ids.filterNotNull()
        val resp = dataApiDataSource.deleteLuggage(selected)
        if (!resp.isSuccess) return false
        luggageDataSource.deleteLuggage(selected)
        return true
    }
}
