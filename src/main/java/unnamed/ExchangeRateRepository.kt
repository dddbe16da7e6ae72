/*
 * Wraps an injected dao for exchange rates: reads and observation pass straight through, while
 * updateRates hands the dao renumbered copies in one transactional insert. For three rates,
 * sortOrder becomes 0, 1 and 2.
 */
package unnamed

import com.telvono.travel.entity.bill.ExchangeRateEntity

import javax.inject.Inject

/**
 * 汇率数据仓库。
 *
 * 通过 [ExchangeRateDao] 提供汇率的读取、监听与更新。
 *
 * - [updateRates] 写入时按列表顺序重新分配 sortOrder（从 0 开始）。
 */
class ExchangeRateRepository @Inject constructor() {

    @Inject
    lateinit var dao: ExchangeRateDao

    suspend fun loadAll(): List<ExchangeRateEntity> = dao.getAll()
    fun observeAllRates() = dao.observeAll()

    suspend fun updateRates(rates: List<ExchangeRateEntity>) {
        // 按列表顺序重新分配 sortOrder（从 0 开始）
        val reordered = rates.mapIndexed { index, rate ->
            rate.copy(sortOrder = index)
        }
        dao.insertInTransaction(reordered)
    }
}
