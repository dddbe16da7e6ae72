package unnamed

import com.telvono.travel.entity.bill.ExchangeRateEntity
import kotlinx.coroutines.flow.Flow

/** Room DAO over the tables ExchangeRateDaoImpl reads and writes. */
interface ExchangeRateDao {
    suspend fun insert(list: List<*>): Any?
    fun observeAll(): Flow<List<ExchangeRateEntity>>
    suspend fun getAll(): List<ExchangeRateEntity>
    suspend fun deleteAll(): Any?
    suspend fun insertInTransaction(list: List<*>): Any?

    /** The body of insertInTransaction, which the _Impl runs inside one transaction. */
    object DefaultImpls {
        @JvmStatic
        suspend fun insertInTransaction(dao: ExchangeRateDao, list: List<*>): Any? {
            dao.deleteAll()
            return dao.insert(list)
        }
    }
}

