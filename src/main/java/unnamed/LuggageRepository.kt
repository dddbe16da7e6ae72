package unnamed

import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.AddLuggageEntity
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import kotlin.jvm.internal.Ref

class LuggageRepository : TravelDataRepository() {

    lateinit var travelLuggageDataSource: TravelLuggageDataSource

    lateinit var luggageTempDataSource: LuggageTempDataSource

    lateinit var luggageDataSource: TravelLuggageDataSource

    // ── API data source ─────────────────────────────────────────────
    suspend fun fetchRecommendations(filters: List<String>) =
        dataApiDataSource.fetchRecommendations(filters)

    /** Upload a temp luggage item to the server and cache it locally. */
    suspend fun addLuggageTemp(entity: LuggageTempEntity): ApiResult<LuggageTempEntity> {
        val apiResult = dataApiDataSource.saveLuggageTemp(entity)
        // On failure, code 201 is returned with the server message and the unchanged entity;
        // nothing is cached locally.
        if (!apiResult.isSuccess) return ApiResult(201, apiResult.msg, entity)
        val data = apiResult.data
        // A success without an id in data is treated the same as a failure.
        if (data.isNullOrEmpty()) return ApiResult(201, apiResult.msg, entity)
        // An id already on the entity is kept; the server id is used only when it is empty.
        if (entity.id.isEmpty()) entity.id = data
        luggageTempDataSource.insertTemp(entity)
        return ApiResult(entity)
    }

    /**
     * Read system_luggage_list.json from the download dir; if it is empty,
     * download it, falling back to the bundled asset.
     * Returns the file content.
     */
    suspend fun loadSystemLuggageList(): String {
        val dir = DownloadHelper.getJsonDirPath()
        // A shared reference lets the download listener write its content into this function's
        // result.
        val listJson = Ref.ObjectRef<String>()
        listJson.element = AssetUtils.readFromDir(dir, "system_luggage_list.json")

        // Empty content means no local copy; the listener fills it from the download, or from the
        // bundled asset on error.
        if (listJson.element.isEmpty()) {
            val downLoadUrl = "https://cdn.example/Data/system_luggage_list.json"
            downloadToNamedFile(
                downLoadUrl, dir, null,
                LuggageDownloadListener(listJson, dir, "system_luggage_list.json")
            )
        }

        return listJson.element
    }

    /**
     * Get luggage items of a user within a plan.
     */
    suspend fun fetchUserLuggage(planId: String, userId: String = AppPrefs.getUserId()) =
        travelLuggageDataSource.getLuggageByPlan(planId).filter { it.userId == userId }

    /** Get a temp luggage item by ID. */
    suspend fun fetchTemp(id: String): LuggageTempEntity? = luggageTempDataSource.findTemp(id)

    suspend fun queryLuggage(time: List<String>) = travelLuggageDataSource.queryByIds(time)

    suspend fun hasMultipleMembers(planId: String): Boolean {
        val plan = travelPlanDataSource.getPlan(planId)
        // A missing plan or member list counts as zero members, giving false.
        return (plan?.normalMemberList?.size ?: 0) > 1
    }

    /** Submit luggage items to the server and sync them locally on success. */
    suspend fun submitItems(
        dataList: List<AddLuggageEntity>
    ): ApiResult<*> {
        val apiResult = dataApiDataSource.submitItems3(dataList)
        if (apiResult.isSuccess) {
            // Local items are synced only after the server accepts them; the server result is
            // returned either way.
            luggageDataSource.saveLuggage(dataList.zip(apiResult.data.orEmpty()) { e, id -> TravelLuggageEntity(id, e.userId, e.planId, e.name, e.sort, e.status, e.categoryName, e.count, e.share) })
        }
        return apiResult
    }

    /** The highest sort among the plan's items, 0 when it has none. */
    suspend fun getMaxSort(planId: String) = luggageDataSource.getLuggageByPlan(planId).maxOfOrNull { it.sort } ?: 0

    /** Deletes the items on the server, then their local rows. */
    suspend fun deleteLuggages(ids: List<String>) = dataApiDataSource.deleteLuggage(ids).also { if (it.isSuccess) luggageDataSource.deleteLuggage(ids) }

    /** Whether [name] is already used in the given category of the plan. */
    suspend fun hasLuggageName(planId: String, name: String, categoryName: String): Boolean {
        // Exact match against names already in that category of the plan.
        return luggageDataSource.fetchLuggageList(planId, categoryName).contains(name)
    }

    /**
     * Save a luggage item under a new name, quantity and category.
     * Fails if another item of the target category already has the name;
     * the item keeps its sort in its own category, else goes last.
     */
    suspend fun saveLuggageItem3(
        entity: TravelLuggageEntity,
        name: String,
        quantity: Int,
        categoryName: String
    ): ApiResult<*> {

        val itemNames = luggageDataSource.fetchLuggageList(entity.planId, categoryName).toMutableList()
        // Default sort places the item last: with 12 items in the plan, sort becomes 13.
        var sort = luggageDataSource.countLuggage(entity.planId) + 1
        val nameFilter = { itemName: String ->
            itemName == entity.name && entity.categoryName == categoryName
        }
        // Drops the item's own name when it stays in its category, so keeping the same name is not
        // a duplicate.
        itemNames.removeIf(nameFilter)

        if (itemNames.contains(name)) {
            // Duplicate names return 201 with a localized message before any server call.
            return ApiResult<Any>(201, TravelApplication.getInstance().getString(R.string.has_same_luggage_name, name))
        }
        if (entity.categoryName == categoryName) {
            sort = entity.sort
        }
        val result = dataApiDataSource.createCategory(entity.id, name, quantity, categoryName, sort)

        if (result.isSuccess) {
            Analytics2.track(
                "list_item_modify",
                mapOf(
                    "quantity_num" to quantity,
                    "source" to "行李清单tab"
                )
            )
            // The local row gets the same values as the server, including the chosen sort.
            luggageDataSource.updateLuggageItem(entity.id, name, quantity, categoryName, sort)
        }
        return result
    }
}
