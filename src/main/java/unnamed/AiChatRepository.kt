package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AIChatDatabaseEntity
import com.telvono.travel.entity.ai.ChatEntity

/**
 * Combines remote API queries with local chat storage.
 */
class AiChatRepository : TravelDataRepository() {
    /**
     * Must be assigned before saveChat, loadChats or loadChatRecords are called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aiChatDataSource: CallbackBuilder

    /**
     * A failed result and a successful result carrying null data both return null.
     */
    suspend fun fetchResult(): Any? {
        val result = dataApiDataSource.fetchLatest()
        if (result.isSuccess) {
            return result.data
        } else {
            return null
        }
    }

    suspend fun saveChat(savedChat: ChatEntity, identity: Int) {
        // Stored under the chat's localId with the whole chat as JSON; a null serialization is
        // saved as an empty string. The identity goes into the message field.
        val chatEntity = AIChatDatabaseEntity(savedChat.localId, saves = JsonHelper.toJson(savedChat) ?: "", message = identity)
        aiChatDataSource.insertChat(chatEntity)
    }

    suspend fun fetchByKeyword(keyword: String, type: Int, source: String): ApiResult {
        return dataApiDataSource.queryNodeContent(keyword, type, source)
    }

    /**
     * The defaults, page 1 and size 0, are passed through unchanged.
     */
    suspend fun fetchPage(keyword: String, page: Int = 1, size: Int = 0): ApiResult {
        return dataApiDataSource.searchKeywordPaged(keyword, page, size)
    }

    suspend fun queryByName(keyword: String): ApiResult {
        return dataApiDataSource.fetchLuggageLike(keyword)
    }

    suspend fun queryByList(keyword: List<Any>): ApiResult {
        return dataApiDataSource.fetchItems2(keyword)
    }

    suspend fun loadChats() = aiChatDataSource.loadChats()

    suspend fun loadChatRecords() = aiChatDataSource.loadChatRecords()
}
