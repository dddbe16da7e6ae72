/*
 * Suspend queries over area_info for AreaInfoDataSource, which casts the results of searchAreas
 * and findDomesticByTypes to AreaSearchEntity and sends its own SQL through findByRawQuery.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.telvono.travel.entity.map.AreaInfo

/** Room DAO over the tables AreaInfoDaoImpl reads and writes. */
interface AreaInfoDao {
    suspend fun findCNamesByCodes(codes: List<String>): List<String>
    suspend fun findDomesticCodes(): List<String>
    suspend fun searchAreas(keyword: String, isDomestic: Int): List<@JvmSuppressWildcards AreaInfo>
    suspend fun findDomesticByTypes(types: List<Int>): List<@JvmSuppressWildcards AreaInfo>
    suspend fun findForeignCities(): List<@JvmSuppressWildcards AreaInfo>
    suspend fun findByCodes(codes: List<String>): List<@JvmSuppressWildcards AreaInfo>
    /**
     * Returns one row or null; the data source's query sorts by type descending with LIMIT 1.
     */
    suspend fun findByRawQuery(query: SimpleSQLiteQuery): AreaInfo?
}

