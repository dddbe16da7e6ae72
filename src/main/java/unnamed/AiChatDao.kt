package unnamed

import com.telvono.travel.entity.ai.AIChatDatabaseEntity

/** Room DAO over the tables AiChatDaoImpl reads and writes. */
interface AiChatDao {
    suspend fun insert(chat: AIChatDatabaseEntity): Long
    suspend fun deleteByUser(userId: String): Int
    suspend fun rename(id: String, userId: String): AIChatDatabaseEntity?
    suspend fun queryByUserId(userId: String): List<AIChatDatabaseEntity>
}

