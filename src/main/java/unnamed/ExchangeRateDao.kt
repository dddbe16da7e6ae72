package unnamed

import com.telvono.travel.entity.bill.ExchangeRateEntity

/** Room DAO over the tables ExchangeRateDaoImpl reads and writes. */
interface ExchangeRateDao {
    suspend fun insert(list: List<*>): Any?
    fun observeAll(): Flow<List<ExchangeRateEntity>>
    suspend fun getAll(): List<Any?>
    suspend fun deleteAll(): Any?
    suspend fun insertInTransaction(list: List<*>): Any?
}

