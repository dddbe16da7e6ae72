/*
 * Wraps the app's AI chat features: remote calls go through the inherited dataApiDataSource, and
 * each saved chat is kept in a local table through aiChatDataSource. Local rows are keyed to the
 * signed-in user from AppPrefs.getUserId(), so saving, listing and clearing chats all act only on
 * the current user's rows.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AIChatDatabaseEntity
import com.telvono.travel.entity.ai.AiDataEntity
import com.telvono.travel.entity.ai.ChatEntity
import com.telvono.travel.entity.ai.MessageEntity
import com.telvono.travel.entity.recommend.TopicTravelPageEntity

class AiChatRepository : TravelDataRepository() {
    /**
     * Must be assigned before saveChat, loadFirstPage or loadLastPage are called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aiChatDataSource: AiChatDao

    /**
     * Returns the token payload only on success and null on failure, so a caller cannot tell a
     * failed call from a successful one whose data is null.
     */
    suspend fun fetchResult(): Any? {
        val result = dataApiDataSource.fetchLkeToken()
        if (result.isSuccess) {
            return result.data
        } else {
            return null
        }
    }

    suspend fun saveChat(savedChat: ChatEntity, identity: Int) {
        // Stores the whole chat as JSON under its localId and the current user, with an empty
        // string when serialization yields null and a fixed 0.0 for the last column.
        val chatEntity = AIChatDatabaseEntity(savedChat.localId, AppPrefs.getUserId(), JsonHelper.toJson(savedChat) ?: "", identity, 0.0)
        aiChatDataSource.insert(chatEntity)
    }

    suspend fun fetchByKeyword(keyword: String, type: Int, source: String): ApiResult<AiDataEntity> {
        return dataApiDataSource.convertMdToJson(keyword, type, source)
    }

    /**
     * The defaults are passed through unchanged, so fetchPage("beach") requests page 1 with size
     * 0.
     */
    suspend fun fetchPage(keyword: String, page: Int = 1, size: Int = 0): ApiResult<TopicTravelPageEntity> {
        return dataApiDataSource.searchTravelRecommend(keyword, page, size)
    }

    suspend fun queryByName(keyword: String): ApiResult<Any> {
        return dataApiDataSource.addAiHistory(keyword)
    }

    suspend fun queryByList(keyword: List<MessageEntity>): ApiResult<AiDataEntity> {
        return dataApiDataSource.chatWithAi(keyword)
    }

    /**
     * Deletes every stored chat of the current user; nothing is loaded.
     */
    suspend fun loadFirstPage() = aiChatDataSource.deleteByUser(AppPrefs.getUserId())

    /**
     * Returns the chats stored for the current user.
     */
    suspend fun loadLastPage() = aiChatDataSource.queryByUserId(AppPrefs.getUserId())
}
