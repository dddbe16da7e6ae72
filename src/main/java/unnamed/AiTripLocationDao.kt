package unnamed

import com.telvono.travel.entity.ai.AiTripLocationEntity

/** Room DAO over the tables AiTripLocationDao_Impl reads and writes. */
interface AiTripLocationDao {
    suspend fun insert(list: List<AiTripLocationEntity>): List<Long>
    suspend fun findByChatId(chatId: String): List<AiTripLocationEntity>
}

